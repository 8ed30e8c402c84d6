/*
 * Robolectric tests of the Ads entry points and their ad wrappers. setUp initialises Ads with an
 * app id before each test. Every listener is a proxy from the shared Calls recorder, and queued
 * main-looper tasks run through idle before the recorded callback names and arguments are checked.
 * One test runs a local HTTP server as the report host and decodes the gzipped, hex-encoded,
 * AES-sealed error reports posted to it.
 */
package com.fn.adsdk.parallel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.network.oneway.OnewayAd;
import com.fn.adsdk.Calls;
import com.fn.adsdk.common.exception.FNAdException;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.common.listener.FNInterstitialListener;
import com.fn.adsdk.common.listener.FNativeAdListener;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.common.listener.SplashListener;
import com.fn.adsdk.common.tools.AdSize;
import com.fn.adsdk.common.tools.FNLang;
import com.fn.adsdk.network.CryptoUtil;
import com.fn.adsdk.parallel.component.FNDrawInfoRender;
import com.fn.adsdk.parallel.component.FNSplashEyeAd;
import com.fn.adsdk.parallel.component.FNativeAd;
import com.fn.adsdk.parallel.component.FNativeAdView;
import com.fn.adsdk.parallel.enums.AdType;
import com.fn.adsdk.parallel.enums.FNPlatData;
import com.fn.adsdk.parallel.listener.FNDislikeListener;
import com.fn.adsdk.parallel.listener.FNDrawLoadListener;
import com.fn.adsdk.parallel.listener.FNativeEventListener;
import com.fn.adsdk.parallel.preload.FNPreBannerAd;
import com.fn.adsdk.parallel.preload.FNPreFullVideoAd;
import com.fn.adsdk.parallel.preload.FNPreInterstitialAd;
import com.fn.adsdk.parallel.preload.FNPreRewardAd;
import com.fn.adsdk.parallel.preload.FNPreSplashAd;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {
    /**
     * Every listener proxy in a test appends to this one recorder, so expected lists cover all ads
     * used in that test.
     */
    private final Calls calls = new Calls();
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts from an initialised Ads with the application as context.
        Ads.init(app, "app-id");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initStartsTheSdkAndEachNetwork_aNetworkNotBundledRaises() {
        // Initialising with a key and the O platform data stores the context and starts that
        // network's SDK.
        Ads.init(app, "app-id", "key", FNPlatData.getInstance(AdType.O, "publisher", null));
        assertSame(app, FNLang.context);
        // The version joins Ads.VERSION_NAME and the SDK's version name with a hyphen.
        assertEquals(Ads.VERSION_NAME + "-" + ATSDK.getSDKVersionName(), Ads.getSDKVersion());
        assertTrue(OnewayAd.isInit());
        try {
            // The G platform's init manager class is not on the classpath, so initFNPlat throws an
            // FNAdException naming that class.
            Ads.initFNPlat(app, FNPlatData.getInstance(AdType.G, "gdt", null));
            fail();
        } catch (FNAdException e) {
            assertTrue(e.getMessage().contains("GDTATInitManager"));
        }
    }

    @Test
    public void initAgainInASecondProcessAfterItsWebViewExists() throws Exception {
        // Makes the process look like a secondary ":remote" process of the app.
        ShadowApplication.setProcessName(app.getPackageName() + ":remote");
        // once a WebView exists in the process, its factory holds the WebView provider
        Class<?> factory = Class.forName("android.webkit.WebViewFactory");
        Class<?> providerType = Class.forName("android.webkit.WebViewFactoryProvider");
        // A proxy of the provider interface that answers null to every call. Only its presence in
        // sProviderInstance matters.
        Object provider = Proxy.newProxyInstance(providerType.getClassLoader(), new Class<?>[]{providerType}, (p, m, a) -> null);
        ReflectionHelpers.setStaticField(factory, "sProviderInstance", provider);
        try {
            Ads.init(activity, "app-id");
        } finally {
            // Cleared in finally so later tests see no WebView provider.
            ReflectionHelpers.setStaticField(factory, "sProviderInstance", null);
        }
        // Init still completes in that process and takes the activity as its context.
        assertSame(activity, FNLang.context);
    }

    @Test
    public void bannerLoadsInItsContainer_preloadedBannerReportsAFailedLoad() {
        FrameLayout container = new FrameLayout(activity);
        FNBannerAd banner = Ads.loadBannerAd(activity, container, "banner", calls.of(BannerListener.class));
        // Runs the load so the banner view is in the container before it is clicked.
        idle();
        container.getChildAt(0).performClick();
        // remove followed by destroy leaves the container empty.
        banner.remove(container);
        banner.destroy();
        assertEquals(0, container.getChildCount());

        // An empty placement id fails the load with the message and code 3001 checked below.
        FNPreBannerAd pre = Ads.preloadBannerAd(activity, "", calls.of(BannerListener.class));
        pre.load();
        // The container still ends up with one child even though this load failed.
        pre.show(container);
        idle();
        assertEquals(asList("onLoadSuccess", "onAdClicked", "onLoadError"), calls.names);
        assertEquals(asList("placement id is empty", 3001), asList(calls.argsOf("onLoadError")));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void splashShowsInItsContainerThenDismisses_preloadedSplashShowsOnlyOnceLoaded() {
        FrameLayout container = new FrameLayout(activity);
        // Loading a splash with a container shows it. onAdShow is recorded before onLoadSuccess.
        Ads.loadSplashAd(activity, container, "splash", calls.of(SplashListener.class));
        idle();
        container.getChildAt(0).performClick();
        // Five seconds of looper time let the splash end. It is then dismissed with an
        // FNSplashEyeAd and the container is emptied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(asList("onAdShow", "onLoadSuccess", "onAdClicked", "onAdDismiss"), calls.names);
        assertTrue(calls.argsOf("onAdDismiss")[0] instanceof FNSplashEyeAd);
        assertEquals(0, container.getChildCount());

        FNPreSplashAd pre = Ads.preloadSplashAd(activity, "splash", calls.of(SplashListener.class));
        // Showing before load adds nothing; only after load and idle does show add the splash
        // view.
        pre.show(activity, container);
        assertEquals(0, container.getChildCount());
        pre.load();
        idle();
        pre.show(activity, container);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void rewardVideoShowsOnceLoadedAndRewardsTheShow() {
        // Loading alone plays the ad once it has loaded; no show call is made.
        Ads.loadRewardVideoAd(activity, "reward", calls.of(RewardVideoListener.class));
        idle();
        assertEquals(asList("onLoadSuccess", "onVideoCached", "onAdShow", "onVideoComplete", "onReward", "onAdClose"), calls.names);
        assertNotNull(calls.argsOf("onReward")[0]);
        // The reward and close callbacks receive equal first arguments.
        assertEquals(calls.argsOf("onReward")[0], calls.argsOf("onAdClose")[0]);
    }

    @Test
    public void preloadedRewardPassesTheUserIdAndExtraDataToTheSdk() {
        FNPreRewardAd pre = Ads.preloadRewardVideoAd(activity, "reward", calls.of(RewardVideoListener.class));
        Map<String, Object> extra = Collections.singletonMap("level", 3);
        pre.setUserId("user");
        // setExtra returns the ad, so load chains onto it.
        pre.setExtra(extra).load();
        idle();
        // The SDK ad and its local extras are private fields read by reflection. The user id is
        // stored under user_id and the very map passed to setExtra under user_custom_data.
        ATRewardVideoAd sdkAd = ReflectionHelpers.getField(pre, "rewardVideoAd");
        Map<String, Object> local = ReflectionHelpers.getField(sdkAd, "localExtra");
        assertEquals("user", local.get("user_id"));
        assertSame(extra, local.get("user_custom_data"));
        assertEquals(asList("onLoadSuccess", "onVideoCached"), calls.names);
    }

    @Test
    public void aFailedRewardPlayIsReportedToTheReportServer() throws Exception {
        List<Map<String, List<String>>> headers = new ArrayList<>();
        List<byte[]> bodies = new ArrayList<>();
        // Local server on a free port that records each error report's headers and body and
        // answers "ok".
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/encrypt/error", exchange -> {
            headers.add(exchange.getRequestHeaders());
            bodies.add(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        // Points the report host at that server; the property is cleared in finally so other tests
        // do not see it.
        System.setProperty("fn.adsdk.report.host", "http://127.0.0.1:" + server.getAddress().getPort());
        // Label the first report should carry, read from the label resource.
        String label = app.getString(app.getApplicationInfo().labelRes);
        try {
            FNPreRewardAd pre = Ads.preloadRewardVideoAd(activity, "reward", calls.of(RewardVideoListener.class));
            pre.load();
            idle();
            pre.setUserId("user");
            // Showing on a finishing activity fails the play, which gives onVideoError and sends
            // one report.
            activity.finish();
            pre.show(activity);
            idle();

            // an app whose label is declared as a literal string
            ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
            // With label resource 0 and a non-localized label, the second report carries that
            // literal text.
            info.labelRes = 0;
            info.nonLocalizedLabel = "Literal label";
            pre.show(activity);
            idle();
        } finally {
            System.clearProperty("fn.adsdk.report.host");
            server.stop(0);
        }
        assertEquals(asList("onLoadSuccess", "onVideoCached", "onVideoError", "onVideoError"), calls.names);
        assertEquals(2, bodies.size());
        // The Client-version header carries Ads.VERSION_CODE as text.
        assertEquals("" + Ads.VERSION_CODE, headers.get(0).get("Client-version").get(0));
        JSONObject report = report(headers.get(0), bodies.get(0));
        assertEquals(app.getPackageName(), report.getString("packageName"));
        assertEquals(label, report.getString("appName"));
        // The report carries the placement id, the ad format name and code 4001, along with a show
        // id and the device brand and model.
        assertEquals("reward", report.getString("topOnPositionId"));
        assertEquals("RewardedVideo", report.getString("topOnAppId"));
        assertEquals("4001", report.getString("topOnCode"));
        assertTrue(report.has("showId") && report.has("brand") && report.has("model"));
        assertEquals("Literal label", report(headers.get(1), bodies.get(1)).getString("appName"));
    }

    /**
     * Decodes a report. The Timestamp header yields the AES key through CryptoUtil.buildSign, and
     * the body is gunzipped into hex text. Each two hex digits become one byte: "0aff" gives 0x0A
     * and 0xFF, stored as -1. The decrypted bytes are then read as UTF-8 JSON.
     */
    private static JSONObject report(Map<String, List<String>> headers, byte[] body) throws Exception {
        long timestamp = Long.parseLong(headers.get("Timestamp").get(0));
        String hex = new String(new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes());
        byte[] sealed = new byte[hex.length() / 2];
        for (int i = 0; i < sealed.length; i++) sealed[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        Cipher aes = Cipher.getInstance("AES");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CryptoUtil.buildSign(timestamp).getBytes(), "AES"));
        return new JSONObject(new String(aes.doFinal(sealed), "UTF-8"));
    }

    @Test
    public void interstitialAndFullVideoPlayThrough_aMissingPlacementFailsTheLoad() {
        Ads.loadInterstitialAd(activity, "interstitial", calls.of(FNInterstitialListener.class));
        idle();
        List<String> played = asList("onLoadSuccess", "onAdShow", "onVideoComplete", "onAdClose");
        // Loading an interstitial plays it through to close without any show call.
        assertEquals(played, calls.names);

        // Only names are cleared; the checks that follow compare names alone.
        calls.names.clear();
        FNPreFullVideoAd full = Ads.preloadFullVideo(activity, "full", calls.of(FNInterstitialListener.class));
        // The preloaded full video loads, then plays through on show with the same four callbacks.
        full.load();
        idle();
        full.show(activity);
        idle();
        // An empty placement adds only onLoadError.
        Ads.loadFullVideoAd(activity, "", calls.of(FNInterstitialListener.class));
        idle();
        List<String> expected = new ArrayList<>(played);
        expected.add("onLoadError");
        assertEquals(expected, calls.names);

        calls.names.clear();
        // The static FNPreInterstitialAd.loadAd only loads: no show callbacks follow.
        FNPreInterstitialAd.loadAd(activity, "interstitial", calls.of(FNInterstitialListener.class));
        idle();
        assertEquals(asList("onLoadSuccess"), calls.names);
    }

    @Test
    public void nativeAdRendersWithTheDrawRender_reportsShowClickAndDislike_drawAdArrivesRendered() throws Exception {
        FNative fNative = new FNative(activity, "native", calls.of(FNativeAdListener.class));
        fNative.loadAd();
        idle();
        FNativeAd ad = fNative.getAd();
        ad.setEventListener(calls.of(FNativeEventListener.class));
        ad.setDislikeListener(calls.of(FNDislikeListener.class));
        FNativeAdView view = new FNativeAdView(activity);
        FNDrawInfoRender render = new FNDrawInfoRender(activity);
        // Renders with the draw-info layout, then registers the click view; after this the media
        // view holds an ATNativeImageView.
        ad.renderAdView(view, render);
        ad.prepare(view, render.getClickView(), null);
        FrameLayout media = view.findViewById(R.id.media_view);
        assertTrue(media.getChildAt(0) instanceof ATNativeImageView);
        // Putting the view on screen and idling brings onAdShow.
        activity.setContentView(view);
        idle();
        media.getChildAt(0).performClick();
        // The last child of the inner view is the close control; clicking it reports onCloseClick
        // with the ad view.
        view.getView().getChildAt(view.getView().getChildCount() - 1).performClick();
        assertEquals(asList("onLoadSuccess", "onAdShow", "onAdClicked", "onCloseClick"), calls.names);
        assertSame(view, calls.argsOf("onCloseClick")[0]);

        // One-element array so the anonymous listener can hand back the rendered view.
        FNativeAdView[] drawn = new FNativeAdView[1];
        Ads.loadDrawVideoAd(activity, "draw", new AdSize(320, 180), new FNDrawLoadListener() {
            @Override
            public void onLoadSuccess(FNativeAd ad, FNativeAdView adView) {
                drawn[0] = adView;
            }

            @Override
            public void onLoadError(String msg, int code) {
                fail(msg);
            }
        });
        idle();
        // The draw ad arrives already rendered, with one child in its media view.
        assertEquals(1, ((FrameLayout) drawn[0].findViewById(R.id.media_view)).getChildCount());
    }

    @Test
    public void nativeGetAdGivesTheAdEachRequestLoaded() {
        FNative fNative = new FNative(activity, "native", calls.of(FNativeAdListener.class));
        // There is no ad before any load completes.
        assertNull(fNative.getAd());
        fNative.loadAd();
        idle();
        FNativeAd first = fNative.getAd();
        // getAd returns the same ad until the next load; after destroy, a new load yields a
        // different ad.
        assertSame(first, fNative.getAd());
        first.destroy();
        fNative.loadAd();
        idle();
        FNativeAd second = fNative.getAd();
        assertNotNull(second);
        assertNotSame(first, second);
        assertEquals(asList("onLoadSuccess", "onLoadSuccess"), calls.names);
    }
}
