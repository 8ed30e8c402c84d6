/*
 * Lets the signed-in user start a paid consultation on one of eight topics. Every topic button
 * runs the same chain: it fetches the per-use price, confirms the price in a dialog, compares it
 * with the account's meteorite balance, requests a staff id, and then hands that id to
 * TUIUtils.startChat as a C2C conversation. The topic label is carried through the whole chain and
 * ends up as the request's peerSource and as startChat's second argument. The loading indicator
 * shown at the start of a request stays up across chained calls, and whichever callback ends the
 * chain dismisses it.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityBaWeiBinding;
import com.garsazo.knowyou.model.BalanceResponse;
import com.garsazo.knowyou.model.ChargeConfig;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.StaffResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.TUIUtils;
import com.garsazo.knowyou.view.dialog.DefaultDialog;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BaWeiActivity extends Hilt_BaWeiActivity {
    private ActivityBaWeiBinding binding;
    @Inject
    MVUtils mvUtils;
    /**
     * Read once in onCreate. getStaffId takes the user id and the mobile number from it for every
     * staff request.
     */
    private LoginResponse loginUser;
    private ApiService apiService;
    /**
     * Each showPayDialog call replaces this, so only the most recent dialog is kept.
     */
    private DefaultDialog defaultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // For an @AndroidEntryPoint activity, Hilt injects fields inside super.onCreate, so
        // mvUtils can only be used after this call.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ba_wei);
        loginUser = mvUtils.getLoginUser();
        apiService = NetworkApi.createService();
        initView();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("八维咨询修复");
        binding.toolbar.backArrow.setOnClickListener(v -> {
            finish();
        });

        // All eight topic buttons share getChargeConfig. Only the label differs, and it is sent
        // verbatim as peerSource and used as the chat label.
        binding.qinqing.setOnClickListener(v -> {
            getChargeConfig("亲情咨询");
        });

        binding.aiqing.setOnClickListener(v -> {
            getChargeConfig("爱情咨询");
        });

        binding.youqing.setOnClickListener(v -> {
            getChargeConfig("友情咨询");
        });

        binding.money.setOnClickListener(v -> {
            getChargeConfig("金钱咨询");
        });

        binding.job.setOnClickListener(v -> {
            getChargeConfig("工作咨询");
        });

        binding.shiye.setOnClickListener(v -> {
            getChargeConfig("事业咨询");
        });

        binding.yule.setOnClickListener(v -> {
            getChargeConfig("娱乐咨询");
        });

        binding.jiankang.setOnClickListener(v -> {
            getChargeConfig("健康咨询");
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks for charge type 2, which is the same for every topic, then opens the confirm dialog
     * with the returned price. All four callbacks dismiss the spinner first, so either a dialog or
     * a message replaces it.
     */
    private void getChargeConfig(String chatName){
        showLoading();
        apiService.chargeConfig(2)
                .compose(NetworkApi.applySchedulers(new BaseObserver<ChargeConfig>() {
                    @Override
                    public void onSuccess(ChargeConfig chargeConfig) {
                        dismissLoading();
                        // The price stays a String here. It is shown as-is in the dialog text and
                        // only parsed in checkBalance.
                        showPayDialog(chargeConfig.getPrice(), chatName);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoading();
                        showMsg(message);
                    }
                }));
    }

    private void showPayDialog(String price, String chatName) {
        // Nothing is charged at this point. Only the confirm callback continues the chain, by
        // starting the balance check with the same price and topic.
        defaultDialog = new DefaultDialog(context, "每次咨询将消耗" + price + "陨石", new DefaultDialog.ConfirmClick() {
            @Override
            public void confirmClick() {
                checkBalance(price,chatName);
            }
        });
        defaultDialog.show();
        // Widens the shown dialog's window to full width, with its height wrapped to the content
        // and centered on screen.
        Window window = defaultDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * Compares the balance with the price as doubles, and only a strictly smaller balance is
     * rejected. Example: balance "99.5" against price "100" stops with the shortage message, while
     * "100" against "100" goes on to getStaffId.
     */
    private void checkBalance(String price, String chatName){
        showLoading();
        apiService.accountBalance()
                .compose(NetworkApi.applySchedulers(new BaseObserver<BalanceResponse>() {
                    @Override
                    public void onSuccess(BalanceResponse balanceResponse) {
                        double currentBalance = Double.parseDouble(balanceResponse.getMeteorite());
                        if(currentBalance < Double.parseDouble(price)){
                            dismissLoading();
                            showMsg("陨石不足");
                        }else{
                            // The spinner is deliberately left showing, because getStaffId's
                            // callbacks dismiss it once the staff request finishes.
                            getStaffId(chatName);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoading();
                        showMsg(message);
                    }
                }));
    }

    /**
     * Builds the staff request from the login user and the topic. extra_questionGroup is fixed, so
     * topics are told apart only by peerSource.
     */
    private void getStaffId(String chatName){
        Map<String, Object> map = new HashMap<>();
        map.put("uid", loginUser.getUserId());
        map.put("peerSource",chatName);
        map.put("extra_phoneNumber",loginUser.getMobile());
        map.put("extra_questionGroup","咨询");
        apiService.staff(map)
                .compose(NetworkApi.applySchedulers(new BaseObserver<StaffResponse>() {
                    @Override
                    public void onSuccess(StaffResponse staffResponse) {
                        dismissLoading();
                        // The returned kfid is passed as the peer together with the C2C
                        // conversation type, and chatName is passed again as the label.
                        TUIUtils.startChat(staffResponse.getKfid(), chatName, V2TIMConversation.V2TIM_C2C);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                        dismissLoading();
                        showMsg(responseThrowable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoading();
                        showMsg(message);
                    }
                }));
    }

}
