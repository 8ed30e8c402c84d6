/*
 * Binds the chat_minimalist_header_layout resource: a LinearLayout root with an avatar, a back
 * button, name and description texts, a name area, and voice and video call icons. inflate passes
 * the new tree to bind, which fetches each child by id and throws at the first one it cannot find.
 * The root is exposed twice, once through getRoot and once as the chatHeader field.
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

import com.tencent.qcloud.tuicore.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SynthesizedImageView avatarImg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView chatDescription;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout chatHeader;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final LinearLayout userNameArea;

  @NonNull
  public final ImageView videoCall;

  @NonNull
  public final ImageView voiceCall;

  private ChatMinimalistHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SynthesizedImageView avatarImg, @NonNull ImageView backBtn,
      @NonNull TextView chatDescription, @NonNull LinearLayout chatHeader,
      @NonNull TextView chatName, @NonNull LinearLayout userNameArea, @NonNull ImageView videoCall,
      @NonNull ImageView voiceCall) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.backBtn = backBtn;
    this.chatDescription = chatDescription;
    this.chatHeader = chatHeader;
    this.chatName = chatName;
    this.userNameArea = userNameArea;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the header comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call uses attachToRoot false so that bind receives the header root rather than
    // parent.
    View root = inflater.inflate(R.layout.chat_minimalist_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order is avatar_img, back_btn, chat_description, then chat_name, user_name_area,
    // video_call and voice_call. If chat_name is absent, the block exits with id equal to
    // R.id.chat_name.
    missingId: {
      id = R.id.avatar_img;
      SynthesizedImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat_description;
      TextView chatDescription = ViewBindings.findChildViewById(rootView, id);
      if (chatDescription == null) {
        break missingId;
      }

      // findChildViewById never returns the view it is called on, so chatHeader comes from casting
      // rootView. That needs no null check and leaves id unchanged. It throws ClassCastException
      // here if the root is not a LinearLayout, before chat_name is searched.
      LinearLayout chatHeader = (LinearLayout) rootView;

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.user_name_area;
      LinearLayout userNameArea = ViewBindings.findChildViewById(rootView, id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.video_call;
      ImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.voice_call;
      ImageView voiceCall = ViewBindings.findChildViewById(rootView, id);
      if (voiceCall == null) {
        break missingId;
      }

      // This cast repeats the one made for chatHeader on the same object, so it cannot fail at
      // this point.
      return new ChatMinimalistHeaderLayoutBinding((LinearLayout) rootView, avatarImg, backBtn,
          chatDescription, chatHeader, chatName, userNameArea, videoCall, voiceCall);
    }
    // id here always comes from one of the seven lookups, never from chatHeader, which has no
    // lookup of its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
