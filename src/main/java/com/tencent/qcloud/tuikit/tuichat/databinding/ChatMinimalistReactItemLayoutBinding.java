/*
 * Wraps the chat_minimalist_react_item_layout resource, a FrameLayout root that must contain an
 * ImageView with the face_iv id; inflate feeds bind, and bind throws if face_iv is absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistReactItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView faceIv;

    /**
     * Only bind calls this, after checking that faceIv was found.
     */
    private ChatMinimalistReactItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceIv) {
        this.rootView = rootView;
        this.faceIv = faceIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistReactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistReactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params only; attaching happens in the next step if
        // requested.
        View root = inflater.inflate(R.layout.chat_minimalist_react_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistReactItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure always reports face_iv.
            id = R.id.face_iv;
            ImageView faceIv = ViewBindings.findChildViewById(rootView, id);
            if (faceIv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ChatMinimalistReactItemLayoutBinding((FrameLayout) rootView, faceIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
