/*
 * Uses the same row layout and binding as the invite list, except that users already in the group
 * also show the selected icon.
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

public class InviteMemberAdapter extends BaseQuickAdapter<UserInfoResponse, BaseViewHolder> {
    private Context context;


    public InviteMemberAdapter(Context context) {
        super(R.layout.invite_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserInfoResponse item) {
        // The unselected icon appears only when the user is neither checked nor already in the
        // group. For example, isChecked false with isInGroup true gives icon_xuanzhong, so
        // existing members always look selected.
        holder.setImageResource(R.id.checkIcon,!item.isChecked()&&!item.isInGroup()?R.mipmap.icon_weixuanzhong:R.mipmap.icon_xuanzhong);
        holder.setText(R.id.nickName,item.getNickname());
        String avatar = item.getAvatar();
        MultiImageView viewById = holder.getView(R.id.avatar);
        GlideUtils.getInstance().loadAvatar(context,avatar,viewById);
    }
}
