/*
 * Binds each DynamicResponse post to dynamic_default_layout: follow, report and delete controls,
 * comment, like and dislike counts and icons, text content, relative date, author info, and a
 * media area. Posts of type 1 or 2 show images, either as one rounded picture that opens a
 * full-screen preview or as a non-scrolling grid fed by a fresh TrendsImgAdapter. Any other type
 * shows a video thumbnail that starts PlayVideoActivity with the first resource's key. The
 * userPage and mine flags, fixed at construction, combine with the logged-in user from MVUtils to
 * decide which controls appear.
 */
package com.garsazo.knowyou.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.ui.activity.PlayVideoActivity;
import com.garsazo.knowyou.utils.EasyDate;
import com.garsazo.knowyou.utils.GlideUtils;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.MVUtilsEntryPoint;
import com.garsazo.knowyou.view.FullyGridLayoutManager;
import com.garsazo.knowyou.view.MultiImageView;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicAdapter extends BaseQuickAdapter<DynamicResponse, BaseViewHolder> {
    private Activity context;
    /**
     * rvImg, singleImg and trendsImgAdapter are reassigned at the start of each convert call, so
     * they only ever point at the row bound most recently; the click lambdas capture locals
     * instead.
     */
    private RecyclerView rvImg;
    MVUtils mvUtils;
    private ImageView singleImg;
    //动态多图
    private TrendsImgAdapter trendsImgAdapter;
    private boolean userPage;
    private boolean mine;

    /**
     * MVUtils is fetched from a Hilt entry point on the application component, not injected into
     * this object, and the Activity is kept for image loads, previews and starting the video
     * screen.
     */
    @Inject
    public DynamicAdapter(Activity context, boolean userPage, boolean mine) {
        super(R.layout.dynamic_default_layout);
        this.context = context;
        mvUtils = EntryPointAccessors.fromApplication(context, MVUtilsEntryPoint.class).getMVUtils();
        this.userPage = userPage;
        this.mine = mine;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DynamicResponse item) {
        RelativeLayout videoLayout = holder.getView(R.id.videoLayout);
        ImageView videoImg = holder.getView(R.id.videoImg);
        ImageView videoImg2 = holder.getView(R.id.videoImg2);
        holder.setBackgroundResource(R.id.btnFollow, item.isFlag() ? R.drawable.follow_btn_bg2 : R.drawable.follow_btn_bg);
        holder.setText(R.id.btnFollow, item.isFlag() ? "已关注" : "关注");
        // isMine compares the logged-in user's id with the post author's id. The follow button
        // shows only outside a user page and for other authors, report is removed on one's own
        // posts, and delete depends on the mine flag alone.
        boolean isMine = mvUtils.getLoginUser().getUserId().equals(item.getUserId());
        if (userPage) {
            holder.setVisible(R.id.btnFollow, false);
        } else {
            holder.setVisible(R.id.btnFollow, !isMine);
        }
        holder.setVisible(R.id.deleteDynamic, mine);
        LinearLayout btnReport = holder.getView(R.id.btnReport);
        btnReport.setVisibility(isMine ? View.GONE : View.VISIBLE);
        rvImg = holder.getView(R.id.rvImg);
        singleImg = holder.getView(R.id.singleImg);
        String content = item.getTextContent();
        // The three counts are converted with toString, so the response must supply all of them.
        holder.setText(R.id.commentCount, item.getCommentNum().toString());
        holder.setText(R.id.goodCount, item.getGoodNum().toString());
        holder.setText(R.id.badCount, item.getBadNum().toString());
        TextView tvContent = holder.getView(R.id.tvContent);
        trendsImgAdapter = new TrendsImgAdapter(context);
        rvImg.setAdapter(trendsImgAdapter);
        // Click status 1 marks the like icon as active and 2 the dislike icon; any other value
        // shows both inactive.
        holder.setImageResource(R.id.zanIcon, item.getClickStatus() == 1 ? R.mipmap.icon_yidianzan : R.mipmap.icon_dianzan);
        holder.setImageResource(R.id.caiIcon, item.getClickStatus() == 2 ? R.mipmap.icon_yicai : R.mipmap.icon_cai);
        View tvBottom = holder.getView(R.id.tvBottom);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        String time = item.getCreateTime();
        // The split and substring need a space followed by at least five characters in the time
        // string, otherwise they throw before the relative date is set.
        if (!TextUtils.isEmpty(time)) {
            String day = time.split(" ")[1].substring(0, 5);
            holder.setText(R.id.tvDate, EasyDate.getTimeRange(time));
        }
        DynamicResponse.UserBaseInfoDTO userBaseInfo = item.getUserBaseInfo();
        if (userBaseInfo != null) {
            setUserInfo(holder, userBaseInfo);
        }
        Integer type = item.getType();
        // Types 1 and 2 take the image layouts; every other value falls through to the video
        // branch below.
        if (type == 1 || type == 2) {
            List<DynamicResponse.ResourceVosDTO> resourceVos = item.getResourceVos();
            videoLayout.setVisibility(View.GONE);
            // A missing list hides the caption area, single image and grid, then continues as an
            // empty list. At size 0 the else branch below makes the grid visible again and resets
            // tvBottom from the content, but sets no layout manager or items.
            if (resourceVos == null) {
                if (!TextUtils.isEmpty(content)) {
                    tvBottom.setVisibility(View.GONE);
                } else {
                    tvBottom.setVisibility(View.GONE);
                }
                tvBottom.setVisibility(View.GONE);
                singleImg.setVisibility(View.GONE);
                rvImg.setVisibility(View.GONE);
                resourceVos = new ArrayList<>();
            }

            // One image skips the grid, loads into singleImg with radius 20, and opens
            // ImagePreview on that same URL when tapped.
            if (resourceVos.size() == 1) {
                String imgUrl = resourceVos.get(0).getResourceKey();
                singleImg.setVisibility(View.VISIBLE);
                rvImg.setVisibility(View.GONE);
                GlideUtils.getInstance().loadRoundImage(context, 20, imgUrl, singleImg);
                if (!TextUtils.isEmpty(content)) {
                    tvBottom.setVisibility(View.VISIBLE);
                } else {
                    tvBottom.setVisibility(View.GONE);
                }
                singleImg.setOnClickListener(v -> ImagePreview.getInstance()
                        .setContext(context)
                        .setImage(imgUrl)
                        .start());
            } else {
                if (!TextUtils.isEmpty(content)) {
                    tvBottom.setVisibility(View.VISIBLE);
                } else {
                    tvBottom.setVisibility(View.GONE);
                }
                rvImg.setVisibility(View.VISIBLE);
                singleImg.setVisibility(View.GONE);
                // Two or four images use two columns (one row of two or a 2x2 block). Three or
                // more than four use three columns, so five images give a row of three and a row
                // of two. Vertical scrolling is disabled so the grid sizes to its content inside
                // the list row.
                if (resourceVos.size() == 2 || resourceVos.size() == 4) {
                    FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    rvImg.setLayoutManager(gridLayoutManager);
                    trendsImgAdapter.setNewInstance(resourceVos);
                }
                if (resourceVos.size() == 3 || resourceVos.size() > 4) {
                    FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    rvImg.setLayoutManager(gridLayoutManager);
                    rvImg.setAdapter(trendsImgAdapter);
                    trendsImgAdapter.setNewInstance(resourceVos);
                }
            }

        } else {
            // Only the first resource is used, for the rounded thumbnail and as the "videoUrl"
            // extra, so the list must be non-null and non-empty here. videoImg2 gets the video_bg
            // overlay with a shadow.
            List<DynamicResponse.ResourceVosDTO> resourceVos = item.getResourceVos();
            if (!TextUtils.isEmpty(content)) {
                tvBottom.setVisibility(View.VISIBLE);
            } else {
                tvBottom.setVisibility(View.GONE);
            }
            videoLayout.setVisibility(View.VISIBLE);
            rvImg.setVisibility(View.GONE);
            singleImg.setVisibility(View.GONE);
            GlideUtils.getInstance().loadRoundImage(context, 20, resourceVos.get(0).getResourceKey(), videoImg);
            GlideUtils.getInstance().loadShadowImage(context, 20, R.drawable.video_bg, videoImg2);
            videoLayout.setOnClickListener(v -> {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", resourceVos.get(0).getResourceKey());
                intent.putExtras(bundle);
                context.startActivity(intent);
            });

        }
        // Registers the avatar, follow, report, comment, like and dislike views so that taps on
        // them reach the child click listener set on this adapter by its owner.
        addChildClickViewIds(R.id.avatar, R.id.btnFollow, R.id.btnReport, R.id.btnComment, R.id.btnZan, R.id.btnCai);
    }

    /**
     * Called only when the post carries user info; it sets the author's nickname and loads the
     * avatar with GlideUtils.
     */
    private void setUserInfo(BaseViewHolder holder, DynamicResponse.UserBaseInfoDTO userBaseInfo) {
        MultiImageView avatar = holder.getView(R.id.avatar);
        String avatarUrl = userBaseInfo.getAvatar();
        holder.setText(R.id.userName, userBaseInfo.getNickname());
        GlideUtils.getInstance().loadAvatar(context, avatarUrl, avatar);
    }

}
