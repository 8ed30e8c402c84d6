package com.garsazo.knowyou.viewmodels;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garsazo.knowyou.model.User;

/**
 * Holds the account and code typed on the login screen; the layout binds both ways to it.
 */
public class LoginViewModel extends ViewModel {

    private final MutableLiveData<User> user = new MutableLiveData<>();

    @ViewModelInject
    public LoginViewModel() {
    }

    public MutableLiveData<User> getUser() {
        return user;
    }
}
