/*
 * Sets the payment password. The SMS button starts a 60-second countdown on itself and requests a
 * code for the number in the mobile extra. The confirm button checks both fields before sending
 * mobile, code and password together in one request. On success the local pay-password flag is set
 * and the screen closes; on any failure the screen stays open with the typed values kept.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivitySetPayPswBinding;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.TimeCount;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 设置支付密码: an SMS code sent to the "mobile" extra plus a six-digit password.
 */
@AndroidEntryPoint
public class SetPayPswActivity extends Hilt_SetPayPswActivity {

    private ActivitySetPayPswBinding binding;
    private ApiService apiService;
    /**
     * Read once from the intent and used both for the SMS request and in the setup parameters, so
     * a null extra reaches both.
     */
    private String mobile;

    @Inject
    MVUtils mvUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_pay_psw);
        apiService = NetworkApi.createService();
        mobile = getIntent().getStringExtra("mobile");
        binding.toolbar.tvTitle.setText("设置支付密码");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        binding.tvSms.setOnClickListener(v -> {
            // Same 60 s countdown as the login screen.
            TimeCount timeCount = new TimeCount(this, 60000, binding.tvSms);
            timeCount.start();
            sendSmsCode();
        });
        binding.tvSure.setOnClickListener(v -> {
            String code = binding.editSms.getText().toString();
            String psw = binding.editPsw.getText().toString();
            // Only emptiness is checked; any non-empty code is sent exactly as typed.
            if (TextUtils.isEmpty(code)) {
                showMsg("请输入验证码");
                return;
            }
            // Length alone is checked: "12345" and "1234567" are rejected, while any six
            // characters pass.
            if (psw.length() != 6) {
                showMsg("请输入6位支付密码");
                return;
            }
            setupPayPsw(code, psw);
        });
    }

    private void sendSmsCode() {
        // Each of the four callbacks below dismisses this.
        showLoading();
        apiService.sendVerifyCode(mobile).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                showMsg("验证码发送成功");
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                Log.e("请求异常：", String.valueOf(e.getMessage()));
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

    private void setupPayPsw(String code, String psw) {
        showLoading();
        // Mobile comes from the intent, code and password from the two fields; all three go in one
        // map.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("payPassword", psw);
        apiService.setupPayPsw(params).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // TranslateActivity checks this flag before a transfer.
                mvUtils.putIsSetPayPsw(true);
                showMsg("支付密码设置成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                // A plain Throwable is only logged, with no message on screen.
                Log.e("请求异常：", String.valueOf(e.getMessage()));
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
}
