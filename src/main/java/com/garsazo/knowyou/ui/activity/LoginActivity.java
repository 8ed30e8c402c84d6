/*
 * Runs phone-number login with an SMS code, then starts the follow-up account setup. onCreate
 * binds the layout, seeds the view model with an empty User, logs out of Tencent IM if a user is
 * already logged in, and routes all clicks to onClick. onClick validates the input and calls
 * login(). On success, login() stores the response through mvUtils, starts the timer task and
 * navigates to FaceActivity or HomeActivity. It then chains loginTChat (which fetches the IM
 * signature and calls loginInIM) and ossConfig. Results pass between steps through the loginData
 * and imSign fields, so each step relies on the one before it having run.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.aop.SingleClick;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityLoginBinding;
import com.garsazo.knowyou.model.ImSignResponse;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.OssConfigResponse;
import com.garsazo.knowyou.model.User;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.RegexUtils;
import com.garsazo.knowyou.utils.StatusBarUtil;
import com.garsazo.knowyou.utils.TUIUtils;
import com.garsazo.knowyou.utils.TimeCount;
import com.garsazo.knowyou.utils.TimerTaskUtils;
import com.garsazo.knowyou.utils.oss.OssConfig;
import com.garsazo.knowyou.viewmodels.LoginViewModel;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as its own click listener, so a single onClick serves every view registered in onCreate and
 * dispatches on the view id.
 */
