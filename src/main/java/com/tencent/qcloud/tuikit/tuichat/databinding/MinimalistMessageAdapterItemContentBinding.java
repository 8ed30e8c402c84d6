/*
 * Holds typed references to the views inside one minimalist message item layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up sixteen child views by resource id and stops at the first one it cannot
 * find. On success, every reference goes once into final fields through the private constructor.
 * On failure, bind throws with the resource name of the missing id. The root must be a
 * MinimalistMessageLayout, and that same object also fills messageContentLayout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MinimalistMessageLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.reply.ChatReactView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.reply.ReplyPreviewView;

public final class MinimalistMessageAdapterItemContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * MinimalistMessageLayout.
   */
  private final MinimalistMessageLayout rootView;
  public final LinearLayout extraInfoArea;
  public final ImageView fileStatusIv;
  public final UserIconView leftUserIconView;
  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same object.
   */
  public final MinimalistMessageLayout messageContentLayout;
  public final ImageView messageStatusIv;
  public final TextView messageTopTimeTv;
  public final MaxWidthLinearLayout msgArea;
  public final LinearLayout msgAreaAndReply;
  public final MaxWidthFrameLayout msgContentFl;
  public final LinearLayout msgContentLl;
  public final ReplyPreviewView msgReplyPreview;
  public final MaxWidthFrameLayout quoteContentFl;
  public final ChatReactView reactsView;
  public final UserIconView rightUserIconView;
  public final CheckBox selectCheckbox;
  /**
   * Written with its full name because the simple name MaxWidthFrameLayout is already imported
   * from the minimalist widget package; this field uses the classic widget class, which is a
   * different type.
   */
  public final com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthFrameLayout translateContentFl;
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which passes every reference after checking that it
   * is non-null.
   */
  private MinimalistMessageAdapterItemContentBinding(MinimalistMessageLayout rootView, LinearLayout extraInfoArea,
      ImageView fileStatusIv, UserIconView leftUserIconView, MinimalistMessageLayout messageContentLayout,
      ImageView messageStatusIv, TextView messageTopTimeTv, MaxWidthLinearLayout msgArea,
      LinearLayout msgAreaAndReply, MaxWidthFrameLayout msgContentFl, LinearLayout msgContentLl,
      ReplyPreviewView msgReplyPreview, MaxWidthFrameLayout quoteContentFl, ChatReactView reactsView,
      UserIconView rightUserIconView, CheckBox selectCheckbox,
      com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthFrameLayout translateContentFl,
      TextView userNameTv) {
    this.rootView = rootView;
    this.extraInfoArea = extraInfoArea;
    this.fileStatusIv = fileStatusIv;
    this.leftUserIconView = leftUserIconView;
    this.messageContentLayout = messageContentLayout;
    this.messageStatusIv = messageStatusIv;
    this.messageTopTimeTv = messageTopTimeTv;
    this.msgArea = msgArea;
    this.msgAreaAndReply = msgAreaAndReply;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.msgReplyPreview = msgReplyPreview;
    this.quoteContentFl = quoteContentFl;
    this.reactsView = reactsView;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.translateContentFl = translateContentFl;
    this.userNameTv = userNameTv;
  }

  @Override
  public MinimalistMessageLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  public static MinimalistMessageAdapterItemContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  public static MinimalistMessageAdapterItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so root stays
    // the layout's own root rather than the parent; bind relies on that to cast it.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and writes id before each lookup, so when a lookup returns null
   * and control breaks out of the labeled block, id still names the missing view. For example, if
   * msg_area is absent, the first five lookups and the root cast succeed, id equals R.id.msg_area,
   * and the exception names that entry.
   */
  public static MinimalistMessageAdapterItemContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.extra_info_area;
      // findChildViewById is generic, so the assignment casts the found view to LinearLayout; a
      // view with this id but another type fails with ClassCastException, not with a null.
      LinearLayout extraInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoArea == null) {
        break missingId;
      }

      id = R.id.file_status_iv;
      ImageView fileStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusIv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      // Casts instead of looking up, so a root of another type throws ClassCastException here, and
      // only after the first three lookups have succeeded.
      MinimalistMessageLayout messageContentLayout = (MinimalistMessageLayout) rootView;

      id = R.id.message_status_iv;
      ImageView messageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      id = R.id.message_top_time_tv;
      TextView messageTopTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTopTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_area;
      MaxWidthLinearLayout msgArea = ViewBindings.findChildViewById(rootView, id);
      if (msgArea == null) {
        break missingId;
      }

      id = R.id.msg_area_and_reply;
      LinearLayout msgAreaAndReply = ViewBindings.findChildViewById(rootView, id);
      if (msgAreaAndReply == null) {
        break missingId;
      }

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.msg_reply_preview;
      ReplyPreviewView msgReplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyPreview == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.reacts_view;
      ChatReactView reactsView = ViewBindings.findChildViewById(rootView, id);
      if (reactsView == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.translate_content_fl;
      com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthFrameLayout translateContentFl = ViewBindings.findChildViewById(rootView, id);
      if (translateContentFl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; both that field and
      // messageContentLayout end up pointing at the same view.
      return new MinimalistMessageAdapterItemContentBinding((MinimalistMessageLayout) rootView, extraInfoArea,
          fileStatusIv, leftUserIconView, messageContentLayout, messageStatusIv, messageTopTimeTv,
          msgArea, msgAreaAndReply, msgContentFl, msgContentLl, msgReplyPreview, quoteContentFl,
          reactsView, rightUserIconView, selectCheckbox, translateContentFl, userNameTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
