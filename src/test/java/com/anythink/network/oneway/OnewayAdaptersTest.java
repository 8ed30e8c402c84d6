/*
 * Robolectric tests of the oneway ad adapters. Each test builds an adapter, loads it with extras
 * from server, runs the queued main-looper tasks, sometimes shows the ad, and checks the ordered
 * callback names and arguments recorded by the shared Calls proxies. One test reloads an adapter
 * class through a class loader that refuses the mobi.oneway packages, to check the missing-SDK
 * error. Another checks how SDK errors map to numeric codes.
 */
package com.anythink.network.oneway;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mobi.oneway.export.enums.OnewaySdkError;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnewayAdaptersTest {
    /**
     * One recorder per test: every listener proxy made from it appends to the same names list, so
     * the expected lists span all adapters used in a test.
     */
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
        // The type key is left out entirely for null, so a null argument tests an adapter with no
        // type set.
        if (type != null) extra.put("type", type);
        return extra;
    }

    private static void idle() {
        // Runs the tasks queued on the paused main looper, which is where the load and show
        // callbacks arrive in these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedAdapterDeliversAnAdWithItsMediaView_nativeAdapterDeliversItsAd() {
        new OnewayFeedAdapter().internalLoad(activity, server(null), null, calls.of(ATCustomLoadListener.class));
        new OnewayNativeAdapter().internalLoad(activity, server(null), null, calls.of(ATCustomLoadListener.class));
        idle();
        assertEquals(asList("onAdCacheLoaded", "onAdCacheLoaded"), calls.names);
        // argsOf gives the last onAdCacheLoaded, which is the native adapter's, while args(0)
        // below is the feed adapter's. Each delivers an array of one ad.
        Object[] nativeAds = (Object[]) calls.argsOf("onAdCacheLoaded")[0];
        assertEquals(1, nativeAds.length);
        assertTrue(nativeAds[0] instanceof CustomNativeAd);
        CustomNativeAd feed = (CustomNativeAd) ((Object[]) calls.args(0)[0])[0];
        View media = feed.getAdMediaView();
        assertTrue(media instanceof FrameLayout);
    }

    @Test
    public void interstitialVideoAndImagePlay_anUnknownTypeFailsTheLoad() {
        // Type 0 records a video end before the close and type 1 does not, as the expected list
        // below shows.
        for (String type : asList("0", "1")) {
            OnewayInterstitialAdapter adapter = new OnewayInterstitialAdapter();
            adapter.internalLoad(activity, server(type), null, calls.of(ATCustomLoadListener.class));
            idle();
            assertTrue(adapter.isAdReady());
            adapter.internalShow(activity, calls.of(CustomInterstitialAdapter.EventListener.class));
            idle();
        }
        // No idle is needed here: the unknown type is rejected inside internalLoad itself and
        // reported with code 1001.
        new OnewayInterstitialAdapter().internalLoad(activity, server("7"), null, calls.of(ATCustomLoadListener.class));
        assertEquals(asList("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdVideoEnd", "onInterstitialAdClose",
                "onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClose", "onAdLoadError"), calls.names);
        assertEquals("1001", calls.argsOf("onAdLoadError")[0]);
    }

    @Test
    public void rewardedAndTryPlayAdsRewardOnceEach() {
        // With no type the reward follows the end of play; with type 1 it comes before the end.
        // Both close last.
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
    public void rewardWithAnUnknownTypeFailsTheLoad_andIsDestroyedQuietly() {
        OnewayRewardAdapter adapter = new OnewayRewardAdapter();
        adapter.internalLoad(activity, server("7"), null, calls.of(ATCustomLoadListener.class));
        assertFalse(adapter.isAdReady());
        adapter.destory();
        // The first recorded call is the load error, with an empty code and a message naming the
        // rejected type.
        assertEquals(asList("", "type value 7 is error"), asList(calls.args(0)));
    }

    @Test
    public void withoutTheSdkOnTheClasspathALoadReportsItMissing() throws Exception {
        ClassLoader parent = getClass().getClassLoader();
        // the adapters' own classes, loaded where the oneway sdk cannot be found
        ClassLoader withoutSdk = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Every SDK class lookup fails, as if the SDK were absent from the classpath.
                if (name.startsWith("mobi.oneway.")) throw new ClassNotFoundException(name);
                // Everything outside the adapter package, including the platform and listener
                // interfaces, comes from the parent, so casts to those types still work.
                if (!name.startsWith("com.anythink.network.oneway.")) return super.loadClass(name, resolve);
                // Adapter classes are defined again here from the parent's class bytes, so their
                // own references to the SDK resolve through this loader and fail. Checking
                // findLoadedClass under the per-name lock stops a class being defined twice, which
                // defineClass would reject.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                        byte[] bytes = in.readAllBytes();
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        // The cast holds because CustomRewardVideoAdapter lives outside the redefined package, so
        // it is the parent's class.
        CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) withoutSdk
                .loadClass(OnewayRewardAdapter.class.getName()).getDeclaredConstructor().newInstance();
        adapter.internalLoad(activity, server(null), null, calls.of(ATCustomLoadListener.class));
        assertEquals(asList("onAdLoadError"), calls.names);
        // The error is reported without idling, with code 1001 and the missing-SDK message.
        assertEquals(asList("1001", "oneway sdk not exist"), asList(calls.argsOf("onAdLoadError")));
    }

    @Test
    public void splashShowsInItsContainerUntilItFinishes() {
        OnewaySplashAdapter adapter = new OnewaySplashAdapter();
        adapter.internalLoad(activity, server(null), null, calls.of(ATCustomLoadListener.class));
        idle();
        assertTrue(adapter.isAdReady());
        FrameLayout container = new FrameLayout(activity);
        adapter.internalShow(activity, container, calls.of(CustomSplashAdapter.EventListener.class));
        // Clicks the splash view that the adapter added to the container.
        container.getChildAt(0).performClick();
        // Five seconds of simulated main-looper time let the splash finish, after which it is
        // dismissed and removed from the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(asList("onAdCacheLoaded", "onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), calls.names);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void everySdkErrorHasItsOwnCode_anUnconfiguredSdkFailsTheLoadWithIt() {
        Set<Integer> codes = new HashSet<>();
        // Every SDK error value must map to its own distinct code within 200001 to 200013.
        for (OnewaySdkError error : OnewaySdkError.values()) codes.add(OnewayError.getErrorCode(error).getCode());
        assertEquals(OnewaySdkError.values().length, codes.size());
        assertTrue(codes.stream().allMatch(c -> c >= 200001 && c <= 200013));

        Map<String, Object> extra = server(null);
        // An empty publisher id fails the load with the not-configured error, code 200013, whose
        // message is followed by ';' and the placement id.
        extra.put("publishId", "");
        new OnewayRewardAdapter().internalLoad(activity, extra, null, calls.of(ATCustomLoadListener.class));
        idle();
        assertEquals(asList("200013", OnewayError.NOT_CONFIGURED.getMsg() + ";placement"), asList(calls.argsOf("onAdLoadError")));
    }
}
