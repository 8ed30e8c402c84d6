// Stand-in for the chat UI kit (TUIChat): a plain chat screen that shows whom it talks to, a group's members opening the app's member screen (no messaging).
package com.tencent.qcloud.tuikit.tuichat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends Activity {

    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";
    public static final String CHAT_TYPE = "chatType";
    /** The action the app registers its group member screen under; started with the group's id in "groupId". */
    public static final String ACTION_GROUP_MEMBERS = "com.tencent.qcloud.tuikit.tuichat.GROUP_MEMBERS";

    /** Chats opened in this run, newest first, as {id, name, type}. */
    private static final List<String[]> RECENT = new ArrayList<>();

    public static Intent intent(Context context, String chatId, String chatName, int chatType) {
        return new Intent(context, ChatActivity.class)
                .putExtra(CHAT_ID, chatId).putExtra(CHAT_NAME, chatName).putExtra(CHAT_TYPE, chatType);
    }

    public static List<String[]> recentChats() {
        return new ArrayList<>(RECENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(CHAT_ID);
        String name = getIntent().getStringExtra(CHAT_NAME);
        int type = getIntent().getIntExtra(CHAT_TYPE, V2TIMConversation.V2TIM_C2C);
        // Opened chats live only in this static list, so they are gone when the process ends,
        // whereas the kit's conversation list comes from the IM SDK's stored conversations.
        RECENT.removeIf(c -> c[0].equals(id));
        RECENT.add(0, new String[]{id, name, String.valueOf(type)});

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText(name);
        root.addView(title);
        TextView peer = new TextView(this);
        peer.setText((type == V2TIMConversation.V2TIM_GROUP ? "群聊 " : "单聊 ") + id);
        root.addView(peer);
        if (type == V2TIMConversation.V2TIM_GROUP) {
            TextView members = new TextView(this);
            members.setOnClickListener(v -> startActivity(new Intent(ACTION_GROUP_MEMBERS)
                    .setPackage(getPackageName()).putExtra("groupId", id)));
            root.addView(members);
            V2TIMManager.getGroupManager().getGroupMemberList(id, 0, 0, new V2TIMSendCallback<V2TIMGroupMemberInfoResult>() {
                @Override
                public void onSuccess(V2TIMGroupMemberInfoResult result) {
                    StringBuilder sb = new StringBuilder("成员:");
                    for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                        sb.append(' ').append(m.getNickName().isEmpty() ? m.getUserID() : m.getNickName());
                    }
                    members.setText(sb);
                }

                @Override
                public void onError(int code, String desc) {
                    members.setText(desc);
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
        setContentView(root);
    }
}
