/*
 * Rewrites each outgoing request before it is sent, adding fixed and per-user headers and leaving
 * everything else as it was.
 */
package com.garsazo.knowyou.network.interceptor;

import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.network.INetworkRequiredInfo;
import com.garsazo.knowyou.utils.MVUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's version headers to every request, and the signed-in user's token (stored by
 * MVUtils at login) as "Authorization: Bearer <token>".
 */
public class RequestInterceptor implements Interceptor {

    private final INetworkRequiredInfo iNetworkRequiredInfo;

    public RequestInterceptor(INetworkRequiredInfo iNetworkRequiredInfo) {
        this.iNetworkRequiredInfo = iNetworkRequiredInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Requests are immutable, so headers go onto a copy's builder; header() replaces any value
        // of that name already set.
        Request.Builder builder = chain.request().newBuilder();
        builder.header("os", "android");
        // With no info object only the os header goes out, so the call is made without a token.
        if (iNetworkRequiredInfo != null) {
            builder.header("appVersionCode", iNetworkRequiredInfo.getAppVersionCode());
            builder.header("appVersionName", iNetworkRequiredInfo.getAppVersionName());
            // Read afresh on every request, so a token stored after sign-in is used from the next
            // call on.
            LoginResponse loginUser = new MVUtils(iNetworkRequiredInfo.getApplicationContext()).getLoginUser();
            if (loginUser != null && loginUser.getToken() != null) {
                builder.header("Authorization", "Bearer " + loginUser.getToken());
            }
        }
        return chain.proceed(builder.build());
    }
}
