/*
 * Shows one server-side feed, chosen by the type string sent with each request, as a paged list
 * with pull-to-refresh and load-more. Loading starts once the view exists and the isVisible flag
 * is set. Every reload and page step goes through initData, which reads the shared pageNum and
 * keyWord fields, so callers set pageNum first: 1 to reload, or one more to append. Row taps open
 * the detail or profile screen. The row buttons send follow, report and like or dislike requests,
 * which either patch the row in place or reload page 1. Bus events reload the list: a search
 * keyword, "action", or "newDynamic" on the LATEST tab.
 */
package com.garsazo.knowyou.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garsazo.knowyou.base.BaseActivity;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.FragmentDynamicFollowBinding;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.model.DynamicSearchEvent;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.activity.DynamicDetailActivity;
import com.garsazo.knowyou.ui.activity.UserInfoActivity;
import com.garsazo.knowyou.ui.adapter.DynamicAdapter;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.view.dialog.ReportDialog;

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
public class DynamicFollowFragment extends Hilt_DynamicFollowFragment {

    private FragmentDynamicFollowBinding binding;
    /**
     * Set in onCreateView; lazyLoad needs it so that initView never touches binding before
     * inflation.
     */
    private boolean isPrepared;

    private ApiService apiService;

    /**
     * Sent as the "type" parameter of every list request; onEvent compares it with "LATEST" to
     * decide whether a new post reloads this tab.
     */
    private String type = "ATTENTION";

    private DynamicAdapter adapter;

    private ReportDialog reportDialog;
    // Item the shared report dialog currently refers to
    private int reportPosition;

    /**
     * Also the threshold for end of data: a page shorter than this turns load-more off.
     */
    private int pageSize = 15;
    /**
     * 1-based page number; 1 means the response replaces the list, and any higher value means it
     * is appended.
     */
    private int pageNum = 1;
    /**
     * Empty means no filter, because initData then leaves the keyWord parameter out.
     */
    private String keyWord = "";


    /**
     * The same list the adapter holds after each setNewInstance, so positions from adapter
     * callbacks index it directly.
     */
    private List<DynamicResponse> dataList = new ArrayList<>();

    /**
     * The system recreates the fragment through this one (after a rotation or a process restore);
     * the type then comes back from the arguments in onCreateView.
     */
    public DynamicFollowFragment() {
    }

    /**
     * Copies the type into the arguments as well as the field, so a copy rebuilt through the
     * no-arg constructor gets it back in onCreateView.
     */
    public DynamicFollowFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Called by the parent screen with "LATEST", "HOTTEST" or "ATTENTION".
     */
    public static DynamicFollowFragment newInstance(String type) {
        return new DynamicFollowFragment(type);
    }

    /**
     * The argument wins over the field default; with no arguments the type stays "ATTENTION".
     * apiService is made here, before lazyLoad, because initView issues a request at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_follow, container, false);
        if (getArguments() != null) type = getArguments().getString("type", type);
        isPrepared = true;
        apiService = NetworkApi.createService();
        lazyLoad();
        return binding.getRoot();
    }


    /**
     * Both guards must pass: isPrepared means binding exists, and isVisible keeps hidden tabs from
     * loading. Each pass rebuilds the adapter and fetches again.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initView();
    }

    /**
     * Filled by DynamicFollowFragment_MembersInjector; the avatar handler reads the logged-in user
     * through it.
     */
    @Inject
    MVUtils mvUtils;

