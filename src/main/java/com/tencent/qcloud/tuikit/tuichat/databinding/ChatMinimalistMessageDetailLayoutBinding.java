/*
 * Wraps the chat_minimalist_message_detail_layout resource, whose LinearLayout root holds ten
 * named children, among them two RecyclerView lists, read_list and unread_list. inflate creates
 * the view and passes it to bind. bind checks each id in turn and either builds the binding with
 * all ten references or throws at the first absent id. The instance keeps only references; it sets
 * no adapters and no listeners, which is left to the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Construction is private, so inflate and bind are the only ways to get an instance, and both
 * guarantee all fields are non-null.
 */
public final class ChatMinimalistMessageDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backBtn;

    @NonNull
    public final LinearLayout backBtnArea;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FrameLayout messageArea;

    /**
     * A RecyclerView, so the caller must set a layout manager and an adapter before it shows
     * anything; none are set here.
     */
    @NonNull
    public final RecyclerView readList;

    @NonNull
    public final LinearLayout readStatusArea;

    @NonNull
    public final LinearLayout readTitle;

    /**
     * Separate from readList, with its own id, so the two lists need their own adapters.
     */
    @NonNull
    public final RecyclerView unreadList;

    @NonNull
    public final LinearLayout unreadTitle;

    /**
     * Same id name, view_line, as in ChatMinimalistLayoutBinding, but each binding searches only
     * under its own root, so the two never refer to the same view.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameters follow the alphabetical lookup order used in bind, which is also the order of the
     * field declarations.
     */
    private ChatMinimalistMessageDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
            @NonNull LinearLayout backBtnArea, @NonNull ImageView backIcon, @NonNull FrameLayout messageArea,
            @NonNull RecyclerView readList, @NonNull LinearLayout readStatusArea, @NonNull LinearLayout readTitle,
            @NonNull RecyclerView unreadList, @NonNull LinearLayout unreadTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.backBtnArea = backBtnArea;
        this.backIcon = backIcon;
        this.messageArea = messageArea;
        this.readList = readList;
        this.readStatusArea = readStatusArea;
        this.readTitle = readTitle;
        this.unreadList = unreadList;
        this.unreadTitle = unreadTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root's layout params are taken from parent when one is given, even if it is not
        // attached.
        View root = inflater.inflate(R.layout.chat_minimalist_message_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistMessageDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ten lookups run back_btn first and view_line last. With both back_btn and read_list
            // absent, the message names back_btn, because the break happens at the first failure.
            id = R.id.back_btn;
            TextView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.back_btn_area;
            LinearLayout backBtnArea = ViewBindings.findChildViewById(rootView, id);
            if (backBtnArea == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.message_area;
            FrameLayout messageArea = ViewBindings.findChildViewById(rootView, id);
            if (messageArea == null) {
                break missingId;
            }

            id = R.id.read_list;
            RecyclerView readList = ViewBindings.findChildViewById(rootView, id);
            if (readList == null) {
                break missingId;
            }

            id = R.id.read_status_area;
            LinearLayout readStatusArea = ViewBindings.findChildViewById(rootView, id);
            if (readStatusArea == null) {
                break missingId;
            }

            id = R.id.read_title;
            LinearLayout readTitle = ViewBindings.findChildViewById(rootView, id);
            if (readTitle == null) {
                break missingId;
            }

            id = R.id.unread_list;
            RecyclerView unreadList = ViewBindings.findChildViewById(rootView, id);
            if (unreadList == null) {
                break missingId;
            }

            id = R.id.unread_title;
            LinearLayout unreadTitle = ViewBindings.findChildViewById(rootView, id);
            if (unreadTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast happens only after all ten lookups succeed, so a root of the wrong type
            // that also lacks a child fails on the missing id first.
            return new ChatMinimalistMessageDetailLayoutBinding((LinearLayout) rootView, backBtn, backBtnArea, backIcon,
                    messageArea, readList, readStatusArea, readTitle, unreadList, unreadTitle, viewLine);
        }
        // At this point id holds the value from the last assignment before the break, which is
        // exactly the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
