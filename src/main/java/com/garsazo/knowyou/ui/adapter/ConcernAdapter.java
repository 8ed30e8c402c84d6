/*
 * Binds UserInfoResponse items to concern_item rows, showing the nickname, loading the avatar
 * through GlideUtils, and setting a follow control whose icon and label follow the user's concern
 * status.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.utils.GlideUtils;
import com.garsazo.knowyou.view.MultiImageView;

public class ConcernAdapter extends BaseQuickAdapter<UserInfoResponse, BaseViewHolder> {
    private Context context;

    public ConcernAdapter(Context context) {
        super(R.layout.concern_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserInfoResponse item) {
        holder.setText(R.id.nickName, item.getNickname());
        MultiImageView avatarImg = holder.getView(R.id.avatarImg);
        GlideUtils.getInstance().loadAvatar(context, item.getAvatar(), avatarImg);
        // A null status hides both the icon and its label. Otherwise both are made visible again,
        // which matters because a recycled holder may have had them hidden by an earlier bind.
        if (item.getConcernStatus() == null) {
            holder.setVisible(R.id.followIcon, false);
            holder.setVisible(R.id.followTv, false);
        } else {
            holder.setVisible(R.id.followIcon, true);
            holder.setVisible(R.id.followTv, true);
            // Status 0 selects the guanzhu icon with the first label, and any other non-null value
            // selects quguan with the second label.
            holder.setImageResource(R.id.followIcon, item.getConcernStatus() == 0 ? R.mipmap.guanzhu : R.mipmap.quguan);
            holder.setText(R.id.followTv, item.getConcernStatus() == 0 ? "关注" : "取关");
        }
    }
}