    /**
     * Wires the list, its empty view, the refresh callbacks and the bus subscription, then loads
     * the first page. Registration is guarded, so a repeat call does not register twice.
     */
    private void initView() {
        binding.rvDynamic.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DynamicAdapter(context, false,false);
        adapter.addChildClickViewIds(R.id.avatar, R.id.btnFollow, R.id.btnReport, R.id.btnComment, R.id.btnZan, R.id.btnCai);

        // Made full size so the placeholder fills the list area instead of wrapping its content.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        adapter.setEmptyView(emptyView);

        binding.rvDynamic.setAdapter(adapter);

        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh always restarts from page 1, discarding appended pages when the
            // response arrives.
            pageNum = 1;
            initData();
        });

        // The page is bumped before the request; a failed load-more takes it back.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            initData();
        });

        // The subscription is made here rather than in onCreate, so bus events reach this tab only
        // after its first visible load.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataList.get(position).getId());
            jumpActivityWithBundle(DynamicDetailActivity.class, bundle);
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.avatar:
                        // Tapping your own avatar does nothing; any other author's avatar opens
                        // their profile by userId.
                        if (dataList.get(position).getUserId().equals(mvUtils.getLoginUser().getUserId())){
                            return;
                        }
                        bundle.putString("userId", dataList.get(position).getUserId());
                        jumpActivityWithBundle(UserInfoActivity.class, bundle);
                        break;
                    case R.id.btnFollow:
                        followUser(position);
                        break;
                    case R.id.btnReport:
                        showReportDialog(position);
                        break;
                    // Opens the same detail screen as a row tap, with the extra "comment" flag
                    // set.
                    case R.id.btnComment:
                        bundle.putString("id", dataList.get(position).getId());
                        bundle.putBoolean("comment", true);
                        jumpActivityWithBundle(DynamicDetailActivity.class, bundle);
                        break;
                    case R.id.btnZan:
                        actionGood(position);
                        break;
                    case R.id.btnCai:
                        actionBad(position);
                        break;
                }
            }
        });
    }

    /**
     * Captures the adapter list and the row position before the request; on success it reads that
     * row's isFlag only to pick the message, then reloads page 1 so follow state comes from the
     * server.
     */
    private void followUser(int position) {
        List<DynamicResponse> data = adapter.getData();
        String userId = data.get(position).getUserId();
        showLoading();
        apiService.followUser(userId).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                if(data.get(position).isFlag()){
                    showMsg("取关成功");
                    pageNum = 1;
                    initData();
                }else{
                    showMsg("关注成功");
                    pageNum = 1;
                    initData();
                }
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
     * Builds the request from type, pageSize, pageNum and an optional keyWord. Responses are
     * applied in arrival order, so a reload and a load-more can both land.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);

        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyWord", keyWord);
        }


        apiService.dynamicList(params).compose(NetworkApi.applySchedulers(new BaseObserver<List<DynamicResponse>>() {
            @Override
            public void onSuccess(List<DynamicResponse> dynamicResponses) {

                // Example: with pageSize 15, a 9-item page calls finishLoadMoreWithNoMoreData, and
                // a full 15-item page resets it so that load-more works again.
                if (dynamicResponses.size() < pageSize) {
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    binding.smartRefresh.resetNoMoreData();
                }

                if (pageNum == 1) {
                    // The response list is adopted as-is; later pages are appended into a copy,
                    // as the adapter ignores the list it already holds.
                    dataList = dynamicResponses;
                    binding.smartRefresh.finishRefresh();
                } else {
                    // Example: 15 rows shown and page 2 returns 15 more, so the copy holds 30 and
                    // is handed to the adapter as a fresh instance.
                    dataList = new ArrayList<>(dataList);
                    dataList.addAll(dynamicResponses);
                    binding.smartRefresh.finishLoadMore();
                }

                adapter.setNewInstance(dataList);
            }

            @Override
            public void onFailure(Throwable e) {
                // The helper's return value becomes the page for the next request; this branch
                // shows no message.
                pageNum = BaseActivity.finishFailedPage(binding.smartRefresh, pageNum);
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                dismissLoading();
                showMsg(responseThrowable.getMessage());
                pageNum = BaseActivity.finishFailedPage(binding.smartRefresh, pageNum);
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
                pageNum = BaseActivity.finishFailedPage(binding.smartRefresh, pageNum);
            }
        }));
    }

    /**
     * The position goes into a field because the dialog is built once. Its callback reads
     * reportPosition when a cause is picked, so a reused dialog reports the row most recently
     * opened.
     */
    private void showReportDialog(int position) {
        reportPosition = position;
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context, cause -> reportDynamic(cause, reportPosition));
        }
        reportDialog.show();
        // The window's size and gravity are reapplied after show() on every call.
        Window window = reportDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度为屏幕宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置高度为内容高度
        params.gravity = Gravity.CENTER; // 设置居中
        window.setAttributes(params);
    }

    /**
     * Sends the row id with contentType 1 and the chosen cause. The list is not changed on
     * success.
     */
    private void reportDynamic(int cause, int position) {
        List<DynamicResponse> data = adapter.getData();
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", data.get(position).getId());
        params.put("contentType", 1);
        params.put("cause", cause);

        apiService.reportDynamic(params).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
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
     * Row state as these two methods use it: clickStatus 0 is neutral, 1 is liked and 2 is
     * disliked. Liking from 0 or 2 sends ADD, and liking from 1 sends CANCEL.
     */
    private void actionGood(int position) {
        List<DynamicResponse> data = adapter.getData();
        String contentId = data.get(position).getId();
        Integer clickStatus = data.get(position).getClickStatus();
        Integer goodNum = data.get(position).getGoodNum();

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicStatusType", "GOOD");
        params.put("recordType", "DYNAMIC");
        if (clickStatus == 0) {
            params.put("actionType", "ADD");
        }
        if (clickStatus == 1) {
            params.put("actionType", "CANCEL");
        }
        if (clickStatus == 2) {
            params.put("actionType", "ADD");
        }
        params.put("contentId", contentId);

        apiService.dynamicAction(params).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // The counts are patched locally instead of reloading. Example: status 2 with
                // goodNum 4 and badNum 7 becomes status 1 with goodNum 5 and badNum 6.
                if (clickStatus == 0 || clickStatus == 2) {
                    data.get(position).setClickStatus(1);
                    data.get(position).setGoodNum(goodNum + 1);
                    if (clickStatus == 2) data.get(position).setBadNum(data.get(position).getBadNum() - 1);
                } else {
                    data.get(position).setClickStatus(0);
                    data.get(position).setGoodNum(goodNum - 1);
                }
                // Only this row is redrawn; the scroll position and the other rows are kept.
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
     * Mirror of actionGood for dislikes: 0 or 1 sends ADD, and 2 sends CANCEL.
     */
    private void actionBad(int position) {
        List<DynamicResponse> data = adapter.getData();
        String contentId = data.get(position).getId();
        Integer clickStatus = data.get(position).getClickStatus();
        Integer badNum = data.get(position).getBadNum();

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicStatusType", "BAD");
        params.put("recordType", "DYNAMIC");
        if (clickStatus == 0) {
            params.put("actionType", "ADD");
        }
        if (clickStatus == 1) {
            params.put("actionType", "ADD");
        }
        if (clickStatus == 2) {
            params.put("actionType", "CANCEL");
        }
        params.put("contentId", contentId);

        apiService.dynamicAction(params).compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // Example: status 1 with goodNum 5 and badNum 6 becomes status 2 with badNum 7 and
                // goodNum 4.
                if (clickStatus == 0 || clickStatus == 1) {
                    data.get(position).setClickStatus(2);
                    data.get(position).setBadNum(badNum + 1);
                    if (clickStatus == 1) data.get(position).setGoodNum(data.get(position).getGoodNum() - 1);
                } else {
                    data.get(position).setClickStatus(0);
                    data.get(position).setBadNum(badNum - 1);
                }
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
     * Unregisters here because initView registers with the bus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("newDynamic")) {
            if (type.equals("LATEST")) {
                pageNum = 1;
                initData();
            }
        }
        if (event.equals("action")) {
            pageNum = 1;
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DynamicSearchEvent event) {
        keyWord = event.getKeyWord();
        pageNum = 1;
        initData();
    }


}
