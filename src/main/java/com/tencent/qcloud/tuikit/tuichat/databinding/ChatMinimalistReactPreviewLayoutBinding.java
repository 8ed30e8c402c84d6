/*
 * Wraps the chat_minimalist_react_preview_layout resource, a LinearLayout root holding an
 * ImageView, a RecyclerView and a TextView. inflate creates the tree and bind checks the three ids
 * in turn. Any absent id ends in a NullPointerException that names it, so a returned binding
 * always has all three references. The RecyclerView is handed back as found, with no adapter or
 * layout manager set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistReactPreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once from the more_icon lookup and never reassigned.
     */
    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final RecyclerView reactsEmojiList;

    @NonNull
    public final TextView reactsNumText;

    /**
     * Private; bind is the only caller and passes views already confirmed non-null.
     */
    private ChatMinimalistReactPreviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreIcon,
            @NonNull RecyclerView reactsEmojiList, @NonNull TextView reactsNumText) {
        this.rootView = rootView;
        this.moreIcon = moreIcon;
        this.reactsEmojiList = reactsEmojiList;
        this.reactsNumText = reactsNumText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistReactPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistReactPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Any caller asking for attachment must pass a non-null parent, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.chat_minimalist_react_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistReactPreviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first of three. If more_icon and reacts_num_text are both absent, the error
            // names more_icon.
            id = R.id.more_icon;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.reacts_emoji_list;
            RecyclerView reactsEmojiList = ViewBindings.findChildViewById(rootView, id);
            if (reactsEmojiList == null) {
                break missingId;
            }

            // The last lookup. Reaching the line after this check means all three views exist.
            id = R.id.reacts_num_text;
            TextView reactsNumText = ViewBindings.findChildViewById(rootView, id);
            if (reactsNumText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when all three
            // children exist.
            return new ChatMinimalistReactPreviewLayoutBinding((LinearLayout) rootView, moreIcon, reactsEmojiList,
                    reactsNumText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
