/*
 * Walks a new user through SMS sign-in on LoginActivity against a backend started for each test.
 * The steps are the empty-phone refusal, the code request with its countdown, the consent refusal,
 * the agreement link and finally a successful sign-in. Afterwards the stored login flag and token,
 * the IM login and the storage config are all checked. Taps on the same view are separated by
 * later(), because repeated taps within the click guard's interval would be dropped.
 */
package com.garsazo.knowyou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.garsazo.knowyou.AppTestSupport;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.utils.oss.OssConfig;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.BackendServer;

/** Sign in by SMS code: the code's countdown, the consent, then the stored user, IM and OSS. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = AppTestSupport.startBackend();
    }

    @After
    public void stop() throws Exception {
        AppTestSupport.stopBackend(server);
    }

    /** @SingleClick drops a second tap on the same view within its interval. */
    private static void later() {
        // Advances the main looper by six seconds of simulated time so the next tap on the same
        // view counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static String toast() {
        // Runs queued main-thread work first, so a toast posted by the click is already recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsCodeAndConsentSignANewUserInToTheRealNameCheck() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView sms = login.findViewById(R.id.btnSMS);

        login.findViewById(R.id.btnSMS).performClick();
        assertEquals("请输入手机号", toast());
        later();

        ((EditText) login.findViewById(R.id.editPhone)).setText("13912340001");
        sms.performClick();
        AppTestSupport.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the code is sent, the countdown starts at 60 seconds.
        assertEquals("60s后重新获取", sms.getText().toString());

        ((EditText) login.findViewById(R.id.editSms)).setText(server.smsCode("13912340001"));
        login.findViewById(R.id.permissionImg).performClick(); // consent starts given: this takes it back
        login.findViewById(R.id.loginButton).performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        later();

        login.findViewById(R.id.tvUser).performClick();
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The user agreement link passes a url ending in type=U.
        assertTrue(agreement.getExtras().getString("url").endsWith("type=U"));

        login.findViewById(R.id.permissionImg).performClick();
        later();
        login.findViewById(R.id.loginButton).performClick();
        // Sign-in is asynchronous, so the wait ends when any activity has been started; a new user
        // is sent to FaceActivity for the real-name check.
        AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(FaceActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        MVUtils mvUtils = new MVUtils(RuntimeEnvironment.getApplication());
        assertTrue(mvUtils.getIsLogin());
        assertNotNull(mvUtils.getLoginUser().getToken());
        AppTestSupport.waitFor(TUILogin::isUserLogined);
        AppTestSupport.waitFor(() -> mvUtils.getOssConfig() != null);
        // The stored storage config and the OssConfig singleton must carry the same bucket, which
        // shows the singleton was filled from what sign-in stored.
        assertEquals(mvUtils.getOssConfig().getBucketName(), OssConfig.getInstance().getBucketName());
    }
}
