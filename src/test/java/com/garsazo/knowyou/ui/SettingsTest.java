/*
 * Drives three settings screens under Robolectric against a local backend that is started before
 * each test and stopped after it. The medal test builds one MedalActivity for each level from 0 to
 * 6 and reads back which drawable each icon was made from. The log-out test signs in, taps log out
 * on SetActivity, and checks both the stored state and the backend's answer. The web test follows
 * the About screen's link into WebViewActivity.
 */
package com.garsazo.knowyou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.ui.activity.AboutActivity;
import com.garsazo.knowyou.ui.activity.LoginActivity;
import com.garsazo.knowyou.ui.activity.MedalActivity;
import com.garsazo.knowyou.ui.activity.SetActivity;
import com.garsazo.knowyou.ui.activity.WebViewActivity;
import com.garsazo.knowyou.utils.MVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** Medals, log out (the session ended, the stored user cleared) and the web page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    /**
     * Reads the resource id that Robolectric's shadow records for the drawable set on an
     * ImageView, so icons are compared as resource ids rather than as pixels.
     */
    private static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void medalLevelColoursTheRowUpToIt() {
        String[] names = {"会员", "准星", "一星", "二星", "三星", "四星", "五星"};
        int[] views = {R.id.firstLevelIcon, R.id.secondLevelIcon, R.id.thirdLevelIcon, R.id.fourthLevelIcon,
                R.id.fifthLevelIcon, R.id.sixthLevelIcon, R.id.seventhLevelIcon};
        int[] colour = {R.drawable.huiyuan, R.drawable.zhunxing, R.drawable.yixing, R.drawable.erxing,
                R.drawable.sanxing, R.drawable.sixing, R.drawable.wuxing};
        // The first slot is 0 because icon 0 is at or below every level from 0 up, so the loop
        // never asks for its gray form.
        int[] gray = {0, R.drawable.zhunxing_gray, R.drawable.yixing_gray, R.drawable.erxing_gray,
                R.drawable.sanxing_gray, R.drawable.sixing_gray, R.drawable.wuxing_gray};
        // Worked case: at level 2, icons 0 to 2 must show their coloured drawables and icons 3 to
        // 6 their gray ones, and the current-medal icon must match colour[2].
        for (int level = 0; level < 7; level++) {
            Activity medal = Robolectric.buildActivity(MedalActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MedalActivity.class).putExtra("level", level)).setup().get();
            assertEquals(names[level], ((TextView) medal.findViewById(R.id.levelTv)).getText().toString());
            assertEquals(colour[level], icon(medal, R.id.currentMedalIcon));
            for (int i = 0; i < 7; i++) assertEquals("level " + level + " icon " + i, i <= level ? colour[i] : gray[i], icon(medal, views[i]));
        }
    }

    @Test
    public void loggingOutEndsTheSessionAndReturnsToLogin() throws Exception {
        LoginResponse user = AppTestSupport.signIn(server, "13900000301");
        MVUtils mvUtils = new MVUtils(RuntimeEnvironment.getApplication());
        // The flag is set to false first, so the later check proves that logging out switches it
        // back to true rather than leaving it unchanged.
        mvUtils.putIsFirstLoadUserInfo(false); // this user's profile went to the IM
        Activity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.loginOut).performClick();
        // The click ends in asynchronous work, so the test waits until the activity is finishing
        // before reading what it started.
        AppTestSupport.waitFor(() -> set.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertFalse(mvUtils.getIsLogin());
        assertNull(mvUtils.getLoginUser());
        assertTrue(mvUtils.isFirstLoadUserInfo()); // so the next user's goes too
        // The old user is stored again before the request, so a 1001 answer cannot come from a
        // missing stored user. It is the code the log-off test reads for a token that no longer
        // signs in, so it shows the backend ended the session, not just the local store.
        mvUtils.putLoginUser(user);
        assertEquals(1001, NetworkApi.createService().checkSetupPsw().blockingFirst().getCode());
    }

    @Test
    public void aboutsPrivacyLinkOpensTheWebPageWithJavaScript() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tv2).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The started intent is replayed into a fresh WebViewActivity, so the page loads exactly
        // the url extra the About screen put in.
        Activity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals(page.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }
}
