/*
 * Checks how the network layer turns envelope codes and transport failures into BaseObserver
 * callbacks. startServer points NetworkApi at an HttpServer whose single handler answers every
 * request with whatever status and body were last set. login sets both and then sends one call.
 * run, with its Result recorder and the INFO object, is static so BackendAreasTest can reuse it.
 * run composes the call with NetworkApi.applySchedulers and spins the main looper until one
 * callback fires.
 */
package com.garsazo.knowyou.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.garsazo.knowyou.base.ActivityManager;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The envelope codes and failures, through createService, applySchedulers and BaseObserver,
 * against a small server on 127.0.0.1 that answers every request with the status and body set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkApiTest {

    private HttpServer server;
    /**
     * Volatile because the test thread writes status and body while the server's handler thread
     * reads them.
     */
    private volatile int status;
    private volatile String body;

    /** What the application gives NetworkApi.init, on the application of the running test. */
    static final INetworkRequiredInfo INFO = new INetworkRequiredInfo() {
        @Override public String getAppVersionName() { return "1.0.0"; }
        @Override public String getAppVersionCode() { return "100"; }
        @Override public boolean isDebug() { return false; }
        @Override public Application getApplicationContext() { return RuntimeEnvironment.getApplication(); }
    };

    @Before
    public void startServer() throws Exception {
        // The client is initialised before any service is created in login.
        NetworkApi.init(INFO);
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is encoded on each request, so each answer uses the values set just before
            // the call.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length given is the UTF-8 byte count, not the character count: a message of four
            // Chinese characters is 12 bytes.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The chosen port is known only after binding, so BASE_URL is built here and ends in a
        // slash.
        NetworkApi.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Records what BaseObserver hands on. */
    static class Result<T> extends BaseObserver<T> {
        /**
         * Every callback sets done, which is what run waits on; the Throwable overload records
         * nothing else.
         */
        boolean done;
        T data;
        int failCode;
        String failMsg;
        ExceptionHandle.ResponseThrowable failure;

        @Override public void onSuccess(T data) { this.data = data; done = true; }
        @Override public void onFailure(Throwable e) { done = true; }
        @Override public void onFailure(ExceptionHandle.ResponseThrowable e) { failure = e; done = true; }
        @Override public void onFail(int code, String msg) { failCode = code; failMsg = msg; done = true; }
    }

    /** Runs one call the way the screens do and waits until BaseObserver has answered. */
    static <T> Result<T> run(Observable<BaseResponse<T>> call) throws InterruptedException {
        Result<T> result = new Result<>();
        // The transformer's return value is dropped, so done can only be set if applySchedulers
        // itself subscribes result to the call.
        call.compose(NetworkApi.applySchedulers(result));
        // Polls up to 500 times with 10 ms sleeps, about five seconds. Each round idles the main
        // looper so callbacks posted to the main thread run on this test thread.
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer reached the observer", result.done);
        return result;
    }

    private Result<LoginResponse> login(int status, String body) throws InterruptedException {
        this.status = status;
        this.body = body;
        // The request body is empty; the server answers the same whatever is sent.
        return run(NetworkApi.createService().login(new HashMap<>()));
    }

    @Test
    public void code200PassesTheModel_1001ShowsExpiryAndClosesScreens() throws Exception {
        // An envelope code of 200 hands data to onSuccess, with the JSON string "7" as the user id
        // and 0 as realAuthStatus.
        Result<LoginResponse> ok = login(200, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"userId\":\"7\",\"realAuthStatus\":0}}");
        assertEquals("7", ok.data.getUserId());
        assertEquals(0, ok.data.getRealAuthStatus().intValue());

        // A started screen is registered with ActivityManager so the expired-login path has a
        // screen to finish.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.getInstance().addActivity(screen);
        // Code 1001 reaches onFail, shows the fixed expiry toast and finishes the registered
        // screen.
        Result<LoginResponse> expired = login(200, "{\"code\":1001,\"msg\":\"token expired\",\"data\":null}");
        assertEquals(1001, expired.failCode);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void code30001ShowsTheServersMessage() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.getInstance().addActivity(screen);
        // A different non-200 code such as 30001 reaches onFail with the server's msg, shows that
        // msg as the toast, and leaves the screen open.
        Result<LoginResponse> result = login(200, "{\"code\":30001,\"msg\":\"余额不足\",\"data\":null}");
        assertEquals(30001, result.failCode);
        assertEquals("余额不足", result.failMsg);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void httpAndParseErrorsReachOnFailure() throws Exception {
        // An HTTP 500 skips the envelope and reaches onFailure(ResponseThrowable) with code 500
        // and the status in its message.
        Result<LoginResponse> http = login(500, "{}");
        assertEquals(500, http.failure.code);
        assertEquals("网络错误(500)", http.failure.getMessage());

        // A fractional 1.5 cannot be read into the Integer realAuthStatus, so parsing fails and
        // the failure carries ExceptionHandle.PARSE_ERROR.
        Result<LoginResponse> parse = login(200, "{\"code\":200,\"data\":{\"realAuthStatus\":1.5}}");
        assertEquals(ExceptionHandle.PARSE_ERROR, parse.failure.code);
        assertEquals("解析错误", parse.failure.getMessage());
    }
}
