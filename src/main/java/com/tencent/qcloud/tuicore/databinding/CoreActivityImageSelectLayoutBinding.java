/*
 * Wraps the image-select screen layout, whose root is a LinearLayout holding a RecyclerView grid
 * and a TitleBarLayout title bar. Both inflate overloads end in bind, and bind is the only place
 * that looks views up, so code that already holds an inflated root can call bind directly. The
 * binding keeps only final references, each resolved once and never reassigned. If a required ID
 * is absent from the tree, the result is a NullPointerException that names the first missing ID.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;

public final class CoreActivityImageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageSelectGrid;

  @NonNull
  public final TitleBarLayout imageSelectTitle;

  /**
   * Private, so instances only come from bind, which has already checked that each argument is
   * non-null.
   */
  private CoreActivityImageSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageSelectGrid, @NonNull TitleBarLayout imageSelectTitle) {
    this.rootView = rootView;
    this.imageSelectGrid = imageSelectGrid;
    this.imageSelectTitle = imageSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreActivityImageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams; attaching is done by hand,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.core_activity_image_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityImageSelectLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed; for
    // example, a tree with the grid but no title bar leaves id at R.id.image_select_title.
    int id;
    missingId: {
      id = R.id.image_select_grid;
      RecyclerView imageSelectGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectGrid == null) {
        break missingId;
      }

      id = R.id.image_select_title;
      TitleBarLayout imageSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CoreActivityImageSelectLayoutBinding((LinearLayout) rootView, imageSelectGrid,
          imageSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
