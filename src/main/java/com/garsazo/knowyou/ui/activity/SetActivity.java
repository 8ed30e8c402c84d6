/*
 * Shows the settings screen: team and invite counts come from the intent's statistic extra, and
 * star and active points come from an accountBalance request made once in onCreate. Each row
 * either opens another screen or starts a request. Log out and log off both show the loading view,
 * dismiss it in every callback, and on success go through backToLogin, which clears the stored
 * session, opens LoginActivity and exits. A failed request leaves the user on this screen with the
 * session intact.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivitySetBinding;
import com.garsazo.knowyou.model.BalanceResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.view.dialog.LogOffDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 设置: team and invite counts from the "statistic" extra, star and active points from the
 * balance, and the entries for about, active record, pay password, agreement, log out and log off.
 */
@AndroidEntryPoint
public class SetActivity extends Hilt_SetActivity {

    private ActivitySetBinding binding;
    /**
     * Built in onCreate and shared by the balance, logout and log-off requests.
     */
    private ApiService apiService;
    /**
     * Assigned when the log-off row is tapped; logOff's success callback dismisses it.
     */
    private LogOffDialog logOffDialog;

    @Inject
    MVUtils mvUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and before the balance callback, both of which
        // write to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        apiService = NetworkApi.createService();
        initView();
        initBalanceData();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("设置");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        // Both extras come from MineFragment.
        UserInfoResponse.StatisticDTO statistic = (UserInfoResponse.StatisticDTO) getIntent().getSerializableExtra("statistic");
        String mobile = getIntent().getStringExtra("mobile");
        // Without the extra, the two counts keep the layout's own text.
        if (statistic != null) {
            binding.teamCount.setText(String.valueOf(statistic.getTeam()));
            binding.inviteCount.setText(String.valueOf(statistic.getInvite()));
        }
        binding.avtiveLayout.setOnClickListener(v -> jumpActivity(ActiveRecordActivity.class));
        binding.pswLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passed on so SetPayPswActivity can send its SMS code to this number; a missing extra
            // passes null.
            bundle.putString("mobile", mobile);
            jumpActivityWithData(SetPayPswActivity.class, bundle);
        });
        binding.about.setOnClickListener(v -> jumpActivity(AboutActivity.class));
        binding.pact.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://agreement.example/#/pages/agreement/agreement?type=U");
            jumpActivityWithData(WebViewActivity.class, bundle);
        });
        binding.loginOut.setOnClickListener(v -> loginOut());
        binding.logOff.setOnClickListener(v -> {
            // A new dialog is built on each tap and kept in the field so that logOff can close it
            // once the server accepts.
            logOffDialog = new LogOffDialog(context, this::logOff);
            logOffDialog.show();
        });
    }

    private void initBalanceData() {
        // The result only fills the two text views; on any failure they keep their previous text,
        // and response or code errors also show their message.
        apiService.accountBalance().compose(NetworkApi.applySchedulers(new BaseObserver<BalanceResponse>() {
            @Override
            public void onSuccess(BalanceResponse balanceResponse) {
                binding.starNum.setText(String.valueOf(balanceResponse.getStar()));
                binding.activeNum.setText(String.valueOf(balanceResponse.getActive()));
            }

            @Override
            public void onFailure(Throwable e) {
                // String.valueOf turns a null message into the text "null".
                Log.e("请求异常：", String.valueOf(e.getMessage()));
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                showMsg(responseThrowable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
            }
        }));
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // Every one of the four callbacks dismisses this, so no outcome leaves the loading view
        // up.
        showLoading();
        apiService.logout().compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // Local login state is cleared only after the server accepts the logout; on any
                // failure the user stays logged in.
                backToLogin();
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
     * 注销账号
     */
    private void logOff() {
        showLoading();
        apiService.userLogout().compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // Closed only on success; after a failure the dialog stays open.
                logOffDialog.dismiss();
                showMsg("账号已注销");
                backToLogin();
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
     * The stored user and the logged-in flag are cleared so the next start opens the login screen;
     * LoginActivity signs out of IM itself.
     */
    private void backToLogin() {
        mvUtils.putLoginUser(null);
        mvUtils.putIsLogin(false);
        // The next user's profile goes to the IM on their first load too.
        mvUtils.putIsFirstLoadUserInfo(true);
        // The login screen is opened right after the stored user and flags are cleared, so it
        // starts with no logged-in session.
        jumpActivity(LoginActivity.class);
        exitTheProgram();
    }
}
