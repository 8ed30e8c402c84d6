/*
 * Holds typed references to the views of a quoted-message preview whose root is the
 * classic-package MaxWidthLinearLayout. The inflate overloads build the layout and pass its root
 * to bind. bind looks up twelve child views in a fixed order and throws on the first id it cannot
 * find, naming that id's resource. The views form separate areas for text, image or video, sound
 * and file content, plus a sender name and a summary text, and all twelve must be present for bind
 * to succeed.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MaxWidthLinearLayout;

public final class MinimalistQuoteMessageContentLayoutBinding implements ViewBinding {
  /**
   * Typed as the classic widget package's MaxWidthLinearLayout, matching the import, so bind's
   * cast fails for a root of any other type.
   */
  private final MaxWidthLinearLayout rootView;
  public final ImageView fileIconIv;
  public final FrameLayout fileMsgArea;
  public final TextView fileNameTv;
  public final FrameLayout imageVideoMsgArea;
  public final TextView msgAbstractTv;
  public final ImageView msgImageIv;
  public final ImageView msgPlayIv;
  public final TextView senderNameTv;
  public final FrameLayout soundMsgArea;
  public final ImageView soundMsgIconIv;
  public final TextView soundMsgTimeTv;
  public final FrameLayout textMsgArea;

  /**
   * Private, so the only way to get an instance is bind, after all twelve lookups have returned
   * non-null views.
   */
  private MinimalistQuoteMessageContentLayoutBinding(MaxWidthLinearLayout rootView, ImageView fileIconIv,
      FrameLayout fileMsgArea, TextView fileNameTv, FrameLayout imageVideoMsgArea, TextView msgAbstractTv,
      ImageView msgImageIv, ImageView msgPlayIv, TextView senderNameTv, FrameLayout soundMsgArea,
      ImageView soundMsgIconIv, TextView soundMsgTimeTv, FrameLayout textMsgArea) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileMsgArea = fileMsgArea;
    this.fileNameTv = fileNameTv;
    this.imageVideoMsgArea = imageVideoMsgArea;
    this.msgAbstractTv = msgAbstractTv;
    this.msgImageIv = msgImageIv;
    this.msgPlayIv = msgPlayIv;
    this.senderNameTv = senderNameTv;
    this.soundMsgArea = soundMsgArea;
    this.soundMsgIconIv = soundMsgIconIv;
    this.soundMsgTimeTv = soundMsgTimeTv;
    this.textMsgArea = textMsgArea;
  }

  @Override
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  public static MinimalistQuoteMessageContentLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static MinimalistQuoteMessageContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls parent.addView itself, so root is always the layout's own
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.minimalist_quote_message_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup so that a break leaves it holding the first missing view.
   * For example, if sound_msg_area is absent, eight lookups succeed first, and the thrown
   * NullPointerException carries that id's resource name.
   */
  public static MinimalistQuoteMessageContentLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_msg_area;
      FrameLayout fileMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgArea == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.image_video_msg_area;
      FrameLayout imageVideoMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoMsgArea == null) {
        break missingId;
      }

      id = R.id.msg_abstract_tv;
      TextView msgAbstractTv = ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractTv == null) {
        break missingId;
      }

      id = R.id.msg_image_iv;
      ImageView msgImageIv = ViewBindings.findChildViewById(rootView, id);
      if (msgImageIv == null) {
        break missingId;
      }

      id = R.id.msg_play_iv;
      ImageView msgPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (msgPlayIv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTv == null) {
        break missingId;
      }

      id = R.id.sound_msg_area;
      FrameLayout soundMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgArea == null) {
        break missingId;
      }

      id = R.id.sound_msg_icon_iv;
      ImageView soundMsgIconIv = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgIconIv == null) {
        break missingId;
      }

      id = R.id.sound_msg_time_tv;
      TextView soundMsgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.text_msg_area;
      FrameLayout textMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (textMsgArea == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of the wrong type is reported
      // as ClassCastException, not as a missing id.
      return new MinimalistQuoteMessageContentLayoutBinding((MaxWidthLinearLayout) rootView,
          fileIconIv, fileMsgArea, fileNameTv, imageVideoMsgArea, msgAbstractTv, msgImageIv,
          msgPlayIv, senderNameTv, soundMsgArea, soundMsgIconIv, soundMsgTimeTv, textMsgArea);
    }
    // Converts the id left by the break into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
