package com.garsazo.knowyou.network;

import static com.garsazo.knowyou.network.NetworkApiTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.garsazo.knowyou.api.ApiService;
import com.garsazo.knowyou.model.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import stub.backend.BackendServer;

/**
 * One call chain per area, through createService, applySchedulers and BaseObserver, against the
 * backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendAreasTest {

    private BackendServer server;
    private ApiService api;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer().start(0);
        NetworkApi.BASE_URL = server.url();
        api = NetworkApi.createService();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInWithTheIssuedSmsCodeMakesTheUser() throws Exception {
        String phone = "13800000001";
        run(api.sendVerifyCode(phone));
        Map<String, Object> params = new HashMap<>();
        params.put("identifier", phone);
        params.put("type", "MOBILE_NUMBER");
        params.put("credential", server.smsCode(phone));
        LoginResponse user = run(api.login(params)).data;
        assertNotNull(user.getUserId());
        assertNotNull(user.getToken());
        assertEquals(0, user.getRealAuthStatus().intValue());
    }
}
