package com.garsazo.knowyou.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuicore.TUILoginConfig;
import com.tencent.qcloud.tuikit.tuichat.ChatActivity;

/**
 * Glue to the chat UI kit: sign-in options and opening a chat.
 */
public class TUIUtils {

    public static TUILoginConfig getLoginConfig() {
        return new TUILoginConfig();
    }

    /**
     * Opens the chat with a user (chatType V2TIMConversation.V2TIM_C2C, 1) or a group (2), titled
     * chatName.
     */
    public static void startChat(String chatId, String chatName, int chatType) {
        Context context = ActivityThread.currentApplication();
        Intent intent = ChatActivity.intent(context, chatId, chatName, chatType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
