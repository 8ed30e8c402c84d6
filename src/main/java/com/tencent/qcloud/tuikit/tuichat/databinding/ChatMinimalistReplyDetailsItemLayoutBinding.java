/*
 * Wraps the chat_minimalist_reply_details_item_layout resource, whose RelativeLayout root must
 * hold four named views. Two of them are custom widgets from other packages: MaxWidthFrameLayout
 * from the classicui widgets and RoundCornerImageView from tuicore. inflate builds the view and
 * bind looks up each id in order; bind returns a full binding or throws NullPointerException
 * naming the first absent id. The binding keeps only references and adds no behavior to the views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.TimeInLineTextLayout;

public final class ChatMinimalistReplyDetailsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout msgContent;

    @NonNull
    public final TimeInLineTextLayout timeInLineText;

    /**
     * Typed as MaxWidthFrameLayout, so the view under translate_content_fl must be that class or a
     * subclass for this layout to work with the binding.
     */
    @NonNull
    public final MaxWidthFrameLayout translateContentFl;

    /**
     * A RoundCornerImageView from tuicore. It is found by id like the other views and needs no
     * special handling here.
     */
    @NonNull
    public final RoundCornerImageView userIcon;

    /**
     * Argument order matches the alphabetical lookup order in bind: msg_content,
     * time_in_line_text, translate_content_fl, user_icon.
     */
    private ChatMinimalistReplyDetailsItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout msgContent, @NonNull TimeInLineTextLayout timeInLineText,
            @NonNull MaxWidthFrameLayout translateContentFl, @NonNull RoundCornerImageView userIcon) {
        this.rootView = rootView;
        this.msgContent = msgContent;
        this.timeInLineText = timeInLineText;
        this.translateContentFl = translateContentFl;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root's layout params come from parent even when it is not attached; with a null
        // parent they are not resolved against any container.
        View root = inflater.inflate(R.layout.chat_minimalist_reply_details_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first. If msg_content and user_icon are both absent, the message names
            // msg_content.
            id = R.id.msg_content;
            FrameLayout msgContent = ViewBindings.findChildViewById(rootView, id);
            if (msgContent == null) {
                break missingId;
            }

            id = R.id.time_in_line_text;
            TimeInLineTextLayout timeInLineText = ViewBindings.findChildViewById(rootView, id);
            if (timeInLineText == null) {
                break missingId;
            }

            id = R.id.translate_content_fl;
            MaxWidthFrameLayout translateContentFl = ViewBindings.findChildViewById(rootView, id);
            if (translateContentFl == null) {
                break missingId;
            }

            id = R.id.user_icon;
            RoundCornerImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast then throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ChatMinimalistReplyDetailsItemLayoutBinding((RelativeLayout) rootView, msgContent,
                    timeInLineText, translateContentFl, userIcon);
        }
        // getResourceName turns the failed id into a readable name such as user_icon for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
