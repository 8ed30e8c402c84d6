/*
 * Builds the message tab: a banner ad above an embedded conversation list, plus two buttons that
 * open other screens. It follows the same lazy pattern as the home tab: onCreateView inflates the
 * binding, marks the fragment prepared and calls lazyLoad, which runs initView only when the
 * inherited isVisible flag is also set. initView loads the banner once per view and swaps in a new
 * conversation fragment on every run. onDestroyView releases the banner so the next view can load
 * its own.
 */
package com.garsazo.knowyou.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.parallel.Ads;
import com.fn.adsdk.parallel.FNBannerAd;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.base.BaseFragment;
import com.garsazo.knowyou.databinding.FragmentMessageBinding;
import com.garsazo.knowyou.ui.activity.FollowActivity;
import com.garsazo.knowyou.ui.activity.InviteActivity;
import com.garsazo.knowyou.utils.Constant;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

public class MessageFragment extends BaseFragment {

    private FragmentMessageBinding binding;
    private boolean isPrepared;
    /**
     * Replaced with a new instance on every initView run.
     */
    private TUIConversationFragment tuiConversationFragment;
    /**
     * Banner handle; non-null only while a banner is loaded for the current view.
     */
    private FNBannerAd fnBannerAd;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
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
        // The banner is loaded at most once per fragment view, even when initView runs again.
        if (fnBannerAd == null) {
            // The banner renders into splashidBanner; its listener only logs each event and
            // changes no state.
            fnBannerAd = Ads.loadBannerAd(getContext(), binding.splashidBanner, "YOUR_BANNER_AD_ID", new BannerListener() {
                @Override
                public void onLoadError(String message, int errorCode) {
                    Log.i("Banner广告", "onLoadError");
                }

                @Override
                public void onLoadSuccess() {
                    Log.i("Banner广告", "onLoadSuccess");
                }

                @Override
                public void onAdClicked() {
                    Log.i("Banner广告", "onAdClicked");
                }

                @Override
                public void onCancel() {
                    Log.i("Banner广告", "onCancel");
                }
            });
        }
        // Built from Constant.KF_IDS on every call; the replace below swaps out any earlier
        // conversation fragment in the container.
        tuiConversationFragment = new TUIConversationFragment(Constant.KF_IDS);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The replace stays off the child back stack, so a back press leaves this screen.
        fragmentTransaction.replace(R.id.conversationLayout, tuiConversationFragment);
        // commit() schedules the transaction rather than running it immediately.
        fragmentTransaction.commit();
        // Both chat buttons open other screens without waiting for a result.
        binding.groupChat.setOnClickListener(v -> jumpActivity(InviteActivity.class));
        binding.c2cChat.setOnClickListener(v -> jumpActivity(FollowActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fnBannerAd != null) {
            // The field is set to null after destroy, so the banner is released only once and a
            // new view loads its own.
            fnBannerAd.destroy();
            fnBannerAd = null;
        }
    }
}
