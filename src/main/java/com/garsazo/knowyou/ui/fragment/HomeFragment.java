/*
 * Builds the home tab. It shows an optional first-run dialog, plays a looping falling-meteor
 * animation, and draws the user's scores on a radar chart that can lead to the assessment and
 * detail screens. onCreateView inflates the binding, creates the API service, marks the fragment
 * prepared and calls lazyLoad. lazyLoad runs initView only once the view exists and the inherited
 * isVisible flag is set. initView wires the clicks, restarts the animator and fetches the scores.
 * When a score list arrives, the assessment entry is swapped for the chart. A finished assessment
 * that returns result code 1002 triggers a fresh fetch.
 */
package com.garsazo.knowyou.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.aop.SingleClick;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.BaseFragment;
import com.garsazo.knowyou.databinding.FragmentHomeBinding;
import com.garsazo.knowyou.model.SpiritResponse;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.ui.activity.AssessmentActivity;
import com.garsazo.knowyou.ui.activity.BaWeiActivity;
import com.garsazo.knowyou.ui.activity.CrossActivity;
import com.garsazo.knowyou.view.dialog.FirstInDialog;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; every click listener, the animator update and the score callback
     * write to views through it.
     */
    private FragmentHomeBinding binding;
    /**
     * Set only after the binding exists, so lazyLoad never lets initView touch a null binding.
     */
    private boolean isPrepared;

    private FirstInDialog firstInDialog;
    private ApiService apiService;
    /**
     * Read and cleared by initView, so the first-run dialog appears at most once per fragment
     * instance.
     */
    private boolean showDialog;
    private String plantName;

    /**
     * Request code for the assessment screen; onActivityResult compares against it to decide
     * whether to refetch the scores.
     */
    private int BA_WEI_REQUEST_CODE = 1001;
    private ValueAnimator valueAnimator;

    /**
     * The values go into fields rather than fragment arguments, so they live only as long as this
     * instance.
     */
    public static HomeFragment newInstance(boolean showDialog, String plantName) {
        return new HomeFragment(showDialog, plantName);
    }

    /**
     * Used when the system recreates the fragment: no first-run dialog and no plant name.
     */
    public HomeFragment() {
    }

    private HomeFragment(boolean showDialog, String plantName) {
        this.showDialog = showDialog;
        this.plantName = plantName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // A new service is built each time the view is created.
        apiService = NetworkApi.createService();
        isPrepared = true;
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initView();
    }

    private void initView() {
        if (showDialog) {
            // A first-run gift: shown once, not on each return to this tab.
            showDialog = false;
            // The dismiss callback reads the field, which is assigned before the dialog can call
            // back.
            firstInDialog = new FirstInDialog(getContext(), () -> firstInDialog.dismiss(), plantName);
            firstInDialog.show();
            //控制弹窗宽度
            Window window = firstInDialog.getWindow();
            // These attributes are set after show(): the dialog is as wide as the screen, as tall
            // as its content, and centred.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        binding.btnCross.setOnClickListener(this);
        binding.weicePing.setOnClickListener(this);
        binding.radarParent.setOnClickListener(this);
        binding.btnBaWei.setOnClickListener(this);
        binding.btnVoice.setOnClickListener(v -> showMsg("语音聊天"));
        // The value runs from 300 down to -2000 every 2.5 seconds and restarts forever. The next
        // initView run or onDestroy cancels it.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofInt(300, -2000);
        valueAnimator.setDuration(2500);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each meteor's X is value plus its own offset and its Y is minus value, so all
                // eight move left and down together at the same speed. Meteor1, for example,
                // starts at (900, -300) and ends at (-1400, 2000).
                Integer value = (Integer) animation.getAnimatedValue();
                // 更新视图位置
                binding.meteor1.setX(value + 600);
                binding.meteor1.setY(-value);

                binding.meteor2.setX(value + 1600);
                binding.meteor2.setY(-value);

                binding.meteor3.setX(value + 3200);
                binding.meteor3.setY(-value);

                binding.meteor4.setX(value + 2400);
                binding.meteor4.setY(-value);

                binding.meteor5.setX(value + 5480);
                binding.meteor5.setY(-value);

                binding.meteor6.setX(value + 1200);
                binding.meteor6.setY(-value);

                binding.meteor7.setX(value);
                binding.meteor7.setY(-value);

                binding.meteor8.setX(value + 4200);
                binding.meteor8.setY(-value);
            }
        });
        valueAnimator.start();
        // Scores are fetched on every initView run, after the animation has started.
        loadRadarData();
    }

    /**
     * Fetches the user's scores and, on a non-empty list, fills the radar chart. It is called from
     * initView and again from onActivityResult.
     */
    private void loadRadarData() {
        apiService.userSpiritList().compose(NetworkApi.applySchedulers(new BaseObserver<List<SpiritResponse>>() {
            @Override
            public void onSuccess(List<SpiritResponse> spiritResponses) {
                //描述弱雷达图
                if (spiritResponses.size() != 0) {
                    // Each type number picks a fixed slot, for example type 8 goes to slot 0 and
                    // type 2 to slot 1. Types outside 1 to 8 are skipped, a repeated type
                    // overwrites the earlier entry, and a type that never arrives keeps a score of
                    // 0.
                    String[] titles = new String[8];//角标
                    double[] data = new double[8];//角值
                    for (SpiritResponse response : spiritResponses) {
                        switch (response.getType()) {
                            case 1:
                                titles[6] = "亲情";
                                // intValue drops any fractional part of the score before it is
                                // stored as a double.
                                data[6] = response.getScore().intValue();
                                break;
                            case 2:
                                titles[1] = "爱情";
                                data[1] = response.getScore().intValue();
                                break;
                            case 3:
                                titles[5] = "友情";
                                data[5] = response.getScore().intValue();
                                break;
                            case 4:
                                titles[2] = "金钱";
                                data[2] = response.getScore().intValue();
                                break;
                            case 5:
                                titles[4] = "工作";
                                data[4] = response.getScore().intValue();
                                break;
                            case 6:
                                titles[7] = "事业";
                                data[7] = response.getScore().intValue();
                                break;
                            case 7:
                                titles[3] = "娱乐";
                                data[3] = response.getScore().intValue();
                                break;
                            case 8:
                                titles[0] = "健康";
                                data[0] = response.getScore().intValue();
                                break;
                        }
                    }
                    binding.radarView.setData(data);
                    binding.radarView.setTitles(titles);
                    // Every axis is drawn against the same maximum of 21.
                    binding.radarView.setMaxValue(21);
                    // Once the chart is shown, a tap opens BaWeiActivity instead of the assessment
                    // screen. On an empty list the layout stays as it was.
                    binding.weicePing.setVisibility(View.GONE);
                    binding.radarParent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable e) {
                // Closes any loading indicator the base class shows and displays the error text.
                dismissLoading();
                showMsg(e.getMessage());
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code paired with result code 1002 refreshes the chart; any other
        // result is ignored.
        if (requestCode == BA_WEI_REQUEST_CODE && resultCode == 1002) {
            loadRadarData();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // radarParent and btnBaWei both open BaWeiActivity; only the assessment entry waits for a
        // result.
        switch (v.getId()) {
            case R.id.btnCross:
                jumpActivity(CrossActivity.class);
                break;
            case R.id.weicePing:
                jumpActivityForResult(AssessmentActivity.class, BA_WEI_REQUEST_CODE);
                break;
            case R.id.radarParent:
            case R.id.btnBaWei:
                jumpActivity(BaWeiActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator repeats without end and its listener holds the binding, so it is stopped
        // here.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
