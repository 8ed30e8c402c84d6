/*
 * Binds the trends_img_item layout, whose root is a SquareRelativeLayout from the
 * com.luck.picture.lib library holding one ImageView, img. inflate builds the tree and passes it
 * to bind. bind finds img, casts the root and constructs the binding, or throws
 * NullPointerException naming the missing ID.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.garsazo.knowyou.R;

public final class TrendsImgItemBinding implements ViewBinding {
  /**
   * Typed as the library's SquareRelativeLayout, so getRoot returns that type, and the cast in
   * bind fails if the layout root is another class.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView img;

  private TrendsImgItemBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView after inflating with attach false, so the binding wraps the new image
   * item. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static TrendsImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trends_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsImgItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img was found. The cast runs after the lookup, so a missing img is
      // reported before a wrong root type would raise ClassCastException.
      return new TrendsImgItemBinding((SquareRelativeLayout) rootView, img);
    }
    // id can only be R.id.img here, so the message always ends in package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