@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity implements View.OnClickListener{

    // 腾讯IM SDKAppID
    private static final int IMSDK_APPID = 0;

    /**
     * Assigned in onCreate; every handler reaches the views and the bound view model through it.
     */
    private ActivityLoginBinding dataBinding;

    /**
     * Holds the User whose account is the phone number and whose pwd is the SMS code. login and
     * sendSmsCode both read these values.
     */
    private LoginViewModel loginViewModel;

    /**
     * Assigned by LoginActivity_MembersInjector; login stores the response and the login flag
     * through it, and ossConfig stores the OSS config.
     */
    @Inject
    MVUtils mvUtils;

    /**
     * Set again in every onCreate, so it holds the most recently created instance, and cleared
     * when that instance is destroyed.
     */
    public static LoginActivity loginActivity;
    private int smsCount =0;

    /**
     * Agreement consent flag, true at start; the permission image toggles it and the login button
     * requires it.
     */
    private boolean permissionCheck = true;

    private ApiService apiService;

    /**
     * Signature returned by the imSign request; it is set just before loginInIM reads it.
     */
    private String imSign;
    /**
     * Assigned in login's success callback before loginTChat runs, because loginTChat and
     * loginInIM read its user id.
     */
    private LoginResponse loginData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        dataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel=new ViewModelProvider(this).get(LoginViewModel.class);
        // Empty strings instead of nulls, so the isEmpty checks in onClick work before anything is
        // typed.
        User user = new User("","");
        loginViewModel.getUser().setValue(user);
        // Re-binds the view model whenever the User value changes; the first call comes from the
        // value set above once the activity is started.
        loginViewModel.getUser().observe(this, user1 -> {
            Log.d("LoginActivity", "onCreate: "+user1.getAccount());
            dataBinding.setViewModel(loginViewModel);
        });
        apiService = NetworkApi.createService();
        loginActivity = this;
        dataBinding.loginButton.setOnClickListener(this);
        dataBinding.btnSMS.setOnClickListener(this);

        // 每次进来都退出腾讯IM
        if(TUILogin.isUserLogined()) {
            TUILogin.logout((TUICallback) null);
        }


        dataBinding.tvUser.setOnClickListener(this);
        dataBinding.tvPermission.setOnClickListener(this);
        dataBinding.permissionImg.setOnClickListener(this);
    }

    /**
     * 登录
     */
    private void login(){
        // Only the failure paths dismiss this indicator; the success path navigates away while it
        // is still shown.
        showLoading();
        Map<String,Object> params = new HashMap<>();
        // identifier carries the typed phone number and credential carries the typed SMS code;
        // type fixes the identifier kind as MOBILE_NUMBER.
        params.put("identifier",loginViewModel.getUser().getValue().getAccount());
        params.put("type","MOBILE_NUMBER");
        params.put("credential",loginViewModel.getUser().getValue().getPwd());
        apiService.login(params).compose(NetworkApi.applySchedulers(new BaseObserver<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // Stamps the typed phone number onto the response before it is persisted, so the
                // stored login user includes it.
                loginResponse.setMobile(loginViewModel.getUser().getValue().getAccount());
                mvUtils.putLoginUser(loginResponse);
                mvUtils.putIsLogin(true);

                //开启定时任务
                TimerTaskUtils.getInstance().startTimerTask();
                loginData = loginResponse;

                // A realAuthStatus of 0 routes to FaceActivity; any other value, for example 1,
                // routes to HomeActivity with an empty Bundle.
                if (loginData.getRealAuthStatus() == 0){
                    jumpActivityFinish(FaceActivity.class);
                } else {
                    jumpActivityFinish(HomeActivity.class, new Bundle());
                }

                // Both requests start after navigation and run independently of each other;
                // loginTChat needs loginData, which is assigned above.
                loginTChat();
                ossConfig();

            }

            @Override
            public void onFailure(Throwable e) {
                // Errors of this kind are only logged; the user sees no message.
                dismissLoading();
                Log.e("请求异常：",String.valueOf(e.getMessage()));
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                showMsg(msg);
            }
        }));
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(){
        showLoading();
        // Sends only the account (the phone number). The countdown in onClick has already started
        // by the time this runs, so it keeps running even if the request fails.
        apiService.sendVerifyCode(loginViewModel.getUser().getValue().getAccount()).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                showMsg("验证码发送成功");
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                Log.e("请求异常：",String.valueOf(e.getMessage()));
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                showMsg(msg);
            }
        }));
    }

    /**
     * 登录腾讯接口
     */
    private void loginTChat(){
        Map<String,Object> params = new HashMap<>();
        // The user id comes from the login response; the sign returned for it goes into imSign.
        params.put("uid",loginData.getUserId());
        apiService.imSign(params).compose(NetworkApi.applySchedulers(new BaseObserver<ImSignResponse>() {
            @Override
            public void onSuccess(ImSignResponse imSignResponse) {
                imSign = imSignResponse.getSign();
                loginInIM();
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("请求异常：",String.valueOf(e.getMessage()));
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
            }
        }));

    }

    private void loginInIM(){
        // Logs in to the IM SDK with IMSDK_APPID, the same user id and the fetched signature. Both
        // outcomes are only logged, and navigation has already happened by this point.
        TUILogin.login(this, IMSDK_APPID,loginData.getUserId() ,imSign, TUIUtils.getLoginConfig(), new TUICallback() {
            @Override
            public void onError(int code, String desc) {

                // 登录IM失败
                Log.e("腾讯IM登录失败", "code："+code+" ----- "+"desc："+desc);
            }

            @Override
            public void onSuccess() {
                // 登录IM成功
                Log.d("--------------", "腾讯IM登录成功");

            }
        });
    }

    /**
     * oss配置信息获取
     */
    private void ossConfig() {
        apiService.ossConfig().compose(NetworkApi.applySchedulers(new BaseObserver<OssConfigResponse>() {
            @Override
            public void onSuccess(OssConfigResponse ossConfigResponse) {
                // Keeps the config in the shared OssConfig instance, and stored for later starts.
                OssConfig.getInstance().setOssConfig(ossConfigResponse);
                mvUtils.putOssConfig(ossConfigResponse);
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
            }
        }));
    }



    @SingleClick
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case  R.id.loginButton:{

                // The checks run in this order: phone number empty, phone number format, code
                // empty, agreement consent. The first check that fails shows its message and
                // returns without sending a request.
                if (loginViewModel.getUser().getValue().getAccount().isEmpty()){
                    showMsg("请输入手机号");
                    return;
                }
                if (!RegexUtils.checkMobile(loginViewModel.getUser().getValue().getAccount())) {
                    showMsg("输入的手机号格式有误，请检查后再试");

                    return;
                }
                if (loginViewModel.getUser().getValue().getPwd().isEmpty()){
                    showMsg("请输入验证码");
                    return;
                }
                if (!permissionCheck) {
                    showMsg("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }

                login();



            }break;
            case  R.id.btnSMS:{
                // Only emptiness is checked here; the format check that the login button applies
                // is skipped.
                if (loginViewModel.getUser().getValue().getAccount().isEmpty()){
                    showMsg("请输入手机号");
                    return;
                }
                // Starts a 60000 ms countdown tied to the SMS button before the code request is
                // sent.
                TimeCount timeCount = new TimeCount(this,60000,dataBinding.btnSMS);
                timeCount.start();
                sendSmsCode();

            }break;
            case R.id.tvUser: {
                // Both agreement entries open WebViewActivity with the page address under the
                // "url" key; the two addresses differ only in the type query value.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://agreement.example/#/pages/agreement/agreement?type=U");
                jumpActivityWithData(WebViewActivity.class, bundle);
            }break;
            case  R.id.tvPermission: {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://agreement.example/#/pages/agreement/agreement?type=P");
                jumpActivityWithData(WebViewActivity.class, bundle);
            }break;
            case  R.id.permissionImg: {
                // Flips consent and swaps the icon to match, so after each tap the image reflects
                // permissionCheck.
                permissionCheck = !permissionCheck;
                dataBinding.permissionImg.setImageResource(permissionCheck ? R.mipmap.permission_check : R.mipmap.icon_weixuanzhong);
            }break;

            default:break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points to this instance, so a newer
        // LoginActivity keeps its own reference.
        if (loginActivity == this) loginActivity = null;
    }

}
