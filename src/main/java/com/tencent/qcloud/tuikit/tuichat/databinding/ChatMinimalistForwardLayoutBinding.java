/*
 * Binds the chat_minimalist_forward_layout resource to a RelativeLayout root and six typed child
 * views, among them the minimalist message list and a back-button group. The inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id in declaration order and
 * throws, naming the id, at the first one it cannot find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;

public final class ChatMinimalistForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout backBtnArea;

  @NonNull
  public final ImageView backIcon;

  /**
   * This is the minimalistui MessageRecyclerView, per the import, even though ChatLayoutBinding
   * uses the same chat_message_layout id for the classicui class.
   */
  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final RelativeLayout forwardTitle;

  @NonNull
  public final View viewLine;

  /**
   * The three back-related arguments have different types (TextView, LinearLayout, ImageView), so
   * mixing them up fails to compile. Only bind can reach this constructor.
   */
  private ChatMinimalistForwardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backBtn, @NonNull LinearLayout backBtnArea, @NonNull ImageView backIcon,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull RelativeLayout forwardTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backBtnArea = backBtnArea;
    this.backIcon = backIcon;
    this.chatMessageLayout = chatMessageLayout;
    this.forwardTitle = forwardTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout's own root; a given parent
    // only supplies the layout params.
    View root = inflater.inflate(R.layout.chat_minimalist_forward_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistForwardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a break, id holds the id that just failed. For example, if back_btn through
    // chat_message_layout are all found, a missing forward_title leaves id equal to
    // R.id.forward_title.
    missingId: {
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

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.forward_title;
      RelativeLayout forwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (forwardTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ChatMinimalistForwardLayoutBinding((RelativeLayout) rootView, backBtn, backBtnArea,
          backIcon, chatMessageLayout, forwardTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a tree without view_line reports a name ending in
    // id/view_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
