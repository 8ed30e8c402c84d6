/*
 * Lets the signed-in user give an amount to another user found by mobile number, and confirm
 * transfers shown in a paged record list. On start it reads the user id, fetches the user's level,
 * then the per-level config, which sets the fee rate used to show the total as the amount is
 * typed. A lookup button turns the typed number into a recipient id and nickname. Sending needs a
 * pay password, a recipient and an amount. One password dialog serves both sending and confirming;
 * pswDialogType picks which, and must be set before the dialog opens. Each success reloads page
 * one of the records.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityTranslateBinding;
import com.garsazo.knowyou.model.LevelConfig;
import com.garsazo.knowyou.model.TranslateRecordResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.TranslateRecordAdapter;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.RegexUtils;
import com.garsazo.knowyou.view.dialog.InputPswDialog;
import com.garsazo.knowyou.view.dialog.ServiceChargeDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TranslateActivity extends Hilt_TranslateActivity {
    private ActivityTranslateBinding binding;
    private ApiService apiService;
    private String userId;
    private Integer level;
    /**
     * Fee as a fraction of the amount. It stays 0.5 until the config for the user's level arrives
     * and replaces it.
     */
    private double operationCharge = 0.5;//手续费率
    /**
     * targetId is the id from the last successful lookup, and is empty or null while no recipient
     * is confirmed; targetMobile is the number that lookup used.
     */
    private String targetId, targetMobile;
    /**
     * Raw text of the amount box, kept empty when nothing usable is typed, and sent as is by
     * transfer.
     */
    private String amount;
    private List<TranslateRecordResponse> dataList = new ArrayList<>();
    /**
     * Record picked by a tap in the list, read later by confirmTranslate.
     */
    private TranslateRecordResponse translateRecordResponse;
    private TranslateRecordAdapter adapter;
    private InputPswDialog inputPswDialog;
    /**
     * Read in the dialog callback when the password is confirmed, so each caller sets it just
     * before opening the dialog.
     */
    private int pswDialogType = 1; //1-转账 2-确认转账
    /**
     * pageNum is the page to fetch and starts at 1; pageSize also decides when there are no more
     * pages.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * Replaced by the server list when it loads, and handed to the fee dialog.
     */
    private List<LevelConfig> levelConfigList = new ArrayList<>();

    @Inject
    MVUtils mvUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translate);
        // Sent with the user-info, transfer and confirm calls.
        userId = mvUtils.getLoginUser().getUserId();
        initView();
    }

    private void initView() {
        apiService = NetworkApi.createService();

        binding.toolbar.tvTitle.setText("转赠");
        binding.toolbar.backArrow.setOnClickListener(view -> finish());

        // Vertical scrolling is turned off for the record list itself.
        binding.rvTranslateRecord.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new TranslateRecordAdapter(this, dataList);
        binding.rvTranslateRecord.setAdapter(adapter);
        // A tap on a record opens the password dialog in confirm mode for that record; without a
        // pay password only a message is shown.
        adapter.setOnItemViewClickListener(new TranslateRecordAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClickListener(View view, int position) {
                if (!mvUtils.getIsSetPayPsw()){
                    showMsg("请先设置支付密码");
                    return;
                }
                translateRecordResponse = dataList.get(position);
                pswDialogType = 2;
                initPswDialog();
            }
        });

        // Checks run in order: pay password (its absence also opens the set-password screen with
        // the user's mobile), a recipient found by lookup, then an amount. Only then does the
        // dialog open in send mode.
        binding.btnTranslate.setOnClickListener(view -> {
            if (!mvUtils.getIsSetPayPsw()){
                showMsg("请先设置支付密码");
                Bundle bundle = new Bundle();
                bundle.putString("mobile",mvUtils.getLoginUser().getMobile());
                jumpActivityWithData(SetPayPswActivity.class,bundle);
                return;
            }
            if (TextUtils.isEmpty(targetId)) {
                showMsg("请输入对方手机号");
                return;
            }
            if (TextUtils.isEmpty(amount)) {
                showMsg("请输入转赠金额");
                return;
            }

            pswDialogType = 1;
            initPswDialog();
        });
        // Looks up only a non-empty number that passes the mobile check; an empty box does
        // nothing.
        binding.verification.setOnClickListener(view -> {
            targetMobile = binding.editPhone.getText().toString();
            if (!TextUtils.isEmpty(targetMobile)) {
                if (RegexUtils.checkMobile(targetMobile))
                    getTargetUserInfo();
                else
                    showMsg("手机号格式有误，请检查后重试");
            }
        });
        binding.serviceCharge.setOnClickListener(v -> {//手续费点击事件

            ServiceChargeDialog serviceChargeDialog = new ServiceChargeDialog(this, levelConfigList);
            serviceChargeDialog.show();

            Window window = serviceChargeDialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog spans the screen width.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        });
        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any number other than the one looked up drops the recipient found earlier, until
                // the new number is looked up.
                if (!TextUtils.equals(charSequence, targetMobile)) {
                    targetId = "";
                    binding.nickName.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores the raw text; an empty box, or a lone decimal point, is no amount and
                // clears the total shown.
                amount = charSequence.toString();
                if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
                    amount = "";
                    binding.needCount.setText("");
                    return;
                }
                // Total is amount × (1 + rate), truncated to three places. With rate 0.05, typing
                // 10 gives 10.5 and shows 10.500; with the default 0.5 it shows 15.000. The total
                // is recomputed only on the next edit, not when the rate changes.
                double count = Double.parseDouble(amount);
                count = count + (operationCharge * count);
                String displayAsset = new BigDecimal(count).setScale(3, RoundingMode.DOWN).toString();
                binding.needCount.setText(displayAsset);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Pull-down restarts at page one; load-more moves pageNum forward before fetching.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadTranslateOrder();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadTranslateOrder();
        });
        // User info comes first because the level it returns picks the fee config.
        getUserInfo();
        loadTranslateOrder();
    }

    /**
     * Keeps the whole list for the fee dialog and takes the rate from the entry whose level
     * matches the user's. If none matches, the rate keeps its earlier value; failures are ignored.
     */
    private void loadLevelConfigList() {
        apiService.levelConfigList()
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<LevelConfig>>() {
                    @Override
                    public void onSuccess(List<LevelConfig> returnData) {
                        levelConfigList = returnData;
                        for (LevelConfig levelConfig : returnData) {
                            if (level == levelConfig.getLevel()) {
                                // The configured charge is a percentage (the fee dialog shows it
                                // with "%"). For example, 5 becomes 0.05 and 12 becomes 0.12.
                                operationCharge = levelConfig.getOperationCharge() / 100.0;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable throwable) {

                    }
                }));
    }

    //确认转赠
    private void confirmTranslate(String pwd) {
        // Needs translateRecordResponse set by a record tap, and sends its id with the user id and
        // password. Every outcome dismisses the loading view; success reloads page one.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderId", translateRecordResponse.getId());
        params.put("password", pwd);
        showLoading();
        apiService.confirmTranslate(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object returnData) {
                        dismissLoading();
                        showMsg("转赠成功");
                        pageNum = 1;
                        loadTranslateOrder();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showMsg(t.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable throwable) {
                        dismissLoading();
                        showMsg(throwable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showMsg(msg);
                    }
                }));
    }

    //加载转赠记录
    private void loadTranslateOrder() {
        // Fetches page pageNum of pageSize records.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        apiService.transferOrder(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<TranslateRecordResponse>>() {
                    @Override
                    public void onSuccess(List<TranslateRecordResponse> returnData) {
                        // A page shorter than pageSize ends loading more (e.g. 13 of 20); a full
                        // page turns it back on.
                        if (returnData.size() < pageSize)
                            binding.smartRefresh.finishLoadMoreWithNoMoreData();
                        else
                            binding.smartRefresh.resetNoMoreData();

                        // Page one replaces the list, so a refresh drops older pages; later pages
                        // are appended.
                        if (pageNum == 1) {
                            binding.smartRefresh.finishRefresh();
                            dataList = returnData;
                        } else {
                            binding.smartRefresh.finishLoadMore();
                            dataList.addAll(returnData);
                        }

                        // The record section is hidden while there are no records.
                        if (dataList == null || dataList.size() == 0)
                            binding.translateRecordLayout.setVisibility(View.GONE);
                        else
                            binding.translateRecordLayout.setVisibility(View.VISIBLE);

                        adapter.setNewData(dataList);
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable throwable) {
                        dismissLoading();
                        // On each failure path pageNum is replaced by what finishFailedPage
                        // returns for the refresh layout and the current page.
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                        showMsg(throwable.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                    }
                }));
    }

    //请求转赠接口
    private void transfer(String pwd) {
        String displayAsset = new BigDecimal(amount).setScale(3, RoundingMode.DOWN).toString();

        // Sends the raw amount text, the recipient id from the last lookup and the pay password.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        params.put("targetUser", targetId);
        params.put("userId", userId);
        params.put("payPassword", pwd);
        showLoading();
        apiService.transfer(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object returnData) {
                        dismissLoading();
                        showMsg("转赠成功,请前去确认");
                        // Clearing the phone box fires its watcher, which empties targetId because
                        // the text no longer matches targetMobile; clearing the amount box
                        // likewise empties amount.
                        binding.editPhone.setText("");
                        binding.editCount.setText("");
                        binding.nickName.setText("");
                        binding.needCount.setText("");
                        pageNum = 1;
                        loadTranslateOrder();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showMsg(t.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable throwable) {
                        dismissLoading();
                        showMsg(throwable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showMsg(msg);
                    }
                }));
    }

    //获取当前用户的信息
    private void getUserInfo() {
        // On success it stores the level and only then loads the level config, so the rate lookup
        // has a level to match. On failure the default rate stays.
        apiService.userInfo(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse returnData) {
                        level = returnData.getLevel();
                        loadLevelConfigList();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable throwable) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                }));
    }

    //搜索对方用户信息
    private void getTargetUserInfo() {
        // A null response means no such user. Otherwise the id and nickname are kept until the
        // phone text changes.
        apiService.searchUser(targetMobile)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        if (response == null)
                            showMsg("搜索不到该用户");
                        else {
                            targetId = response.getId();
                            binding.nickName.setText(response.getNickname());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showMsg(t.getMessage());
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable throwable) {
                        dismissLoading();
                        showMsg(throwable.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showMsg(msg);
                    }
                }));
    }

    private void initPswDialog() {
        // A new dialog is built each time; its callback calls transfer or confirmTranslate
        // according to pswDialogType at confirm time.
        inputPswDialog = new InputPswDialog(this, new InputPswDialog.ConfirmClick() {
            @Override
            public void confirmClick(String pwd) {
                if (pswDialogType == 1)//转赠
                    transfer(pwd);
                else //确认转赠
                    confirmTranslate(pwd);
            }
        });
        inputPswDialog.show();

        // Sized like the fee dialog: full width, height of its content, centred.
        Window window = inputPswDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers so none keep running after the screen is destroyed.
        adapter.cancelAllTimers();
    }
}
