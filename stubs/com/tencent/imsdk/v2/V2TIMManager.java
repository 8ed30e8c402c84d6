// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): the signed-in user, and the IM service (the backend stand-in) reached over HTTP.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "imsdk");
        t.setDaemon(true);
        return t;
    });
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    /**
     * Signs the user in; the signature is not checked here. Later requests name this user to the
     * IM service.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            callback.onError(-1, "empty userID");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The signed-in user's id, null when nobody is signed in.
     */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Profiles in the order asked; a user never seen has an empty profile.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMSendCallback<List<V2TIMUserFullInfo>> callback) {
        JsonObject body = new JsonObject();
        body.add("userIDs", ids(userIDList));
        request("imsdk/profile/get", body, data -> {
            List<V2TIMUserFullInfo> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                list.add(profile(e.getAsJsonObject()));
            }
            return list;
        }, callback);
    }

    /**
     * Stores the nickname and face of the signed-in user.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("nickName", info.getNickName());
        body.addProperty("faceUrl", info.getFaceUrl());
        request("imsdk/profile/set", body, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        groupManager.dismissGroup(groupID, callback);
    }

    static JsonArray ids(List<String> ids) {
        JsonArray array = new JsonArray();
        ids.forEach(array::add);
        return array;
    }

    static V2TIMUserFullInfo profile(JsonObject o) {
        return new V2TIMUserFullInfo(o.get("userID").getAsString(), o.get("nickName").getAsString(), o.get("faceUrl").getAsString());
    }

    /**
     * Posts the body to the IM service as the signed-in user, off the main thread; the answer's
     * data (read by read) or its code and message come back on the main thread.
     */
    <T> void request(String path, JsonObject body, Function<JsonElement, T> read, V2TIMSendCallback<T> callback) {
        String self = loginUser;
        io.execute(() -> {
            JsonObject answer;
            try {
                answer = post(path, body, self);
            } catch (IOException | RuntimeException e) {
                answer = new JsonObject();
                answer.addProperty("code", -1);
                answer.addProperty("msg", String.valueOf(e));
            }
            JsonObject a = answer;
            new Handler(Looper.getMainLooper()).post(() -> {
                int code = a.get("code").getAsInt();
                if (code == 200) {
                    callback.onSuccess(read.apply(a.get("data")));
                } else {
                    callback.onError(code, a.get("msg").getAsString());
                }
            });
        });
    }

    /** The same for a call that answers no value. */
    void request(String path, JsonObject body, V2TIMCallback callback) {
        request(path, body, data -> null, new V2TIMSendCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * One POST to the IM service, whose base URL is the property knowyou.im.url, else the app's
     * local server (knowyou.local.url, by default http://127.0.0.1:18080/).
     */
    private static JsonObject post(String path, JsonObject body, String self) throws IOException {
        String base = System.getProperty("knowyou.im.url", System.getProperty("knowyou.local.url", "http://127.0.0.1:18080/"));
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        if (self != null) {
            http.setRequestProperty("X-IM-User", self);
        }
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
