/*
 * Shows one post fetched by its id, with its author, text, pictures or video, vote counts and a
 * paged comment list. It also lets the viewer like, dislike, follow the author, report the post or
 * add a comment. onCreate binds the layout and calls initView, which reads the intent extras,
 * wires the listeners, registers with EventBus and starts both the detail load and the first
 * comment page. Following, liking, disliking and commenting each send a request through
 * ApiService. On success they update the shared counters and views directly, then post the
 * "action" string on EventBus. This activity subscribes to that string itself, so each such
 * success also reloads the detail, which overwrites the counters with the server's values.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.ActivityDynamicDetailBinding;
import com.garsazo.knowyou.model.CommentResponse;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.CommentAdapter;
import com.garsazo.knowyou.utils.EasyDate;
import com.garsazo.knowyou.utils.GlideUtils;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.view.dialog.CommentEditDialog;
import com.garsazo.knowyou.view.dialog.ReportDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class DynamicDetailActivity extends Hilt_DynamicDetailActivity implements View.OnClickListener {

    private ActivityDynamicDetailBinding binding;
    private ApiService apiService;
    /**
     * Post id taken from the intent extras; the detail, comment, vote and report requests are
     * keyed by it, while the follow request uses the author's id instead.
     */
    private String id;
    /**
     * When true, initView opens the comment dialog straight away, before the detail or any
     * comments have arrived.
     */
    private boolean comment;
    /**
     * Author info from the detail reply; null until the first reply lands, which is why the avatar
     * and follow handlers check it before use.
     */
    private DynamicResponse.UserBaseInfoDTO userBaseInfo;
    /**
     * Media entries from the detail reply: for type 3 only the first entry is used, as the video;
     * otherwise all entries feed the picture banner and the full-screen preview.
     */
    private List<DynamicResponse.ResourceVosDTO> resourceVos;
    /**
     * Viewer's current vote as the server reports it; actionGood and actionBad move it among 0, 1
     * and 2 after each successful call.
     */
    private Integer clickStatus;
    /**
     * The three counters are filled by loadData and changed locally by the action handlers, and
     * the next detail reload replaces them with the server's numbers.
     */
    private Integer goodNum;
    private Integer badNum;
    private Integer commentNum;
    /**
     * Filled by DynamicDetailActivity_MembersInjector; read only for the logged-in user's id,
     * which is compared with the author's.
     */
    @Inject
    MVUtils mvUtils;
    private CommentEditDialog commentEditDialog;
    private CommentAdapter adapter;
    /**
     * Comment paging state: pageNum starts at 1, refresh resets it to 1, load-more raises it, and
     * a failed load replaces it with what finishFailedPage returns.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    /**
     * The list last handed to the adapter; page 1 replaces it with the reply, and each later page
     * builds a new list from it.
     */
    private List<CommentResponse> commentList = new ArrayList<>();
    private ReportDialog reportDialog;

    /**
     * Whether the viewer follows the author; set from the server's flag on each detail reply and
     * flipped by followUser after each successful call.
     */
    private boolean following;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after this line, since every view it touches is reached through
        // binding.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_dynamic_detail);
        initView();

    }


    private void initView() {
        // getExtras is used without a null check, so the starting intent must carry extras that
        // hold the post id.
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        comment = extras.getBoolean("comment",false);
        apiService = NetworkApi.createService();
        binding.toolbar.toolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.toolbar.tvTitle.setText("动态详情");
        binding.toolbar.backArrow.setOnClickListener(v -> finish());
        binding.btnZan.setOnClickListener(v -> actionGood());
        binding.btnCai.setOnClickListener(v -> actionBad());
        binding.videoLayout.setOnClickListener(this);

        // The comment list never scrolls on its own; paging comes from the refresh layout's
        // pull-to-refresh and load-more gestures.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new CommentAdapter(context);
        // Inflated with no parent, so its match-parent layout params are set by hand before the
        // adapter shows it for an empty list.
        View messageEmpty = getLayoutInflater().inflate(R.layout.empty_layout, null);
        messageEmpty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(messageEmpty);
        binding.rvComment.setAdapter(adapter);

        binding.tvComment.setOnClickListener(v ->{
            showCommentDialog();
        });
        binding.btnReport.setOnClickListener(v ->{
            showReportDialog();
        });

        // Resetting to page 1 makes loadCommentData replace the whole list instead of appending to
        // it.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadCommentData();
        });

        // The page is raised before the request goes out; if the request fails, the failure
        // handlers pass it to finishFailedPage and keep the page number it returns.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadCommentData();
        });
        binding.followBtn.setOnClickListener(v -> {
            followUser();
        });

        // Lets the caller open the page straight into commenting; the dialog only needs the post
        // id, which is already set.
        if(comment){
            showCommentDialog();
        }

        binding.avatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping your own avatar does nothing, nor does a tap before the detail has brought
                // the author. Other authors open their profile, keyed by their user id.
                if(userBaseInfo == null || userBaseInfo.getId().equals(mvUtils.getLoginUser().getUserId())){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId",userBaseInfo.getId());
                jumpActivityWithData(UserInfoActivity.class, bundle);
            }
        });

        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The two loads run side by side and may finish in either order; the detail fills the
        // header and counters, the comment load fills the list.
        loadData();
        loadCommentData();
    }

    private void followUser() {
        // The author comes with the detail, so a tap before it has arrived is ignored.
        if (userBaseInfo == null) return;
        showLoading();
        apiService.followUser(userBaseInfo.getId())
                .compose(NetworkApi
                        .applySchedulers(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                dismissLoading();
                                // following still holds the state from before this call, so true
                                // here means the call just unfollowed; the flag flips only after
                                // the button's text and background are swapped.
                                if(following){
                                    showMsg("取关成功");
                                    binding.followBtn.setText("关注");
                                    binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg);
                                }else {
                                    showMsg("关注成功");
                                    binding.followBtn.setText("已关注");
                                    binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg2);
                                }
                                // This activity's onMessageEvent gets the event too and calls
                                // loadData, whose reply later sets following again from the
                                // server's flag.
                                EventBus.getDefault().post("action");
                                following = !following;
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

    private void showReportDialog() {
        // Built once and reused on later taps; its callback passes the chosen cause to
        // reportDynamic.
        if (reportDialog == null) {
            reportDialog = new ReportDialog(this, cause -> {
                reportDynamic(cause);
            });
        }

        // On every show the window is set to full width, content height and centred.
        reportDialog.show();
        Window window = reportDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }

    private void reportDynamic(int cause) {
        showLoading();
        // Sends the post id as contentId with contentType 1 and the cause from the dialog; a
        // success only shows a message, with no reload and no event.
        Map<String,Object> param = new HashMap<>();
        param.put("contentId",id);
        param.put("contentType",1);
        param.put("cause",cause);
        apiService.reportDynamic(param)
                .compose(NetworkApi
                        .applySchedulers(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                dismissLoading();
                                showMsg("举报成功");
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

    private void showCommentDialog() {
        // Built once: the first callback mirrors the draft into tvComment, the second sends it
        // through sendComment.
        if (commentEditDialog == null) {
            commentEditDialog = new CommentEditDialog(this, content -> {
                //更新评论内容
                binding.tvComment.setText(content);
            }, content -> {
                //发送评论
                sendComment(content);
            });
        }

        // Each show docks the window to the bottom at full width and asks for the soft keyboard to
        // stay visible.
        commentEditDialog.show();
        Window window = commentEditDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setAttributes(params);

    }

    private void sendComment(String content) {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        //动态id
        param.put("dynamicId", id);
        //评论id - 0表示是动态下的一级回复
        param.put("parentId", 0);
        //回复内容
        param.put("content", content);
        //被回复人 - 默认都为0表示是回复动态下的一级评论
        param.put("status", 0);
        // The comment count is raised on success, so commentNum must already have been set by a
        // detail reply.
        apiService.addComment(param)
                .compose(NetworkApi
                        .applySchedulers(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                dismissLoading();
                                // Back to page 1 so that the reload replaces the list and shows
                                // the new comment; tvComment is cleared, and the count goes up by
                                // one before the "action" event reloads the detail.
                                pageNum = 1;
                                binding.tvComment.setText("");
                                commentNum++;
                                binding.commentCount.setText(commentNum.toString());
                                loadCommentData();
                                EventBus.getDefault().post("action");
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

    private void loadCommentData() {
        // Requests one page for the post with the current pageSize and pageNum, so callers set
        // pageNum before calling.
        Map<String, Object> param = new HashMap<>();
        param.put("dynamicId", id);
        param.put("pageSize", pageSize);
        param.put("pageNum", pageNum);

        apiService.commentList(param)
                .compose(NetworkApi
                        .applySchedulers(new BaseObserver<List<CommentResponse>>() {
                            @Override
                            public void onSuccess(List<CommentResponse> commentResponses) {
                                // With pageSize 20, a reply of 7 comments marks the end and stops
                                // load-more, while a full reply of 20 turns load-more back on.
                                if (commentResponses.size() < pageSize) {
                                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    binding.smartRefresh.resetNoMoreData();
                                }
                                // On page 1 the reply becomes the list itself. Later pages are
                                // added into a copy, as the adapter ignores the list it holds.
                                if (pageNum == 1) {
                                    commentList = commentResponses;
                                    binding.smartRefresh.finishRefresh();
                                    // An empty first page hides the list view; any non-empty first
                                    // page shows it again.
                                    if(commentList == null || commentList.size() == 0){
                                        binding.rvComment.setVisibility(View.GONE);
                                    }else {
                                        binding.rvComment.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    commentList = new ArrayList<>(commentList);
                                    commentList.addAll(commentResponses);
                                    binding.smartRefresh.finishLoadMore();
                                }
                                // The whole accumulated list is handed over each time, so after
                                // page 3 with pageSize 20 the adapter holds up to 60 rows.
                                adapter.setNewInstance(commentList);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // This failure path shows no message; all three failure paths pass
                                // the page to finishFailedPage and keep the page number it
                                // returns.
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

    /**
     * Sends a BAD vote: ADD when the viewer has no vote (0) or has liked (1), CANCEL when the
     * viewer has already disliked (2).
     */
    private void actionBad() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("dynamicStatusType", "BAD");
        param.put("recordType", "DYNAMIC");
        if (clickStatus == 0) {
            param.put("actionType", "ADD");
        }
        if (clickStatus == 1) {
            param.put("actionType", "ADD");
        }
        if (clickStatus == 2) {
            param.put("actionType", "CANCEL");
        }
        param.put("contentId", id);
        apiService.dynamicAction(param)
                .compose(NetworkApi
                        .applySchedulers(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                dismissLoading();
                                // Example from liked, with 10 likes and 3 dislikes: likes fall to
                                // 9, dislikes rise to 4 and clickStatus becomes 2. From disliked,
                                // dislikes just fall by one and clickStatus returns to 0. The
                                // icons change only when the posted event reloads the detail.
                                if(clickStatus == 0 || clickStatus == 1){
                                    if (clickStatus == 1) binding.goodCount.setText((goodNum = goodNum - 1).toString());
                                    clickStatus = 2;
                                    badNum = badNum + 1;
                                    binding.badCount.setText(badNum.toString());
                                }else{
                                    clickStatus = 0;
                                    badNum = badNum - 1;
                                    binding.badCount.setText(badNum.toString());
                                }
                                EventBus.getDefault().post("action");
                            }

                            @Override
                            public void onFailure(Throwable throwable) {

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

    /**
     * Sends a GOOD vote: ADD from no vote (0) or from a dislike (2), CANCEL when the post is
     * already liked (1).
     */
    private void actionGood() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("dynamicStatusType", "GOOD");
        param.put("recordType", "DYNAMIC");
        if (clickStatus == 0) {
            param.put("actionType", "ADD");
        }
        if (clickStatus == 1) {
            param.put("actionType", "CANCEL");
        }
        if (clickStatus == 2) {
            param.put("actionType", "ADD");
        }
        param.put("contentId", id);
        apiService.dynamicAction(param)
                .compose(NetworkApi
                        .applySchedulers(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                dismissLoading();
                                // Mirrors actionBad: from 0 or 2 likes rise by one and clickStatus
                                // becomes 1, with one dislike taken off when coming from 2; from 1
                                // the like is removed and clickStatus returns to 0.
                                if(clickStatus == 0 || clickStatus == 2){
                                    if (clickStatus == 2) binding.badCount.setText((badNum = badNum - 1).toString());
                                    clickStatus = 1;
                                    goodNum = goodNum + 1;
                                    binding.goodCount.setText(goodNum.toString());
                                }else {
                                    clickStatus = 0;
                                    goodNum = goodNum - 1;
                                    binding.goodCount.setText(goodNum.toString());
                                }
                                EventBus.getDefault().post("action");

                            }

                            @Override
                            public void onFailure(Throwable throwable) {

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

    private void loadData() {
        // Fetches the post and refreshes every view built from it; onMessageEvent calls it again
        // on each "action" event, so it reruns after every successful vote, follow or comment.
        showLoading();
        apiService.dynamicDetail(id)
                .compose(NetworkApi
                        .applySchedulers(new BaseObserver<DynamicResponse>() {
                            @Override
                            public void onSuccess(DynamicResponse dynamicResponse) {
                                dismissLoading();
                                userBaseInfo = dynamicResponse.getUserBaseInfo();
                                String createTime = dynamicResponse.getCreateTime();
                                binding.dateTime.setText(EasyDate.getTimeRange(createTime));
                                String textContent = dynamicResponse.getTextContent();
                                Integer type = dynamicResponse.getType();
                                // Type 1 shows the text padding view; further down, type 3 is laid
                                // out as a video, and every other type goes through
                                // setResourceData.
                                if(type == 1){
                                    binding.textPadding.setVisibility(View.VISIBLE);
                                }else {
                                    binding.textPadding.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(textContent)) {
                                    binding.tvContent.setText(textContent);
                                    binding.tvContent.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvContent.setVisibility(View.GONE);
                                }
                                //multimedia
                                resourceVos = dynamicResponse.getResourceVos();
                                goodNum = dynamicResponse.getGoodNum();
                                badNum = dynamicResponse.getBadNum();
                                commentNum = dynamicResponse.getCommentNum();
                                clickStatus = dynamicResponse.getClickStatus();
                                // Only these two icons reflect clickStatus: 1 lights the like
                                // icon, 2 lights the dislike icon, and 0 lights neither.
                                binding.zanIcon.setImageResource(clickStatus == 1 ? R.mipmap.icon_yidianzan : R.mipmap.icon_dianzan);
                                binding.caiIcon.setImageResource(clickStatus == 2 ? R.mipmap.icon_yicai : R.mipmap.icon_cai);

                                // On the viewer's own post the follow and report buttons are
                                // hidden; this compares the post's userId field, while the avatar
                                // tap compares the author info's id.
                                if(mvUtils.getLoginUser().getUserId().equals(dynamicResponse.getUserId())){
                                    binding.followBtn.setVisibility(View.GONE);
                                    binding.btnReport.setVisibility(View.GONE);
                                }else {
                                    binding.followBtn.setVisibility(View.VISIBLE);
                                    binding.btnReport.setVisibility(View.VISIBLE);
                                }
                                // Reset from the server on every reload, replacing the local flip
                                // done in followUser.
                                following = dynamicResponse.isFlag();
                                if(following){
                                    binding.followBtn.setText("已关注");
                                    binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg2);
                                }else {
                                    binding.followBtn.setText("关注");
                                    binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg);
                                }


                                // Type 3 shows the first resource as a rounded video cover over a
                                // fixed shadow image; a tap on the cover goes to onClick and the
                                // player.
                                if (type == 3) {
                                    binding.videoLayout.setVisibility(View.VISIBLE);
                                    binding.pictureLayout.setVisibility(View.GONE);

                                    GlideUtils.getInstance().loadRoundImage(context, 20, resourceVos.get(0).getResourceKey(), binding.videoImg);
                                    GlideUtils.getInstance().loadShadowImage(context,20,R.drawable.video_bg,binding.videoImg2);
                                }else {
                                    setResourceData();
                                }


                                // The counter views are written only inside setUserData, so a
                                // reply without author info updates the fields but leaves the
                                // numbers on screen unchanged.
                                if (userBaseInfo != null) {
                                    setUserData();
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {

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

    private void setResourceData() {
        // No resources, or one resource with a null key, hides both media areas; anything else
        // fills the banner with every entry.
        if (resourceVos.size() == 0) {
            binding.pictureLayout.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
        } else if (resourceVos.size() == 1 && resourceVos.get(0).getResourceKey() == null) {
            binding.pictureLayout.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
        } else {
            binding.pictureLayout.setVisibility(View.VISIBLE);
            binding.videoLayout.setVisibility(View.GONE);
            binding.banner.setAdapter(new BannerImageAdapter<DynamicResponse.ResourceVosDTO>(resourceVos) {
                @Override
                public void onBindView(BannerImageHolder holder, DynamicResponse.ResourceVosDTO data, int position, int size) {
                    // Each banner page loads its resource key with a 20-pixel corner radius.
                    Glide.with(holder.itemView)
                            .load(data.getResourceKey())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                            .into(holder.imageView);
                }
            }).addBannerLifecycleObserver(context).setIndicator(new CircleIndicator(context)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // A tap previews all resource keys in their original order, starting at the
                    // tapped page.
                    List<String> list = new ArrayList<>();
                    for (DynamicResponse.ResourceVosDTO v : resourceVos) {
                        list.add(v.getResourceKey());
                    }
                    ImagePreview.getInstance().setContext(context).setImageList(list).setIndex(position).start();
                }
            });
        }
    }


    private void setUserData() {
        // Besides the avatar and nickname, this writes all three counters, so goodNum, badNum and
        // commentNum must already hold values from loadData.
        String avatar = userBaseInfo.getAvatar();
        String nickName = userBaseInfo.getNickname();
        GlideUtils.getInstance().loadAvatar(context, avatar, binding.avatar);
        binding.nickName.setText(nickName);
        binding.goodCount.setText(goodNum.toString());
        binding.badCount.setText(badNum.toString());
        binding.commentCount.setText(commentNum.toString());
    }


    @Override
    public void onClick(View v) {
        // Only the video cover reaches here; the first resource key goes to the player as
        // videoUrl.
        switch (v.getId()){
            case R.id.videoLayout:
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl",resourceVos.get(0).getResourceKey());
                jumpActivityWithData(PlayVideoActivity.class,bundle);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later "action" events from calling loadData on an activity that is
        // already destroyed.
        binding.banner.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Gets every String posted on EventBus, on the main thread; only "action" reloads the detail,
     * and any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("action")) {
            loadData();
        }
    }


}
