/*
 * Holds typed references to one row of a reaction details layout: an emoji image, a tips text, a
 * rounded user image and a user name, under a RelativeLayout root. The inflate overloads create
 * the layout and pass its root to bind. bind finds the four children in order and throws
 * NullPointerException naming the first missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistReactDetailsLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;
  public final ImageView emojiIcon;
  public final TextView tips;
  public final RoundCornerImageView userFace;
  public final TextView userName;

  private MinimalistReactDetailsLayoutBinding(RelativeLayout rootView, ImageView emojiIcon, TextView tips,
      RoundCornerImageView userFace, TextView userName) {
    this.rootView = rootView;
    this.emojiIcon = emojiIcon;
    this.tips = tips;
    this.userFace = userFace;
    this.userName = userName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MinimalistReactDetailsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MinimalistReactDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request, so bind always receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.minimalist_react_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for reporting: id is set before each lookup, so if user_face is missing it is
   * reported even when user_name is also missing.
   */
  public static MinimalistReactDetailsLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.emoji_icon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.user_face;
      RoundCornerImageView userFace = ViewBindings.findChildViewById(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other type throws ClassCastException at this
      // cast.
      return new MinimalistReactDetailsLayoutBinding((RelativeLayout) rootView, emojiIcon, tips,
          userFace, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
