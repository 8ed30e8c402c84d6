// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, device-only native code): the signed-in user and profiles, kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {

    public static final int ERR_NOT_LOGGED_IN = -2;
    public static final int ERR_NO_PERMISSION = -3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    /**
     * Signs the user in; the signature is not checked here (no IM service).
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
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMUserFullInfo p = profile(userID);
            list.add(new V2TIMUserFullInfo(p.getUserID(), p.getNickName(), p.getFaceUrl()));
        }
        callback.onSuccess(list);
    }

    /**
     * Stores the nickname and face of the signed-in user.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profile(loginUser);
        self.setNickname(info.getNickName());
        self.setFaceUrl(info.getFaceUrl());
        callback.onSuccess();
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        groupManager.dismissGroup(groupID, callback);
    }

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo p = profiles.get(userID);
        if (p == null) {
            p = new V2TIMUserFullInfo(userID, "", "");
            profiles.put(userID, p);
        }
        return p;
    }
}
