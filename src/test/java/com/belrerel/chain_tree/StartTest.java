/*
 * Robolectric tests of MainActivity's start-up. The activity starts its HTTP server, loads the
 * served page into its WebView, and after onPageFinished shows that WebView as its content only
 * after a delay. A load error instead starts a fresh MainActivity with a toast, and the test sets
 * up that second activity from the recorded intent to check it also serves and loads the page.
 */
package com.belrerel.chain_tree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class StartTest {
    /**
     * Address where the activity's server listens and which its WebView loads; the restarted
     * activity loads it too.
     */
    private static final String URL = "http://127.0.0.1:19998/";

    @Test
    public void servesAndLoadsThePage_theSdkInitPutsTheWebViewOnScreen() {
        ActivityController<MainActivity> controller = Loopback.start();
        MainActivity activity = controller.get();
        try {
            assertTrue(activity.http.isAlive());
            // webView is a private field, so it is read by reflection.
            WebView webView = ReflectionHelpers.getField(activity, "webView");
            assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

            // Simulates the page finishing its load by calling the WebView client directly.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
            // Right after the page finishes, the WebView is not yet the content view; 500 ms of
            // looper time puts it there.
            assertNotSame(webView, content(activity));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            assertSame(webView, content(activity));
        } finally {
            controller.destroy();
        }
        // Destroying the activity stops its server.
        assertTrue(!activity.http.isAlive());
    }

    @Test
    @SuppressWarnings("deprecation")
    public void failedPageRestartsTheScreenWithAToast_theNewScreenServesAndLoadsThePage() {
        ActivityController<MainActivity> controller = Loopback.start();
        MainActivity activity = controller.get();
        ActivityController<MainActivity> restarted = null;
        try {
            WebView webView = ReflectionHelpers.getField(activity, "webView");
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // An error reported before the finish makes onPageFinished restart the screen instead
            // of showing the WebView.
            client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "refused", URL);
            client.onPageFinished(webView, URL);

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Only the start of the toast text is checked.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提示：连接失败"));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            // The failed WebView never becomes the content view.
            assertNotSame(webView, content(activity));

            restarted = Robolectric.buildActivity(MainActivity.class, next);
            // Bound to loopback before setup, which starts the new activity's server.
            Loopback.bind(restarted.get().http);
            restarted.setup();
            assertTrue(restarted.get().http.isAlive());
            WebView again = ReflectionHelpers.getField(restarted.get(), "webView");
            assertEquals(URL, shadowOf(again).getLastLoadedUrl());
        } finally {
            // The restarted activity is destroyed first, then the original.
            if (restarted != null) restarted.destroy();
            controller.destroy();
        }
    }

    private static Object content(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
