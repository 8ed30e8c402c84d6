/*
 * Shows one bought planet and lets the user open staff chats under five age-themed labels. It
 * expects to be started with the extras "id" and "src", as CrossActivity's purchase step sends
 * them. The picture comes from "src", and the texts come from a plantConfig request for "id". Each
 * age button requests a staff id with its label and, on success, hands the returned kfid to
 * TUIUtils.startChat as a C2C conversation, with no price or balance check first.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityCrossDetailBinding;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.PlantConfig;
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
public class CrossDetailActivity extends Hilt_CrossDetailActivity {
    private ActivityCrossDetailBinding binding;
    private LoginResponse loginUser;
    @Inject
    MVUtils mvUtils;
    private ApiService apiService;
    private DefaultDialog defaultDialog;
    /**
     * The planet id from the launching intent. plantConfig depends on initView having set it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects mvUtils inside super.onCreate, so initView can safely call
        // mvUtils.getLoginUser afterwards.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cross_detail);
        initView();
    }

    private void initView() {
        apiService = NetworkApi.createService();
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with the id and src bundle.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        int src = bundle.getInt("src");
        loginUser = mvUtils.getLoginUser();
        // src is a drawable resource id chosen by the launching screen, not something loaded from
        // the server.
        binding.crossImg.setImageResource(src);
        binding.backArrow.setOnClickListener(v -> {
            finish();
        });

        // Each label is sent verbatim as peerSource and reused as the chat label.
        binding.threeOld.setOnClickListener(v -> {
            getStaffId("3岁的你");
        });

        binding.tenOld.setOnClickListener(v -> {
            getStaffId("10岁的你");
        });

        binding.fifteenOld.setOnClickListener(v -> {
            getStaffId("15岁的你");
        });

        binding.twentyOld.setOnClickListener(v -> {
            getStaffId("20岁的你");
        });

        binding.nowYou.setOnClickListener(v -> {
            getStaffId("现在的你");
        });

        // Called last, so that id and apiService are already set when the request is built.
        plantConfig();
    }

    private void plantConfig() {
        apiService.plantConfig(id)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PlantConfig>() {
                    @Override
                    public void onSuccess(PlantConfig plantConfig) {
                        // All three texts are built from the server's name, active, period and
                        // totalOutput fields, with the name repeated in each.
                        binding.crossName.setText(plantConfig.getName());
                        String active = plantConfig.getName() + "将为您提供" + plantConfig.getActive() + "活跃度";
                        String output = "未来" + plantConfig.getPeriod() + "天，完成每日任务" + plantConfig.getName() + "将为您产出" + plantConfig.getTotalOutput() + "陨石";
                        String content = "现在与" + plantConfig.getName() + "上的自己去互动吧，请开始您的星际旅行吧。";
                        binding.activeTv.setText(active);
                        binding.outputTv.setText(output);
                        binding.content.setText(content);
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
                    public void onFail(int code, String message) {
                        showMsg(message);
                    }
                }));
    }

    private void getStaffId(String chatName) {
        // This method shows the spinner itself because nothing upstream does, and each of its
        // callbacks dismisses it.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", loginUser.getUserId());
        map.put("peerSource", chatName);
        map.put("extra_phoneNumber", loginUser.getMobile());
        map.put("extra_questionGroup", "咨询");
        apiService.staff(map)
                .compose(NetworkApi.applySchedulers(new BaseObserver<StaffResponse>() {
                    @Override
                    public void onSuccess(StaffResponse staffResponse) {
                        dismissLoading();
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
