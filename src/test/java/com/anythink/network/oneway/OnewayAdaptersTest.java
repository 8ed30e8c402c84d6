package com.anythink.network.oneway;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.oneway.adapter.OnewayFeedAdapter;
import com.anythink.network.oneway.adapter.OnewayInterstitialAdapter;
import com.anythink.network.oneway.adapter.OnewayNativeAdapter;
import com.anythink.network.oneway.adapter.OnewayRewardAdapter;
import com.anythink.network.oneway.adapter.OnewaySplashAdapter;
import com.anythink.network.oneway.enums.OnewayError;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.fn.adsdk.Calls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mobi.oneway.export.enums.OnewaySdkError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnewayAdaptersTest {
    private final Calls calls = new Calls();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Map<String, Object> server(String type) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("publishId", "publisher");
        extra.put("placementId", "placement");
        if (type != null) extra.put("type", type);
        return extra;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedAdapterDeliversAnAdWithItsMediaView_nativeAdapterLoadsWithoutOne() {
        new OnewayFeedAdapter().internalLoad(activity, server(null), null, calls.of(ATCustomLoadListener.class));
        new OnewayNativeAdapter().internalLoad(activity, server(null), null, calls.of(ATCustomLoadListener.class));
        idle();
        assertEquals(asList("onAdCacheLoaded", "onAdCacheLoaded"), calls.names);
        assertEquals(0, ((Object[]) calls.argsOf("onAdCacheLoaded")[0]).length);
        CustomNativeAd feed = (CustomNativeAd) ((Object[]) calls.args(0)[0])[0];
        View media = feed.getAdMediaView();
        assertTrue(media instanceof FrameLayout);
    }

    @Test
    public void interstitialVideoAndImagePlay_anUnknownTypeFailsTheLoad() {
        for (String type : asList("0", "1")) {
            OnewayInterstitialAdapter adapter = new OnewayInterstitialAdapter();
            adapter.internalLoad(activity, server(type), null, calls.of(ATCustomLoadListener.class));
            idle();
            assertTrue(adapter.isAdReady());
            adapter.internalShow(activity, calls.of(CustomInterstitialAdapter.EventListener.class));
            idle();
        }
        new OnewayInterstitialAdapter().internalLoad(activity, server("7"), null, calls.of(ATCustomLoadListener.class));
        assertEquals(asList("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdVideoEnd", "onInterstitialAdClose",
                "onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClose", "onAdLoadError"), calls.names);
        assertEquals("1001", calls.argsOf("onAdLoadError")[0]);
    }

    @Test
    public void rewardedAndTryPlayAdsRewardOnceEach() {
        for (String type : asList(null, "1")) {
            OnewayRewardAdapter adapter = new OnewayRewardAdapter();
            adapter.internalLoad(activity, server(type), null, calls.of(ATCustomLoadListener.class));
            idle();
            assertTrue(adapter.isAdReady());
            adapter.internalShow(activity, calls.of(CustomRewardVideoAdapter.EventListener.class));
            idle();
        }
        assertEquals(asList("onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed",
                "onAdCacheLoaded", "onRewardedVideoAdPlayStart", "onReward", "onRewardedVideoAdPlayEnd", "onRewardedVideoAdClosed"), calls.names);
    }

    @Test
    public void splashShowsInItsContainerUntilItFinishes() {
        OnewaySplashAdapter adapter = new OnewaySplashAdapter();
        adapter.internalLoad(activity, server(null), null, calls.of(ATCustomLoadListener.class));
        idle();
        assertTrue(adapter.isAdReady());
        FrameLayout container = new FrameLayout(activity);
        adapter.internalShow(activity, container, calls.of(CustomSplashAdapter.EventListener.class));
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(asList("onAdCacheLoaded", "onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), calls.names);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void everySdkErrorHasItsOwnCode_anUnconfiguredSdkFailsTheLoadWithIt() {
        Set<Integer> codes = new HashSet<>();
        for (OnewaySdkError error : OnewaySdkError.values()) codes.add(OnewayError.getErrorCode(error).getCode());
        assertEquals(OnewaySdkError.values().length, codes.size());
        assertTrue(codes.stream().allMatch(c -> c >= 200001 && c <= 200013));

        Map<String, Object> extra = server(null);
        extra.put("publishId", "");
        new OnewayRewardAdapter().internalLoad(activity, extra, null, calls.of(ATCustomLoadListener.class));
        idle();
        assertEquals(asList("200013", OnewayError.NOT_CONFIGURED.getMsg() + ";placement"), asList(calls.argsOf("onAdLoadError")));
    }
}
