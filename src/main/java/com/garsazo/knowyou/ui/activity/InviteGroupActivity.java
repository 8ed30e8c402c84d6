/*
 * Lets the user invite people from the paged invite list into an existing group chat whose id
 * arrives in the launching intent. After each page of users loads, the group's member list is
 * fetched from the IM SDK, and users already in the group are flagged and cannot be selected. The
 * invite button sends the checked ids straight to the IM SDK, not to the app server. Search,
 * paging and row toggling follow the same pattern as the group-creation screen and use the same
 * activity_invite layout.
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
import com.garsazo.knowyou.databinding.ActivityInviteBinding;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.InviteMemberAdapter;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InviteGroupActivity extends Hilt_InviteGroupActivity {

    private ActivityInviteBinding binding;

    private String groupId;
    /**
     * Group members converted from the IM SDK result; each successful page load appends the
     * fetched members, and their accounts are matched against user ids.
     */
    private List<GroupMemberInfo> members = new ArrayList<>();

    private int pageNum = 1;
    private int pageSize = 15;

    private ApiService apiService;
    private List<UserInfoResponse> inviteList = new ArrayList<>();
    private InviteMemberAdapter adapter;
    private EditText editSearch;
    private List<UserInfoResponse> searchList = new ArrayList<>();
    /**
     * Passed as the filter argument of the group member query.
     */
    private int filter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_invite);
        initView();
    }

    private void initView() {
        // The activity must be started with extras holding "groupId"; without extras, getExtras()
        // returns null and this line throws.
        groupId = getIntent().getExtras().getString("groupId");
        binding.backArrow.setOnClickListener(view -> finish());
        // The layout is shared with group creation, so the button is relabelled "邀请进群" ("invite
        // into group").
        binding.inviteGroup.setText("邀请进群");
        apiService = NetworkApi.createService();
        binding.rvInvite.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteMemberAdapter(context);
        View searchHeader = LayoutInflater.from(context).inflate(R.layout.follow_search_header, binding.rvInvite, false);
        editSearch = searchHeader.findViewById(R.id.editSearch);
        adapter.setHeaderView(searchHeader);
        // The hint asks for a user nickname to search by.
        editSearch.setHint("请输入用户昵称进行搜索");
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same case-sensitive nickname substring filter as on the group-creation
                // screen, run over every loaded user.
                if (s.length() > 0) {
                    //有数据的情况
                    // A new list each time: the adapter ignores the list it already holds.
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
        binding.rvInvite.setAdapter(adapter);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum ++;
            loadInviteMembers();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // the shown list may be the filtered search result
            UserInfoResponse item = (UserInfoResponse) adapter.getData().get(position);
            // Users already in the group ignore taps and never become checked.
            if (item.isInGroup())return;
            boolean isChecked = item.isChecked();
            item.setChecked(!isChecked);
            // Shifted by the header count because the search header takes the first RecyclerView
            // row.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        });
        //邀请
        binding.inviteGroup.setOnClickListener(view -> {
            //用户的id
            List<String> list = new ArrayList<>();
            // Reads the full inviteList, not the rows shown, so checked users hidden by the
            // current search are still invited.
            for (UserInfoResponse item:inviteList){
                if (item.isChecked()){
                    list.add(item.getId());
                }
            }

            if (list.size() == 0){
                showMsg("请先选择要邀请的用户");
                return;
            }

            // Invites through the IM SDK directly; on success the screen closes, and on error the
            // SDK's description is shown and the selections stay.
            V2TIMManager.getGroupManager().inviteUserToGroup(groupId, list, new V2TIMSendCallback<List<V2TIMGroupMemberOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                    showMsg("邀请进群成功");
                    finish();
                }

                @Override
                public void onError(int code, String desc) {
                    showMsg(desc);
                }

                @Override
                public void onProgress(int progress) {

                }
            });


        });
        loadInviteMembers();
    }

    private void loadInviteMembers() {
        Map<String ,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        // Also the end-of-data test: with pageSize 15, a reply of 9 users ends load-more, while 15
        // keeps it available.
        params.put("pageSize",pageSize);
        apiService.inviteList(params).compose(NetworkApi.applySchedulers(new BaseObserver<List<UserInfoResponse>>() {
            @Override
            public void onSuccess(List<UserInfoResponse> data) {
                if (data.size() < pageSize){
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                }else binding.smartRefresh.resetNoMoreData();
                // Page 1 swaps in the response list. Later pages are appended to a copy, as the
                // adapter ignores the list it already holds.
                if (pageNum == 1)inviteList = data;
                else {
                    inviteList = new ArrayList<>(inviteList);
                    inviteList.addAll(data);
                    binding.smartRefresh.finishLoadMore();
                }

                // The adapter is refreshed only once the member list arrives; if this call fails,
                // inviteList already holds the new page but the rows stay as they were.
                V2TIMManager.getGroupManager().getGroupMemberList(groupId, filter, 0, new V2TIMSendCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        int size = v2TIMGroupMemberInfoResult.getMemberInfoList().size();
                        for (int i = 0; i < size; i++) {
                            GroupMemberInfo info = new GroupMemberInfo();
                            members.add(info.covertTIMGroupMemberInfo(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                        }

                        // Compares every user id with every member account; a user with id "u7" is
                        // marked when any member's account is "u7".
                        for (UserInfoResponse item:inviteList){
                            for (GroupMemberInfo gm:members){
                                if (item.getId().equals(gm.getAccount())){
                                    item.setInGroup(true);
                                }
                            }
                        }

                        adapter.setNewInstance(inviteList);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showMsg(desc);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
                // pageNum takes the value finishFailedPage returns, and the next load-more
                // increments that value.
                pageNum = finishFailedPage(binding.smartRefresh, pageNum);
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
                pageNum = finishFailedPage(binding.smartRefresh, pageNum);
            }

            @Override
            public void onFailure(Throwable throwable) {
                showMsg(throwable.getMessage());
                pageNum = finishFailedPage(binding.smartRefresh, pageNum);
            }
        }));
    }
}
