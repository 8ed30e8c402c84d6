/*
 * Each setter stores the value, then announces the change so bound views refresh.
 */
package com.garsazo.knowyou.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garsazo.knowyou.BR;

/**
 * Login form (phone and SMS code), two-way bound to the login screen's fields.
 */
public class User extends BaseObservable {

    private String account;
    private String pwd;

    public User(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }

    /**
     * Marking the getter generates BR.account, the id the setter below passes on.
     */
    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        // Without this call a value set from code would not reach the bound field.
        notifyPropertyChanged(BR.account);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }
}
