/*
 * Wraps the chat_minimalist_message_adapter_content_text resource, whose FrameLayout root must
 * contain a TimeInLineTextLayout with the text_message_layout id. It follows the same pattern as
 * the other bindings: inflate hands off to bind, and bind either returns a fully filled binding or
 * throws.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.TimeInLineTextLayout;

/**
 * Holds a single child reference, so the lookup has only one possible point of failure.
 */
public final class ChatMinimalistMessageAdapterContentTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TimeInLineTextLayout textMessageLayout;

    private ChatMinimalistMessageAdapterContentTextBinding(@NonNull FrameLayout rootView,
            @NonNull TimeInLineTextLayout textMessageLayout) {
        this.rootView = rootView;
        this.textMessageLayout = textMessageLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistMessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistMessageAdapterContentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand afterwards, and only when attachToParent is true. A
        // true value with a null parent fails at addView.
        View root = inflater.inflate(R.layout.chat_minimalist_message_adapter_content_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistMessageAdapterContentTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so when it fails the error message always names
            // text_message_layout.
            id = R.id.text_message_layout;
            TimeInLineTextLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (textMessageLayout == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if bind is given a root of another
            // type.
            return new ChatMinimalistMessageAdapterContentTextBinding((FrameLayout) rootView, textMessageLayout);
        }
        // Looks up the resource name only on the failure path, so a successful bind never reads
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
