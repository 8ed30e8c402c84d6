/*
 * Wraps the chat_minimalist_layout resource and keeps typed references to its sixteen named child
 * views, so callers look each one up only once. Both inflate overloads end in bind. bind looks up
 * every required id under the root, stops at the first one that is absent and throws, so any
 * binding it returns has all sixteen references set. After construction nothing is reassigned, and
 * getRoot returns the same RelativeLayout that bind was given; that is the view a caller places in
 * its hierarchy.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;

/**
 * Instances come only from bind, either directly or through inflate. A caller that already holds
 * an inflated view calls bind, and one that needs a new view calls inflate.
 */
public final class ChatMinimalistLayoutBinding implements ViewBinding {
    /**
     * The top view of the layout, kept private and exposed only through getRoot. It is typed
     * RelativeLayout because bind casts the root it receives to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    /**
     * This field and chatNoticeLayout share the NoticeLayout type but come from different ids,
     * chat_group_apply_layout and chat_notice_layout, so they are two separate views.
     */
    @NonNull
    public final NoticeLayout chatGroupApplyLayout;

    @NonNull
    public final InputView chatInputLayout;

    @NonNull
    public final MessageRecyclerView chatMessageLayout;

    @NonNull
    public final NoticeLayout chatNoticeLayout;

    @NonNull
    public final FrameLayout customLayout;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final CardView forwardArea;

    @NonNull
    public final TextView forwardCancelBtn;

    @NonNull
    public final ImageView forwardImage;

    @NonNull
    public final TextView forwardSelectText;

    @NonNull
    public final TextView jumpMessageContent;

    @NonNull
    public final LinearLayout jumpMessageLayout;

    @NonNull
    public final TextView recordingTips;

    /**
     * Declared as plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final RelativeLayout voiceRecordingView;

    /**
     * Private, so a binding cannot be built with views that were never checked. bind passes the
     * views in the same order as the parameter list.
     */
    private ChatMinimalistLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
            @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
            @NonNull FrameLayout customLayout, @NonNull ImageView deleteImage, @NonNull CardView forwardArea,
            @NonNull TextView forwardCancelBtn, @NonNull ImageView forwardImage, @NonNull TextView forwardSelectText,
            @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
            @NonNull TextView recordingTips, @NonNull View viewLine, @NonNull RelativeLayout voiceRecordingView) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.chatGroupApplyLayout = chatGroupApplyLayout;
        this.chatInputLayout = chatInputLayout;
        this.chatMessageLayout = chatMessageLayout;
        this.chatNoticeLayout = chatNoticeLayout;
        this.customLayout = customLayout;
        this.deleteImage = deleteImage;
        this.forwardArea = forwardArea;
        this.forwardCancelBtn = forwardCancelBtn;
        this.forwardImage = forwardImage;
        this.forwardSelectText = forwardSelectText;
        this.jumpMessageContent = jumpMessageContent;
        this.jumpMessageLayout = jumpMessageLayout;
        this.recordingTips = recordingTips;
        this.viewLine = viewLine;
        this.voiceRecordingView = voiceRecordingView;
    }

    /**
     * Always returns the root that bind received, never a new view, so repeated calls give the
     * same object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's XML layout params then have no parent
     * to resolve against, so the caller sets or replaces them when adding the view.
     */
    @NonNull
    public static ChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is then called on it.
     */
    @NonNull
    public static ChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent type
        // without adding the view. Adding happens in the next step only when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.chat_minimalist_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookup and checks as a view handed to
        // bind directly.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing id if any of the sixteen views is absent, and
     * ClassCastException if rootView is not a RelativeLayout.
     */
    @NonNull
    public static ChatMinimalistLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return. The only code after
        // the block is the throw, so leaving the block always ends in an exception.
        missingId: {
            // Lookups run in alphabetical order of id name. If both arrow_icon and delete_image
            // were absent, the break after this first lookup would make the error name arrow_icon.
            id = R.id.arrow_icon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.chat_group_apply_layout;
            NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatGroupApplyLayout == null) {
                break missingId;
            }

            id = R.id.chat_input_layout;
            InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatInputLayout == null) {
                break missingId;
            }

            id = R.id.chat_message_layout;
            MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageLayout == null) {
                break missingId;
            }

            id = R.id.chat_notice_layout;
            NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatNoticeLayout == null) {
                break missingId;
            }

            id = R.id.custom_layout;
            FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
            if (customLayout == null) {
                break missingId;
            }

            id = R.id.delete_image;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.forward_area;
            CardView forwardArea = ViewBindings.findChildViewById(rootView, id);
            if (forwardArea == null) {
                break missingId;
            }

            id = R.id.forward_cancel_btn;
            TextView forwardCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (forwardCancelBtn == null) {
                break missingId;
            }

            id = R.id.forward_image;
            ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
            if (forwardImage == null) {
                break missingId;
            }

            id = R.id.forward_select_text;
            TextView forwardSelectText = ViewBindings.findChildViewById(rootView, id);
            if (forwardSelectText == null) {
                break missingId;
            }

            id = R.id.jump_message_content;
            TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (jumpMessageContent == null) {
                break missingId;
            }

            id = R.id.jump_message_layout;
            LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (jumpMessageLayout == null) {
                break missingId;
            }

            id = R.id.recording_tips;
            TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
            if (recordingTips == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Looked up as a plain View, so any view type carrying the view_line id satisfies this
            // check.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.voice_recording_view;
            RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecordingView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded, so every argument is non-null here.
            return new ChatMinimalistLayoutBinding((RelativeLayout) rootView, arrowIcon, chatGroupApplyLayout,
                    chatInputLayout, chatMessageLayout, chatNoticeLayout, customLayout, deleteImage, forwardArea,
                    forwardCancelBtn, forwardImage, forwardSelectText, jumpMessageContent, jumpMessageLayout,
                    recordingTips, viewLine, voiceRecordingView);
        }
        // Turns the numeric id left by the break into its resource name, so the message names the
        // view, for example arrow_icon, instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
