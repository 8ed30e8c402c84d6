package com.garsazo.knowyou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.utils.MVUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/**
 * Runs the app's screens against the backend stand-in on 127.0.0.1: the app is pointed at it as its
 * local server, and a user signs in through the stand-in's SMS code as the login screen does.
 */
public final class AppTestSupport {

    private AppTestSupport() {}

    /**
     * Starts a fresh backend and points the app (and its IM SDK) at it. The app's HTTP client is built once per JVM
     * from the first app it sees, so it is dropped here to be rebuilt for this test's app.
     */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = new BackendServer().start(0);
        NetworkApi.BASE_URL = server.url();
        System.setProperty("knowyou.im.url", server.url()); // the IM SDK stand-in's service
        for (String name : new String[] {"okHttpClient", "retrofitHashMap"}) {
            Field field = NetworkApi.class.getDeclaredField(name);
            field.setAccessible(true);
            if (name.equals("okHttpClient")) field.set(null, null); else ((Map<?, ?>) field.get(null)).clear();
        }
        NetworkApi.init(new NetworkRequiredInfo(RuntimeEnvironment.getApplication()));
        return server;
    }

    /**
     * Lets the app's requests in flight be answered and delivered before the backend stops: an
     * answer delivered after the test has ended would reach an app that is gone.
     */
    public static void stopBackend(BackendServer server) throws Exception {
        Field field = NetworkApi.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        if (client != null) waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        server.stop();
    }

    /** Signs the phone in through the app's own API and stores the user and the OSS settings as LoginActivity does. */
    public static LoginResponse signIn(BackendServer server, String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiService api = NetworkApi.createService();
        api.sendVerifyCode(phone).blockingFirst();
        Map<String, Object> body = new HashMap<>();
        body.put("identifier", phone);
        body.put("type", "MOBILE_NUMBER");
        body.put("credential", server.smsCode(phone));
        LoginResponse user = api.login(body).blockingFirst().getData();
        user.setMobile(phone);
        MVUtils mvUtils = new MVUtils(app);
        mvUtils.putLoginUser(user);
        mvUtils.putIsLogin(true);
        mvUtils.putIsAgree(true);
        mvUtils.putOssConfig(api.ossConfig().blockingFirst().getData());
        return user;
    }

    /**
     * With the backend stopped, a pull-to-refresh and then a load-more fail: waits until each has shown its message
     * and the layout has stopped its spinner, then starts the backend again on its port.
     */
    public static void failRefreshAndLoadMore(BackendServer server, SmartRefreshLayout layout) throws Exception {
        int port = server.port(), toasts = ShadowToast.shownToastCount();
        server.stop();
        layout.autoRefresh();
        waitAnimating(() -> ShadowToast.shownToastCount() > toasts && layout.getState() == RefreshState.None);
        layout.autoLoadMore();
        waitAnimating(() -> ShadowToast.shownToastCount() > toasts + 1 && layout.getState() == RefreshState.None);
        server.start(port);
    }

    /** waitFor with the main looper's clock moving, for what animates (the refresh layout). */
    public static void waitAnimating(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper until the condition holds (answers come back on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
