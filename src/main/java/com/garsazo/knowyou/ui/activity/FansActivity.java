/*
 * Shows the fan list, loaded page by page with a concernList request. It also lets the user search
 * one account by an 11-digit phone number, open a profile, start a private chat or toggle
 * following. initData builds concernList as SmartRefresh pulls, while searchUser swaps the adapter
 * to the one-row searchList. The search flag records which of the two lists the adapter holds, so
 * concernUser, which only receives a row position, edits the right one. Requests go through
 * NetworkApi.applySchedulers with BaseObserver callbacks, and a loading dialog is shown only
 * around search and follow calls.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.BaseActivity;
import com.garsazo.knowyou.databinding.ActivityFollowBinding;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.ConcernAdapter;
import com.garsazo.knowyou.utils.TUIUtils;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansActivity extends BaseActivity implements TextWatcher {

    private ActivityFollowBinding binding;

    private ApiService apiService;

    private ConcernAdapter adapter;

    /**
     * Page index starts at 1; pull-to-refresh and clearing the search reset it to 1, and load-more
     * increments it before requesting and takes it back if that page fails.
     */
    private int pageNum = 1;

    /**
     * Rows asked for per page; onSuccess compares the reply size with this to decide whether more
     * pages exist.
     */
    private int pageSize = 20;

    /**
     * Rows gathered across every page loaded so far; the page-1 reply replaces it, and later pages
     * extend a copy of it.
     */
    private List<UserInfoResponse> concernList = new ArrayList<>();

    /**
     * Holds zero or one user, the result of the most recent phone search.
     */
    private List<UserInfoResponse> searchList = new ArrayList<>();

    /**
     * Set true when an 11-character query starts a search, and false when the box is cleared or a
     * page load succeeds; concernUser reads it to choose between searchList and concernList.
     */
    private boolean search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_follow);
        apiService = NetworkApi.createService();
        initView();
    }

    private void initView() {
        binding.toolbar.toolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        binding.toolbar.tvTitle.setText("粉丝列表");
        binding.rvFollow.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConcernAdapter(this);
        // Registering the follow button and avatar as child views routes their taps to the
        // item-child listener below instead of the row click listener.
        adapter.addChildClickViewIds(R.id.followBtn, R.id.avatarImg);
        binding.rvFollow.setAdapter(adapter);
        // The search box sits in an adapter header, inflated against the RecyclerView without
        // attaching, so it scrolls with the rows; its edits reach onTextChanged through this
        // activity as TextWatcher.
        View headView = LayoutInflater.from(this).inflate(R.layout.follow_search_header, binding.rvFollow, false);
        EditText editSearch = headView.findViewById(R.id.editSearch);
        adapter.setHeaderView(headView);
        editSearch.addTextChangedListener(this);
        // Load-more requests the next page, for example page 3 after pages 1 and 2.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum ++;
            initData();
        });
        // Pull-to-refresh restarts from page 1, which makes onSuccess replace concernList instead
        // of appending to it.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            initData();
        });
        // Tapping a row with concern status 0 only shows a message saying the user must follow
        // first; any other status passes the id, nickname and the C2C conversation type to
        // TUIUtils.startChat and closes this screen.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            UserInfoResponse userInfoResponse = adapter.getData().get(position);
            if (userInfoResponse.getConcernStatus() == 0) {
                showMsg("需关注才能发起私聊");
            } else {
                TUIUtils.startChat(userInfoResponse.getId(), userInfoResponse.getNickname(), V2TIMConversation.V2TIM_C2C);
                finish();
            }

        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            UserInfoResponse userInfoResponse = adapter.getData().get(position);
            if (view.getId() == R.id.avatarImg) {
                // 查看粉丝资料
                Bundle bundle = new Bundle();
                bundle.putString("userId", userInfoResponse.getId());
                jumpActivityWithData(UserInfoActivity.class, bundle);
            }
            // Both ids are checked independently, but a tap comes from a single view, so at most
            // one branch runs.
            if (view.getId() == R.id.followBtn) {
                // 关注或取关
                concernUser(userInfoResponse.getId(), userInfoResponse.getConcernStatus(), position);
            }
        });
        // First load of page 1 once all listeners are in place.
        initData();
    }

    private void initData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // This type value, 2, is the only parameter that differs from the same request in
        // FollowActivity, which sends 1.
        paramsMap.put("type", 2);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        apiService.concernList(paramsMap)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<UserInfoResponse>>() {
                    @Override
                    public void onSuccess(List<UserInfoResponse> userInfoResponses) {
                        // Example: with pageSize 20, a reply of 13 rows turns off further
                        // load-more, while a full 20 turns it back on in case an earlier short
                        // page had turned it off.
                        if (userInfoResponses.size() < pageSize) {
                            binding.smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.smartRefresh.resetNoMoreData();
                        }
                        // Page 1 replaces the list, later pages append to a copy, so the adapter,
                        // which ignores the list it already holds, is handed a new list each time.
                        if (pageNum == 1){
                            concernList = userInfoResponses;
                            binding.smartRefresh.finishRefresh();
                        }else {
                            concernList = new ArrayList<>(concernList);
                            concernList.addAll(userInfoResponses);
                            binding.smartRefresh.finishLoadMore();
                        }
                        // The adapter shows concernList from here on, so positions index it.
                        search = false;
                        adapter.setNewInstance(concernList);
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable ex) {
                        dismissLoading();
                        showMsg(ex.getMessage());
                        // The page number returned by finishFailedPage replaces pageNum, so the
                        // next load-more asks for the failed page again instead of skipping it.
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showMsg(msg);
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showMsg(e.getMessage());
                        pageNum = finishFailedPage(binding.smartRefresh, pageNum);
                    }
                }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 输入满11位手机号时搜索，清空时恢复列表
        if (s.length() == 11) {
            // Only exact lengths act: 10 or 12 characters leave whatever list is showing
            // untouched.
            search = true;
            searchUser(s.toString());
        } else if (s.length() == 0) {
            search = false;
            // Clearing the box reloads page 1, and that reply replaces the search result in the
            // adapter.
            pageNum = 1;
            initData();
        }
    }

    private void searchUser(String phone) {
        showLoading();
        apiService.searchUser(phone)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse user) {
                        dismissLoading();
                        // A fresh list is built each time, so a null result shows an empty list
                        // under the header instead of keeping the previous hit.
                        searchList = new ArrayList<>();
                        if (user != null) {
                            searchList.add(user);
                        }
                        adapter.setNewInstance(searchList);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable ex) {
                        dismissLoading();
                        showMsg(ex.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showMsg(msg);
                    }
                }));
    }

    /**
     * Sends followUser for both follow and unfollow. status is the row's value at tap time; on
     * success, 1 becomes 0 and any other value becomes 1, set in place at position in the list the
     * search flag selects.
     */
    private void concernUser(String concernId, int status, int position) {
        showLoading();
        apiService.followUser(concernId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        if (search) {
                            if (status == 1) {
                                searchList.get(position).setConcernStatus(0);
                                showMsg("取关成功");
                            } else {
                                searchList.get(position).setConcernStatus(1);
                                showMsg("关注成功");
                            }
                        } else {
                            if (status == 1) {
                                concernList.get(position).setConcernStatus(0);
                                showMsg("取关成功");
                            } else {
                                concernList.get(position).setConcernStatus(1);
                                showMsg("关注成功");
                            }
                        }
                        // The row object was changed in place, not replaced, so every row is
                        // redrawn to show the new button state.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ExceptionHandle.ResponseThrowable ex) {
                        dismissLoading();
                        showMsg(ex.getMessage());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        showMsg(msg);
                    }
                }));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
