/*
 * Takes a name and ID-card number, then, through a fee dialog, runs three server calls in a chain:
 * payConfig, then faceId with the two strings, then faceRecognition with the certifyId that faceId
 * returns. Each step starts the next only from its onSuccess. One loading indicator, shown in pay,
 * stays up for the whole chain and is dismissed by the final success or by whichever step fails.
 * On success the name of the activity's result screen, HomeActivity, goes to jumpActivityFinish
 * with a bundle saying whether to show the gift dialog and for which plant name.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityFaceBinding;
import com.garsazo.knowyou.model.FaceIdResponse;
import com.garsazo.knowyou.model.FaceRecognResponse;
import com.garsazo.knowyou.model.PayResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.view.dialog.FacePayDialog;

import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 实名认证: name and ID-card number, the fee through FacePayDialog, then the face check. A pass
 * opens the home screen with the gift dialog for the planet the server hands out.
 */
@AndroidEntryPoint
public class FaceActivity extends Hilt_FaceActivity {

    /**
     * Set in onCreate; the click listener reads both input fields through it.
     */
    private ActivityFaceBinding binding;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face);
        // One service instance, shared by all three requests in the chain.
        apiService = NetworkApi.createService();
        binding.startFace.setOnClickListener(v -> {
            // Trimming means input made only of spaces counts as empty, and surrounding spaces are
            // never sent.
            String name = binding.editName.getText().toString().trim();
            String idCardNum = binding.editIdCardNum.getText().toString().trim();
            // The name is checked before the ID number, so only one message shows per tap.
            if (TextUtils.isEmpty(name)) {
                showMsg("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(idCardNum)) {
                showMsg("请输入身份证号码");
                return;
            }
            // The chain starts from the callback handed to FacePayDialog, not when the button is
            // tapped; the trimmed values are captured in the lambda.
            new FacePayDialog(context, () -> pay(name, idCardNum)).show();
        });
    }

    /**
     * 支付认证费用
     */
    private void pay(String name, String idCardNum) {
        // Not dismissed when pay succeeds: the indicator stays up across faceId and
        // faceRecognition.
        showLoading();
        apiService.payConfig().compose(NetworkApi.applySchedulers(new BaseObserver<PayResponse>() {
            @Override
            public void onSuccess(PayResponse payResponse) {
                // The PayResponse content is not read; any success moves straight to faceId.
                faceId(name, idCardNum);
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

    /**
     * 获取认证id
     */
    private void faceId(String name, String idCardNum) {
        // The keys "name" and "idCardNum" become the request fields for faceId.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idCardNum", idCardNum);
        apiService.faceId(params).compose(NetworkApi.applySchedulers(new BaseObserver<FaceIdResponse>() {
            @Override
            public void onSuccess(FaceIdResponse faceIdResponse) {
                // The certifyId is passed on unchecked; the loading indicator is still showing at
                // this point.
                faceRecognition(faceIdResponse.getCertifyId());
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

    /**
     * 人脸识别
     */
    private void faceRecognition(String certifyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("certifyId", certifyId);
        apiService.faceRecognition(params).compose(NetworkApi.applySchedulers(new BaseObserver<FaceRecognResponse>() {
            @Override
            public void onSuccess(FaceRecognResponse faceRecognResponse) {
                dismissLoading();
                showMsg("认证成功");
                // HomeActivity hands both values to HomeFragment for the gift dialog.
                Bundle bundle = new Bundle();
                // True only when the plant name is neither null nor empty, so a response with an
                // empty name opens the home screen without the dialog.
                bundle.putBoolean("showDialog", !TextUtils.isEmpty(faceRecognResponse.getPlantName()));
                // Stored even when null or empty; the receiver relies on showDialog to decide
                // whether to use it.
                bundle.putString("plantName", faceRecognResponse.getPlantName());
                jumpActivityFinish(HomeActivity.class, bundle);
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
}
