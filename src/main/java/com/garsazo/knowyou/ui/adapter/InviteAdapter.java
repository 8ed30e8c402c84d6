/*
 * Binds each UserInfoResponse to an invite_item row: a selection icon chosen from the item's
 * checked flag, the nickname, and an avatar that GlideUtils loads into a MultiImageView.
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

public class InviteAdapter extends BaseQuickAdapter<UserInfoResponse, BaseViewHolder> {

    /**
     * Kept for the avatar loader, which needs a Context on every bind.
     */
    private Context context;
    public InviteAdapter(Context context) {
        super(R.layout.invite_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserInfoResponse item) {
        // The icon follows isChecked alone, so selecting a user means flipping that flag and
        // re-notifying the adapter; convert itself never changes it.
        holder.setImageResource(R.id.checkIcon,item.isChecked()?R.mipmap.icon_xuanzhong:R.mipmap.icon_weixuanzhong);
        holder.setText(R.id.nickName,item.getNickname());
        String avatar = item.getAvatar();
        MultiImageView viewById = holder.getView(R.id.avatar);
        GlideUtils.getInstance().loadAvatar(context,avatar,viewById);
    }
}
