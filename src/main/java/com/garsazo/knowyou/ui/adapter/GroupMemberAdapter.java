/*
 * Lists chat group members in the concern_item layout. Each GroupMemberInfo gets its avatar and
 * nickname, followBtn and jinyanBtn are hidden, and removeBtn is shown for every member except the
 * logged-in user. That user's id comes from MVUtils, which the constructor obtains through a Hilt
 * entry point on the application.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.utils.GlideUtils;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.MVUtilsEntryPoint;
import com.garsazo.knowyou.view.MultiImageView;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupMemberInfo;

import dagger.hilt.android.EntryPointAccessors;

import javax.inject.Inject;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {
    private Context context;
    MVUtils mvUtils;

    @Inject
    public GroupMemberAdapter(Context context) {
        super(R.layout.concern_item);
        this.context = context;
        mvUtils = EntryPointAccessors.fromApplication(context, MVUtilsEntryPoint.class).getMVUtils();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberInfo item) {
        String avatarUrl = item.getIconUrl();
        LinearLayout followBtn = holder.getView(R.id.followBtn);
        LinearLayout jinyanBtn = holder.getView(R.id.jinyanBtn);
        LinearLayout removeBtn = holder.getView(R.id.removeBtn);
        // Visibility is set on every bind because holders are recycled. removeBtn is made visible
        // here and then settled by the account check below.
        followBtn.setVisibility(View.GONE);
        jinyanBtn.setVisibility(View.GONE);
        removeBtn.setVisibility(View.VISIBLE);
        MultiImageView avatarImg = holder.getView(R.id.avatarImg);
        GlideUtils.getInstance().loadAvatar(context, avatarUrl, avatarImg);
        holder.setText(R.id.nickName, item.getNickName());
        // The member's account must be non-null for equals; if it matches the logged-in user's id,
        // removeBtn is hidden, so the user's own row never offers removal.
        String account = mvUtils.getLoginUser().getUserId();
        if (item.getAccount().equals(account)) {
            removeBtn.setVisibility(View.GONE);
        } else {
            removeBtn.setVisibility(View.VISIBLE);
        }
    }
}
