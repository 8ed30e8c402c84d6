package com.garsazo.knowyou.viewmodels;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.ViewModel;

/**
 * View model of the home screen (the homeViewModel variable of activity_home).
 */
public class HomeViewModel extends ViewModel {

    @ViewModelInject
    public HomeViewModel() {
    }
}
