/*
 * Renders each CommentResponse into a comment_item row: the author's nickname and avatar from the
 * nested user info, the comment text, and a relative time that EasyDate.getTimeRange derives from
 * the creation time. The Context given at construction is kept for avatar loading through
 * GlideUtils.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.CommentResponse;
import com.garsazo.knowyou.utils.EasyDate;
import com.garsazo.knowyou.utils.GlideUtils;
import com.garsazo.knowyou.view.MultiImageView;

public class CommentAdapter extends BaseQuickAdapter<CommentResponse, BaseViewHolder> {
    private Context context;

    public CommentAdapter(Context context) {
        super(R.layout.comment_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentResponse item) {
        // The nested user info is read without a null check, so every comment must carry it.
        CommentResponse.UserBaseInfoDTO userBaseInfo = item.getUserBaseInfo();
        holder.setText(R.id.nickName, userBaseInfo.getNickname());
        MultiImageView avatar = holder.getView(R.id.avatar);
        holder.setText(R.id.time, EasyDate.getTimeRange(item.getCreateTime()));
        holder.setText(R.id.commentContent, item.getContent());
        GlideUtils.getInstance().loadAvatar(context, userBaseInfo.getAvatar(), avatar);
    }
}
