/*
 * Lets the logged-in user pick people from a paged invite list and create a paid group chat with
 * them. initView wires up the search header, load-more, row toggles and the invite button, then
 * starts loadData and loadUserInfo side by side. Pressing invite collects the checked ids into
 * groupUsers and runs a chain of calls: getChargeConfig fetches the price, showPayDialog asks for
 * confirmation, checkBalance compares the meteorite balance with that price, and createGroup posts
 * the group and opens its chat. inviteList holds every loaded user and searchList a filtered view
 * of it; the adapter shows whichever list was set last.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityInviteBinding;
import com.garsazo.knowyou.model.BalanceResponse;
import com.garsazo.knowyou.model.ChargeConfig;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.StaffResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.InviteAdapter;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.TUIUtils;
import com.garsazo.knowyou.view.dialog.DefaultDialog;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InviteActivity extends Hilt_InviteActivity {

    private ActivityInviteBinding binding;
    /**
     * Created in initView; every server request in this class goes through it.
     */
    private ApiService apiService;

    /**
     * Page 1 replaces inviteList with the fetched page; any other page number, asked for by
     * load-more, appends to it.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-data test: a page with fewer than 15 users tells the refresh layout there is
     * nothing more to load.
     */
    private int pageSize = 15;

    /**
     * Every user loaded so far, in page order; the search filters over it, and page loads replace
     * or extend it.
     */
    private List<UserInfoResponse> inviteList = new ArrayList<>();
    private InviteAdapter adapter;

    private EditText editSearch;
    /**
     * Ids of the users checked when the invite button was last pressed; createGroup sends the
     * whole list as extra_ID.
     */
    private List<String> groupUsers = new ArrayList<>();
    private LoginResponse loginUser;

    /**
     * Null until loadUserInfo succeeds; checkBalance stops before createGroup while it is null,
     * because the group name and chat title come from its nickname.
     */
    private UserInfoResponse userInfo;

    /**
     * Supplies the stored login user, read once in initView.
     */
    @Inject
    MVUtils mvUtils;

    /**
     * Filter result, a new list for each query: the adapter ignores the list it already holds, and
     * earlier matches never carry over.
     */
    private List<UserInfoResponse> searchList = new ArrayList<>();
    /**
     * The latest pay confirmation dialog; showPayDialog builds a new one on each call.
     */
    private DefaultDialog defaultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before initView: Hilt injects mvUtils during super.onCreate, and initView
        // reads it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_invite);
        initView();
    }

    private void initView() {
        apiService = NetworkApi.createService();
        // Read once; later requests use this snapshot of the login user for its id and mobile
        // number.
        loginUser = mvUtils.getLoginUser();
        binding.backArrow.setOnClickListener(view -> finish());
        binding.rvInvite.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteAdapter(context);
        binding.rvInvite.setAdapter(adapter);

        // The search box sits in an adapter header row, so it scrolls with the list and shifts
        // item rows down by the header count.
        View searchHeader = LayoutInflater.from(context).inflate(R.layout.follow_search_header, binding.rvInvite, false);
        editSearch = searchHeader.findViewById(R.id.editSearch);
        adapter.setHeaderView(searchHeader);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-sensitive substring match on nickname over all loaded users, not just the
                // rows shown; typing "an" keeps "Joan" but not "Anna".
                if (s.length() > 0) {
                    //有数据的情况
                    searchList = new ArrayList<>();
                    for (UserInfoResponse item : inviteList) {
                        if (item.getNickname().contains(s)) {
                            searchList.add(item);
                        }
                    }
                    adapter.setNewInstance(searchList);
                } else {
                    searchList.clear();
                    adapter.setNewInstance(inviteList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each pull-up asks for the next page; if that load fails, pageNum takes whatever
        // finishFailedPage returns.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum ++;
            loadData();
        });
        // Flips the checked flag on the user object itself, so a choice carries over when
        // switching between the filtered and full lists, which hold the same objects.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // the shown list may be the filtered search result
            UserInfoResponse item = (UserInfoResponse) adapter.getData().get(position);
            boolean isChecked = item.isChecked();
            item.setChecked(!isChecked);
            // The click position indexes the data list, while the header sits above it in the
            // RecyclerView; with one header, data item 0 is row 1.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        });
        binding.inviteGroup.setOnClickListener(view -> {
            // Only users in the list currently shown count, so checked users hidden by an active
            // search are left out.
            List<UserInfoResponse> list = adapter.getData();
            //判断选中的几个人
            groupUsers.clear();
            for (UserInfoResponse item:list){
                if (item.isChecked()){
                    groupUsers.add(item.getId());
                }
            }
            if (groupUsers.size() == 0){
                // With nothing checked, no request is made and the user is asked to select people
                // to invite.
                showMsg("请选择邀请用户");
            }else {
                // Starts the paid chain; the group is created only after the price is confirmed
                // and the balance covers it.
                getChargeConfig();
            }
        });
        loadData();
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Started once from initView; checkBalance and createGroup depend on its result.
        apiService.userInfo(loginUser.getUserId()).compose(NetworkApi.applySchedulers(new BaseObserver<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse data) {
                userInfo = data;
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

            @Override
            public void onFailure(Throwable throwable) {
                showMsg(throwable.getMessage());
            }
        }));
    }

    private void showPayDialog(String price){
        // The prompt states the meteorite cost; confirming passes the same price string on to
        // checkBalance.
        defaultDialog = new DefaultDialog(context,"创建群聊需消耗" + price + "陨石", new DefaultDialog.ConfirmClick() {
            @Override
            public void confirmClick() {
                checkBalance(price);
            }
        });
        defaultDialog.show();

        // Sized after show(): full screen width, height fitted to the content, centred.
        Window dialogWindow = defaultDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    private void checkBalance(String price) {
        // On the success path this indicator stays up and createGroup's handlers dismiss it; every
        // other path dismisses it here.
        showLoading();
        apiService.accountBalance().compose(NetworkApi.applySchedulers(new BaseObserver<BalanceResponse>() {
            @Override
            public void onSuccess(BalanceResponse data) {
                // Both values are parsed as decimal strings, and a balance equal to the price
                // passes: balance "50" with price "50" proceeds, while "30" with "50" is refused.
                if (Double.parseDouble(data.getMeteorite()) < Double.parseDouble(price)){
                    dismissLoading();
                    showMsg("陨石不足");
                }else if (userInfo == null){
                    // The group is named after the user's nickname, which failed to load.
                    dismissLoading();
                    showMsg("用户信息加载失败，请稍后重试");
                }else {
                    createGroup();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissLoading();
                showMsg(throwable.getMessage());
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


    private void getChargeConfig() {
        showLoading();
        apiService.chargeConfig(1).compose(NetworkApi.applySchedulers(new BaseObserver<ChargeConfig>() {
            @Override
            public void onSuccess(ChargeConfig data) {
                dismissLoading();
                // The price string is shown as returned and later compared with the balance as is.
                showPayDialog(data.getPrice());
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissLoading();
                showMsg(throwable.getMessage());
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

    private void createGroup() {
        showLoading();
        // Group name and chat peer name are both the nickname plus "的群" ("'s group"), so userInfo
        // must be loaded; checkBalance makes sure it is.
        Map<String ,Object> params = new HashMap<>();
        params.put("extra_ID",groupUsers);
        params.put("uid",loginUser.getUserId());
        params.put("extra_questionGroup",userInfo.getNickname() + "的群");
        params.put("peerSource","群聊");
        params.put("nickName",userInfo.getNickname() + "的群");
        params.put("extra_phoneNumber",loginUser.getMobile());

        apiService.staff(params).compose(NetworkApi.applySchedulers(new BaseObserver<StaffResponse>() {
            @Override
            public void onSuccess(StaffResponse data) {
                dismissLoading();
                // Opens the new group's conversation by the id the server returned, then closes
                // this screen.
                TUIUtils.startChat(data.getGroupId(),userInfo.getNickname(), V2TIMConversation.V2TIM_GROUP);
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.d("创建群聊",throwable.getMessage());
                dismissLoading();
                showMsg(throwable.getMessage());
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
                Log.d("创建群聊",msg);
            }
        }));
    }

    private void loadData(){
        // Requests the page held in pageNum; the handlers below decide whether it replaces or
        // extends inviteList.
        Map<String ,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        apiService.inviteList(params).compose(NetworkApi.applySchedulers(new BaseObserver<List<UserInfoResponse>>() {
            @Override
            public void onSuccess(List<UserInfoResponse> data) {
                // With pageSize 15, a reply of 9 users ends load-more, while a reply of 15 keeps
                // it available.
                if (data.size() < pageSize){
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                }else binding.smartRefresh.resetNoMoreData();
                // Page 1 swaps in the response list itself instead of filling the old one. Later
                // pages are appended to a copy, as the adapter ignores the list it already holds.
                if (pageNum == 1)inviteList = data;
                else {
                    inviteList = new ArrayList<>(inviteList);
                    inviteList.addAll(data);
                    binding.smartRefresh.finishLoadMore();
                }
                // Shows the full list even if a search was active, so the filtered view is dropped
                // until the text changes again.
                adapter.setNewInstance(inviteList);
            }

            @Override
            public void onFailure(Throwable throwable) {
                showMsg(throwable.getMessage());
                // pageNum takes the value finishFailedPage returns, and the next load-more
                // increments that value.
                pageNum = finishFailedPage(binding.smartRefresh, pageNum);
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
                pageNum = finishFailedPage(binding.smartRefresh, pageNum);
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
                pageNum = finishFailedPage(binding.smartRefresh, pageNum);
            }
        }));
    }
}
