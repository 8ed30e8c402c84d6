package com.garsazo.knowyou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.base.BaseApplication;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.MVUtilsEntryPoint;
import com.garsazo.knowyou.view.dialog.PermissionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dagger.hilt.android.EntryPointAccessors;
import stub.backend.BackendServer;

/**
 * The new screens, each from its own start, in the real app (BaseApplication, Hilt, data binding)
 * against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScreensTest {

    private BackendServer server;
    private MVUtils mvUtils;

    @Before
    public void start() throws Exception {
        server = new BackendServer().start(0);
        NetworkApi.BASE_URL = server.url();
        mvUtils = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), MVUtilsEntryPoint.class).getMVUtils();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Signs a new user in through the API and stores it as LoginActivity does. */
    private LoginResponse signIn(String phone) {
        ApiService api = NetworkApi.createService();
        api.sendVerifyCode(phone).blockingFirst();
        Map<String, Object> params = new HashMap<>();
        params.put("identifier", phone);
        params.put("type", "MOBILE_NUMBER");
        params.put("credential", server.smsCode(phone));
        LoginResponse user = api.login(params).blockingFirst().getData();
        user.setMobile(phone);
        mvUtils.putLoginUser(user);
        mvUtils.putIsLogin(true);
        return user;
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Intent awaitStarted(android.app.Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void startAsksConsentOnceThenOpensLoginOrHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        dialog.findViewById(R.id.agree).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        assertTrue(mvUtils.getIsAgree());

        signIn("13800000011");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), awaitStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
