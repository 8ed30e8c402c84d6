/*
 * Inflates the dialog_share layout, or wraps a copy that is already inflated, and holds its
 * RelativeLayout root together with four ImageViews (bg, qrCode, saveImg and shareBottom) and the
 * rvLayout ScrollView. Either inflate overload passes the inflated view to bind. bind checks all
 * five children in a fixed order and only then calls the private constructor, so a binding never
 * holds a null child.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ScrollView rvLayout;

  @NonNull
  public final ImageView saveImg;

  /**
   * This field is named shareBottom, while the layout id it is bound to is share_bottom.
   */
  @NonNull
  public final ImageView shareBottom;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView qrCode, @NonNull ScrollView rvLayout, @NonNull ImageView saveImg,
      @NonNull ImageView shareBottom) {
    this.rootView = rootView;
    this.bg = bg;
    this.qrCode = qrCode;
    this.rvLayout = rvLayout;
    this.saveImg = saveImg;
    this.shareBottom = shareBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for the parent's type, while
    // false keeps it from attaching. Attachment, when requested, happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      // rvLayout is taken as a ScrollView, so if the layout gives this id another view type, the
      // assignment throws ClassCastException instead of producing the missing-view message.
      ScrollView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.saveImg;
      ImageView saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.share_bottom;
      ImageView shareBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareBottom == null) {
        break missingId;
      }

      return new DialogShareBinding((RelativeLayout) rootView, bg, qrCode, rvLayout, saveImg,
          shareBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
