package com.garsazo.knowyou.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.OssConfigResponse;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The app's persistent key-value store: the signed-in user and flags. One instance app-wide,
 * provided to Hilt by this module (injected fields, MVUtilsEntryPoint).
 */
@Module
@InstallIn(ApplicationComponent.class)
public class MVUtils {

    private static final String LOGIN_USER = "loginUser";
    private static final String IS_LOGIN = "isLogin";
    private static final String IS_SET_PAY_PSW = "isSetPayPsw";
    private static final String IS_FIRST_LOAD_USER_INFO = "isFirstLoadUserInfo";
    private static final String IS_AGREE = "isAgree";
    private static final String OSS_CONFIG = "ossConfig";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public MVUtils(Context context) {
        preferences = context.getSharedPreferences("mv_utils", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    static MVUtils provideMVUtils(@ApplicationContext Context context) {
        return new MVUtils(context);
    }

    public void putLoginUser(LoginResponse loginUser) {
        preferences.edit().putString(LOGIN_USER, gson.toJson(loginUser)).apply();
    }

    /**
     * The stored user, null before the first login.
     */
    public LoginResponse getLoginUser() {
        return gson.fromJson(preferences.getString(LOGIN_USER, null), LoginResponse.class);
    }

    public void putIsLogin(boolean isLogin) {
        preferences.edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    public boolean getIsLogin() {
        return preferences.getBoolean(IS_LOGIN, false);
    }

    /**
     * A null answer counts as not set.
     */
    public void putIsSetPayPsw(Boolean isSet) {
        preferences.edit().putBoolean(IS_SET_PAY_PSW, Boolean.TRUE.equals(isSet)).apply();
    }

    public boolean getIsSetPayPsw() {
        return preferences.getBoolean(IS_SET_PAY_PSW, false);
    }

    /**
     * True until the user info has been loaded once (then the IM profile is updated).
     */
    public boolean isFirstLoadUserInfo() {
        return preferences.getBoolean(IS_FIRST_LOAD_USER_INFO, true);
    }

    public void putIsFirstLoadUserInfo(boolean isFirst) {
        preferences.edit().putBoolean(IS_FIRST_LOAD_USER_INFO, isFirst).apply();
    }

    /**
     * Whether the user has agreed to the service and privacy terms (asked on first start).
     */
    public boolean getIsAgree() {
        return preferences.getBoolean(IS_AGREE, false);
    }

    public void putIsAgree(boolean isAgree) {
        preferences.edit().putBoolean(IS_AGREE, isAgree).apply();
    }

    public void putOssConfig(OssConfigResponse config) {
        preferences.edit().putString(OSS_CONFIG, gson.toJson(config)).apply();
    }

    /**
     * The OSS settings stored at the last login, null before it.
     */
    public OssConfigResponse getOssConfig() {
        return gson.fromJson(preferences.getString(OSS_CONFIG, null), OssConfigResponse.class);
    }
}
