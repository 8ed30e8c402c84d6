/*
 * Shows another user's profile and their paged list of posts, and lets the viewer follow or
 * unfollow them, open a private chat, open a post's detail, vote on a post or report it. initView
 * reads the userId extra, wires every listener and then starts two independent requests:
 * loadUserInfo fills the header through setDataBindView, and loadUserDynamic fills the list one
 * page at a time. The fetched userInfo is shared state that the follow and chat buttons read and
 * that followUser updates in place. The vote and report actions index the adapter's data list by
 * row position. Successful follows and votes post the string "action" on the default EventBus for
 * any subscriber.
 */
package com.garsazo.knowyou.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.BaseActivity;
import com.garsazo.knowyou.databinding.ActivityUserInfoBinding;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.DynamicAdapter;
import com.garsazo.knowyou.utils.GlideUtils;
import com.garsazo.knowyou.utils.TUIUtils;
import com.garsazo.knowyou.view.dialog.ReportDialog;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injection target; the ApiService used here is still built by NetworkApi.createService in
 * initView.
 */
@AndroidEntryPoint
public class UserInfoActivity extends BaseActivity {

    private ActivityUserInfoBinding binding;
    /**
     * Id of the profile being shown, read from the "userId" extra; it is sent with the profile,
     * post-list and follow requests and used as the chat peer.
     */
    private String userId;
    /**
     * Last profile returned by the server, null until loadUserInfo succeeds. A concernStatus of 0
     * means not followed, any other value means followed, and null hides the follow and chat
     * buttons.
     */
    private UserInfoResponse userInfo;
    /**
     * pageNum is 1-based. Refresh resets it to 1, and load-more increments it before the request
     * is sent and takes it back if that page fails.
     */
    private int pageNum = 1;
    /**
     * Rows per request; a page shorter than this tells the refresh layout there is no more data.
     */
    private int pageSize = 15;
    /**
     * Rows shown so far: replaced by page 1, and rebuilt as a copy with the new rows added on
     * later pages, then handed to the adapter.
     */
    private List<DynamicResponse> dynamicList = new ArrayList<>();
    private DynamicAdapter adapter;
    private ApiService apiService;
    /**
     * Built on the first report and reused afterwards; its callback reads reportPosition rather
     * than a captured position, so it reports the row last tapped.
     */
    private ReportDialog reportDialog;
    // 当前举报的条目位置
    private int reportPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and binds the layout; every view reference in this class goes through binding,
        // so this has to run before initView.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_user_info);
        initView();
    }

    private void initView() {
        // The caller has to pass the profile id as the "userId" extra; it is read once here.
        Bundle bundle = getIntent().getExtras();
        userId = bundle.getString("userId");
        apiService = NetworkApi.createService();
        binding.backArrow.setOnClickListener(v -> finish());
        binding.rvDynamic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DynamicAdapter(context, true, false);
        binding.rvDynamic.setAdapter(adapter);
        // Pull to refresh starts again from page 1, and the list is replaced when that page
        // arrives.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadUserDynamic();
        });
        // Load-more asks for the next page; if that page fails, loadUserDynamic replaces pageNum
        // with finishFailedPage's result.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadUserDynamic();
        });
        binding.followBtn.setOnClickListener(v->{
            followUser();
        });
        binding.chatBtn.setOnClickListener(v -> {
            // A concernStatus of 0 blocks the chat and shows a notice; any other value opens a
            // one-to-one (C2C) conversation with this user under their nickname.
            if (userInfo.getConcernStatus() == 0) {
               showMsg("需关注才能发起私聊");
            }else{
                TUIUtils.startChat(userId, userInfo.getNickname(), V2TIMConversation.V2TIM_C2C);
            }
        });

        // Only the ids registered here are routed to the child click listener below; taps
        // elsewhere on a row go to the item click listener.
        adapter.addChildClickViewIds(R.id.btnReport, R.id.btnComment, R.id.btnZan, R.id.btnCai);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The row's id is passed as "id" to the detail screen.
                bundle.putString("id", dynamicList.get(position).getId());
                jumpActivityWithData(DynamicDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btnComment:
                    // Opens the same detail screen as a row tap, with an added "comment" flag set
                    // to true.
                    bundle.putString("id", dynamicList.get(position).getId());
                    bundle.putBoolean("comment", true);
                    jumpActivityWithData(DynamicDetailActivity.class, bundle);
                    break;
                case R.id.btnZan:
                    actionGood(position);
                    break;
                case R.id.btnCai:
                    actionBad(position);
                    break;
                case R.id.btnReport:
                    showReportDialog(position);
                    break;
            }
        });
        // The two requests run independently, so the list can arrive before the profile header.
        loadUserInfo();
        loadUserDynamic();
    }

    /**
     * Sends the same follow request whether or not the viewer already follows, and on success
     * flips the local state instead of reloading the profile. Example: with concernStatus 0 and 10
     * fans, success shows the followed label and background, sets concernStatus to 1 and shows 11
     * fans; a second tap returns to 0 and 10.
     */
    private void followUser() {
        // The loading indicator is dismissed in each of the four callbacks, on success or failure.
        showLoading();
        apiService.followUser(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object baseResponse) {
                        dismissLoading();
                        if (userInfo.getConcernStatus() == 0) {
                            binding.followBtn.setText("已关注");
                            binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg2);
                            userInfo.setConcernStatus(1);
                            Integer fans = userInfo.getStatistic().getFans();
                            userInfo.getStatistic().setFans(fans + 1);
                        } else {
                            binding.followBtn.setText("关注");
                            binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg);
                            userInfo.setConcernStatus(0);
                            Integer fans = userInfo.getStatistic().getFans();
                            userInfo.getStatistic().setFans(fans - 1);
                        }
                        // The fan label is refreshed from the adjusted statistic in both branches.
                        binding.fansCount.setText(userInfo.getStatistic().getFans().toString());
                        // Other EventBus subscribers receive the plain string "action".
                        EventBus.getDefault().post("action");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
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
     * Requests page pageNum of this user's posts, pageSize rows at a time, and merges the result
     * into dynamicList. The finish call that runs depends on pageNum, so the refresh and load-more
     * listeners set it before calling.
     */
    private void loadUserDynamic() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("userId", userId);
        apiService.userDynamicList(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<DynamicResponse>>() {
                    @Override
                    public void onSuccess(List<DynamicResponse> dynamicResponses) {
                        // Example: with pageSize 15, a page of 9 rows marks the end of the list; a
                        // full page of 15 clears that mark so load-more stays enabled.
                        if (dynamicResponses.size() < pageSize) {
                            binding.smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.smartRefresh.resetNoMoreData();
                        }
                        // Page 1 replaces the list and later pages append to a copy, as the adapter
                        // ignores the list it already holds. The finish call has to match the
                        // gesture that started the request, refresh or load-more.
                        if (pageNum == 1) {
                            dynamicList = dynamicResponses;
                            binding.smartRefresh.finishRefresh();
                        } else {
                            dynamicList = new ArrayList<>(dynamicList);
                            dynamicList.addAll(dynamicResponses);
                            binding.smartRefresh.finishLoadMore();
                        }
                        // Each successful page gives the adapter the whole accumulated list, not
                        // only the new rows.
                        adapter.setNewInstance(dynamicList);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        showMsg(e.getMessage());
                        // Each failure path passes the layout and the current page to
                        // finishFailedPage and keeps its return value as pageNum.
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
     * Fetches the profile once; on success it stores the result in userInfo and fills the header.
     * A failure only shows the message and leaves userInfo unchanged.
     */
    private void loadUserInfo() {
        apiService.userInfo(userId)
                .compose(NetworkApi.applySchedulers(new BaseObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse userInfoResponse) {
                        // Stored before setDataBindView, which reads every field from this object.
                        userInfo = userInfoResponse;
                        setDataBindView();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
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
     * Copies the profile into the header: name, attention, fan and visitor counts, avatar, city
     * and level badge. It also sets the follow button to match concernStatus.
     */
    private void setDataBindView() {
        binding.nickName.setText(userInfo.getNickname());
        binding.followCount.setText(userInfo.getStatistic().getAttention().toString());
        binding.fansCount.setText(userInfo.getStatistic().getFans().toString());
        binding.visitorCount.setText(userInfo.getStatistic().getVisitor().toString());
        GlideUtils.getInstance().loadAvatar(context, userInfo.getAvatar(), binding.avatarImg);
        Integer concernStatus = userInfo.getConcernStatus();
        // A null concernStatus hides both the follow and chat buttons. A value of 0 shows the
        // unfollowed label and background, and any other value shows the followed ones.
        if (concernStatus == null) {
            binding.followBtn.setVisibility(View.GONE);
            binding.chatBtn.setVisibility(View.GONE);
        } else {
            binding.followBtn.setVisibility(View.VISIBLE);
            binding.chatBtn.setVisibility(View.VISIBLE);
            if (concernStatus == 0) {
                binding.followBtn.setText("关注");
                binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg);
            } else {
                binding.followBtn.setText("已关注");
                binding.followBtn.setBackgroundResource(R.drawable.follow_btn_bg2);
            }
        }
        binding.ipAddress.setText(userInfo.getCity());
        setLevelIcon(userInfo.getLevel());
    }

    /**
     * Maps levels 0 to 6 to a badge image and label; any other value leaves the badge as it was.
     */
    private void setLevelIcon(Integer level) {
        switch (level) {
            case 0:
                binding.levelIcon.setImageResource(R.drawable.huiyuan);
                binding.levelTv.setText("会员");
                break;
            case 1:
                binding.levelIcon.setImageResource(R.drawable.zhunxing);
                binding.levelTv.setText("准星");
                break;
            case 2:
                binding.levelIcon.setImageResource(R.drawable.yixing);
                binding.levelTv.setText("一星");
                break;
            case 3:
                binding.levelIcon.setImageResource(R.drawable.erxing);
                binding.levelTv.setText("二星");
                break;
            case 4:
                binding.levelIcon.setImageResource(R.drawable.sanxing);
                binding.levelTv.setText("三星");
                break;
            case 5:
                binding.levelIcon.setImageResource(R.drawable.sixing);
                binding.levelTv.setText("四星");
                break;
            case 6:
                binding.levelIcon.setImageResource(R.drawable.wuxing);
                binding.levelTv.setText("五星");
                break;
        }
    }

    /**
     * Records the row, creates the dialog on first use and shows it.
     */
    private void showReportDialog(int position) {
        reportPosition = position;
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context, cause -> {
                // 回调接口，处理举报原因
                reportDynamic(cause,reportPosition);
            });
        }
        reportDialog.show();
        // Window attributes are applied after show() on every open: full width, as tall as its
        // content, and centered.
        Window window = reportDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * Reports the post at position with the chosen cause code; every report made here sends
     * contentType 1. The row is looked up in adapter.getData(), so position has to still point at
     * the same row when the reason is picked.
     */
    private void reportDynamic(int cause, int position) {
        List<DynamicResponse> data = adapter.getData();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", data.get(position).getId());
        params.put("contentType", 1);
        params.put("cause", cause);
        apiService.reportDynamic(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object baseResponse) {
                        dismissLoading();
                        showMsg("举报成功");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showMsg(e.getMessage());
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
     * Toggles the viewer's like on a row. clickStatus holds the viewer's current vote: 0 for none,
     * 1 for liked, 2 for disliked, as the success branches here and in actionBad set it. A like is
     * added from 0 or 2 and cancelled from 1; on success the row is changed in place and redrawn
     * with notifyItemChanged.
     */
    private void actionGood(int position) {
        List<DynamicResponse> data = adapter.getData();
        String id = data.get(position).getId();
        // clickStatus and goodNum are captured before the request, so the success callback adjusts
        // the counts from the values shown at the time of the tap.
        Integer clickStatus = data.get(position).getClickStatus();
        Integer goodNum = data.get(position).getGoodNum();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicStatusType", "GOOD");
        params.put("recordType", "DYNAMIC");
        if (clickStatus == 0) params.put("actionType", "ADD");
        if (clickStatus == 1) params.put("actionType", "CANCEL");
        if (clickStatus == 2) params.put("actionType", "ADD");
        params.put("contentId", id);
        apiService.dynamicAction(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object baseResponse) {
                        dismissLoading();
                        // Example: status 2 with 5 likes and 3 dislikes becomes status 1 with 6
                        // likes and 2 dislikes; status 1 with 6 likes becomes status 0 with 5.
                        if (clickStatus == 0 || clickStatus == 2) {
                            data.get(position).setClickStatus(1);
                            data.get(position).setGoodNum(goodNum + 1);
                            if (clickStatus == 2) data.get(position).setBadNum(data.get(position).getBadNum() - 1);
                        } else {
                            data.get(position).setClickStatus(0);
                            data.get(position).setGoodNum(goodNum - 1);
                        }
                        EventBus.getDefault().post("action");
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(Throwable e) {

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
     * Mirror of actionGood for a dislike: added from status 0 or 1 and cancelled from 2, with
     * badNum captured before the request.
     */
    private void actionBad(int position) {
        List<DynamicResponse> data = adapter.getData();
        String id = data.get(position).getId();
        Integer clickStatus = data.get(position).getClickStatus();
        Integer badNum = data.get(position).getBadNum();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicStatusType", "BAD");
        params.put("recordType", "DYNAMIC");
        if (clickStatus == 0) params.put("actionType", "ADD");
        if (clickStatus == 1) params.put("actionType", "ADD");
        if (clickStatus == 2) params.put("actionType", "CANCEL");
        params.put("contentId", id);
        apiService.dynamicAction(params)
                .compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object baseResponse) {
                        dismissLoading();
                        // Example: status 1 with 4 likes and 2 dislikes becomes status 2 with 3
                        // likes and 3 dislikes; status 2 with 3 dislikes becomes 0 with 2.
                        if (clickStatus == 0 || clickStatus == 1) {
                            data.get(position).setClickStatus(2);
                            data.get(position).setBadNum(badNum + 1);
                            if (clickStatus == 1) data.get(position).setGoodNum(data.get(position).getGoodNum() - 1);
                        } else {
                            data.get(position).setClickStatus(0);
                            data.get(position).setBadNum(badNum - 1);
                        }
                        EventBus.getDefault().post("action");
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(Throwable e) {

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

}
