/*
 * Wraps the chat_minimalist_reply_preview_layout resource, a LinearLayout root with three
 * ImageViews and one TextView. inflate hands the new tree to bind, which finds each id under the
 * root and throws if any is absent. A returned binding therefore has all four references set. The
 * order in which bind checks them does not follow their numbering.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistReplyPreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of three ImageView fields. Each comes from a distinct id, so setting an image on one
     * leaves the others unchanged.
     */
    @NonNull
    public final ImageView firstAvatar;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final ImageView secondAvatar;

    @NonNull
    public final ImageView thirdAvatar;

    /**
     * Takes replyText second because parameters follow the alphabetical id order, not the first,
     * second, third naming.
     */
    private ChatMinimalistReplyPreviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstAvatar,
            @NonNull TextView replyText, @NonNull ImageView secondAvatar, @NonNull ImageView thirdAvatar) {
        this.rootView = rootView;
        this.firstAvatar = firstAvatar;
        this.replyText = replyText;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding to parent happens afterwards and only on request; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.chat_minimalist_reply_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistReplyPreviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is first_avatar, reply_text, second_avatar, then third_avatar. With
            // reply_text and second_avatar both absent, the error names reply_text.
            id = R.id.first_avatar;
            ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
            if (firstAvatar == null) {
                break missingId;
            }

            id = R.id.reply_text;
            TextView replyText = ViewBindings.findChildViewById(rootView, id);
            if (replyText == null) {
                break missingId;
            }

            id = R.id.second_avatar;
            ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatar == null) {
                break missingId;
            }

            id = R.id.third_avatar;
            ImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (thirdAvatar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ChatMinimalistReplyPreviewLayoutBinding((LinearLayout) rootView, firstAvatar, replyText,
                    secondAvatar, thirdAvatar);
        }
        // Reached only through a break, so id holds the one lookup that returned null, and the
        // thrown exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
