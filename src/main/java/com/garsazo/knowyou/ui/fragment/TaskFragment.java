/*
 * Shows the user's planets, a task list and a notice line, all fetched from the API once lazyLoad
 * finds the fragment both created and visible. initView sets up two non-scrolling lists and a
 * click handler on each task's button, then loadData fetches notices and tasks. Clicking a video
 * task preloads a reward ad, shows it once it is cached, and on reward reports completion through
 * completeTask, whose success runs loadData again. Other clickable tasks switch the SquareFragment
 * pager to its dynamics page instead.
 */
package com.garsazo.knowyou.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.parallel.Ads;
import com.fn.adsdk.parallel.preload.FNPreRewardAd;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.databinding.FragmentTaskBinding;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.NoticeResponse;
import com.garsazo.knowyou.model.TaskResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.adapter.TaskAdapter;
import com.garsazo.knowyou.ui.adapter.TaskCrossAdapter;
import com.garsazo.knowyou.utils.MVUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TaskFragment extends Hilt_TaskFragment {
    private TaskCrossAdapter crossAdapter;
    private FragmentTaskBinding binding;
    private LoginResponse loginUser;
    private  TaskAdapter taskAdapter;
    private boolean isPrepared;
    private ApiService apiService;
    private List<TaskResponse.UserPlanetDTO> userPlanetList = new ArrayList<>();
    /**
     * Null until the first task fetch succeeds; the same list is given to taskAdapter, so adapter
     * positions index it directly.
     */
    private List<TaskResponse.TasksDTO> taskList;
    private FNPreRewardAd preRewardAd;
    /**
     * Set when the ad is cached and cleared when it closes.
     */
    private boolean videoCached = false;
    public static TaskFragment newInstance() {
        return new TaskFragment();
    }
    @Inject
    MVUtils mvUtils;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        isPrepared = true;
        lazyLoad();
        return binding.getRoot();
    }
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            initView();
        }
    }

    private void initView() {
        apiService = NetworkApi.createService();
        loginUser = mvUtils.getLoginUser();
        // 用户星球列表
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext()) {
            // Returning false stops the planet list from scrolling by itself; the task list below
            // uses the same override.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvCross.setLayoutManager(mLayoutManager);
        crossAdapter = new TaskCrossAdapter();
        binding.rvCross.setAdapter(crossAdapter);
        // 任务列表
        LinearLayoutManager mLayoutManagerTask = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvTask.setLayoutManager(mLayoutManagerTask);
        taskAdapter = new TaskAdapter();
        binding.rvTask.setAdapter(taskAdapter);
        // Only the view with id btn inside each row raises onItemChildClick.
        taskAdapter.addChildClickViewIds(R.id.btn);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position matches taskList because the adapter was given that same list in the
                // fetch callback.
                TaskResponse.TasksDTO tasks = taskList.get(position);
                Integer type = tasks.getType();
                Integer degree = tasks.getDegree();
                // A degree of 100 ignores the click; otherwise types 1 and 3 start a reward video
                // and every other type switches the square pager.
                if (degree == 100) return;
                if (type == 1 || type == 3) {
                    // 视频
                    preFullVideo(type);
                } else {
                    // Goes through the static instance that SquareFragment sets in its initView,
                    // so the square page must already have been built.
                    SquareFragment.squareFragment.scrollDynamic();
                }
            }
        });
        loadData();
    }

    // 数据加载
    private void loadData() {
        apiService.noticeList().compose(NetworkApi.applySchedulers(new BaseObserver<List<NoticeResponse>>() {
            @Override
            public void onSuccess(List<NoticeResponse> response) {
                // An empty list hides the notice view; a non-empty list in which no item has
                // status 0 leaves it visible with empty text.
                if (response.isEmpty()) {
                    binding.notice.setVisibility(View.GONE);
                } else {
                    String text = "";
                    for (NoticeResponse res : response) {
                        if (res.getStatus() == 0) {
                            String content = res.getContent();
                            // Each status-0 notice is padded by three spaces on both sides, e.g.
                            // contents A and B give "   A      B   " with six spaces between them.
                            text = text + "   " + content + "   ";
                        }
                    }
                    binding.notice.setText(text);
                    binding.notice.requestFocus();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable throwable) {

            }
        }));
        apiService.taskList().compose(NetworkApi.applySchedulers(new BaseObserver<TaskResponse>() {
            @Override
            public void onSuccess(TaskResponse response) {
                // Both lists are replaced wholesale by the response, and the adapters are handed
                // those same objects.
                userPlanetList = response.getUserPlanet();
                taskList = response.getTasks();
                taskAdapter.setNewInstance(taskList);
                crossAdapter.setNewInstance(userPlanetList);
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable throwable) {
                    // Only this failure path clears the loading indicator; it and onFail show a
                    // message.
                    dismissLoading();
                    showMsg(throwable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }));
    }
    // 视频
    private void preFullVideo(int type) {
        // The loading indicator is dismissed in onAdShow, onLoadError or onVideoError.
        showLoading();
        // The result is stored before load runs because onVideoCached reads preRewardAd to attach
        // the user id and show the ad.
        preRewardAd = Ads.preloadRewardVideoAd(context, "YOUR_REWARD_AD_PLACEMENT_ID", new RewardVideoListener() {
            @Override
            public void onLoadSuccess() {
                Log.i("onLoadSuccess", "onLoadSuccess");
            }

            @Override
            public void onVideoCached() {
                videoCached = true;
                Log.i("onVideoCached", "onVideoCached");
                if (videoCached) {
                    // Attaches the user id from the loginUser read in initView, then shows the
                    // cached ad.
                    preRewardAd.setUserId(loginUser.getUserId());
                    preRewardAd.show(context);
                }
            }

            @Override
            public void onLoadError(String s, int i) {
                dismissLoading();
                showMsg("广告加载失败，请稍后重试");
            }

            @Override
            public void onReward(String s) {
                Log.i("onReward", "onReward");
                Log.i("激励视频", "====激励视频====="+s);
                // The type passed to preFullVideo, 1 or 3, decides what completeTask reports.
                completeTask(type);
            }

            @Override
            public void onVideoComplete() {
                Log.i("onVideoComplete", "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("onSkippedVideo", "onSkippedVideo");
            }

            @Override
            public void onVideoError(String s, int i) {
                Log.i("激励视频", "====激励视频====="+s);
                dismissLoading();
                showMsg("广告加载失败，请稍后重试");
            }

            @Override
            public void onAdShow() {
                Log.i("onAdShow", "onAdShow");
                dismissLoading();
            }

            @Override
            public void onAdBarClick() {
                Log.i("onAdBarClick", "onAdBarClick");
            }

            @Override
            public void onAdClose(String s) {
                Log.i("onAdClose", "onAdClose");
                videoCached = false;
                Log.i("激励视频", "====激励视频====="+s);
            }
        });
        // Loading starts only here; onVideoCached then shows the ad without a further click.
        preRewardAd.load();
    }
    // 任务完成
    private void completeTask(int type) {
        apiService.completeTask(type == 1 ? "AD" : "VIDEO").compose(NetworkApi.applySchedulers(new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadData();
            }

            @Override
            public void onFailure(Throwable e) {
                showMsg(e.getMessage());
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable throwable) {
                // Only this failure path dismisses the loading indicator; the other two just show
                // a message.
                dismissLoading();
                showMsg(throwable.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {
                showMsg(msg);
            }
        }));
    }
}
