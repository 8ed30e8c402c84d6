/*
 * Shows the members of the IM group named by the "groupId" intent extra and lets the user remove
 * one member, toggle all-member mute, dissolve the group, or open InviteGroupActivity. Mute state
 * is read once in onCreate, while the member list is reloaded on every onResume. The members field
 * and the adapter hold the same list after each load, so a clicked position indexes straight into
 * members. allMuted mirrors the server flag and changes only after setGroupInfo succeeds, keeping
 * the button label and the local flag in step.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.databinding.ActivityGroupMemberBinding;
import com.garsazo.knowyou.ui.adapter.GroupMemberAdapter;
import com.garsazo.knowyou.view.dialog.DefaultDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Members of the IM group in the "groupId" extra: remove a member, mute the whole group, dissolve
 * it, or invite more users through InviteGroupActivity.
 */
@AndroidEntryPoint
public class GroupMemberActivity extends Hilt_GroupMemberActivity {

    private ActivityGroupMemberBinding binding;
    private GroupMemberAdapter adapter;
    /**
     * Read from the intent once; every SDK call and the invite bundle use it unchanged.
     */
    private String groupId;
    /**
     * Replaced with a new list on each load and handed to the adapter, so removeMember can look up
     * clicked positions here.
     */
    private List<GroupMemberInfo> members = new ArrayList<>();
    /**
     * Stays false until loadGroupInfo returns, so a tap on the mute button before that requests
     * mute on (setAllMuted(true)).
     */
    private boolean allMuted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_member);
        groupId = getIntent().getStringExtra("groupId");
        binding.toolbar.tvTitle.setText("群成员");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        binding.toolbar.sendDynamic.setText("邀请");
        binding.toolbar.sendDynamic.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            jumpActivityWithData(InviteGroupActivity.class, bundle);
        });
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberAdapter(this);
        // Only taps on removeBtn inside a row reach removeMember; other taps on the row do nothing
        // here.
        adapter.addChildClickViewIds(R.id.removeBtn);
        adapter.setOnItemChildClickListener((adapter, view, position) -> removeMember(position));
        binding.rvMember.setAdapter(adapter);
        binding.muteTv.setOnClickListener(v -> muteAll());
        // The group is dissolved only after the user confirms in DefaultDialog.
        binding.deleteGroup.setOnClickListener(v -> new DefaultDialog(context, "确定解散该群聊吗？", this::dismissGroup).show());
        loadGroupInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from the invite screen.
        loadMembers();
    }

    private void loadMembers() {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMSendCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                // A fresh list instead of clear(), so the adapter and members share the new list;
                // each SDK member is converted in order, keeping server order in the view.
                members = new ArrayList<>();
                for (int i = 0; i < result.getMemberInfoList().size(); i++) {
                    GroupMemberInfo info = new GroupMemberInfo();
                    members.add(info.covertTIMGroupMemberInfo(result.getMemberInfoList().get(i)));
                }
                adapter.setNewInstance(members);
            }

            @Override
            public void onError(int code, String desc) {
                // On error the list already shown is left as it was.
                showMsg(desc);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    private void loadGroupInfo() {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMSendCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                // Only one id was requested, so only the first result is read; both the flag and
                // the label are set from it.
                allMuted = results.get(0).getGroupInfo().isAllMuted();
                binding.muteTv.setText(allMuted ? "解除禁言" : "全员禁言");
            }

            @Override
            public void onError(int code, String desc) {
                // A failure is only logged: the label keeps its layout text and allMuted stays
                // false.
                Log.e("群资料获取失败", code + " " + desc);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    private void removeMember(int position) {
        // Captured before the async call so the success callback removes this exact object.
        GroupMemberInfo member = members.get(position);
        V2TIMManager.getGroupManager().kickGroupMember(groupId, Collections.singletonList(member.getAccount()), "", new V2TIMSendCallback<List<V2TIMGroupMemberOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberOperationResult> results) {
                // The same object is looked up again: a reload may have shifted positions.
                adapter.remove(member);
                showMsg("已移出群聊");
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

    private void muteAll() {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        // Asks for the opposite of the current flag; the local flag is not touched yet, so a
        // failure leaves label and state unchanged.
        info.setAllMuted(!allMuted);
        V2TIMManager.getGroupManager().setGroupInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Flipped locally rather than read back; e.g. false, request true, success, now
                // true and the label reads 解除禁言.
                allMuted = !allMuted;
                binding.muteTv.setText(allMuted ? "解除禁言" : "全员禁言");
                showMsg(allMuted ? "已开启全员禁言" : "已解除全员禁言");
            }

            @Override
            public void onError(int code, String desc) {
                showMsg(desc);
            }
        });
    }

    private void dismissGroup() {
        V2TIMManager.getInstance().dismissGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showMsg("群聊已解散");
                // The screen closes only on success; on error the user stays here with the
                // message.
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                showMsg(desc);
            }
        });
    }
}
