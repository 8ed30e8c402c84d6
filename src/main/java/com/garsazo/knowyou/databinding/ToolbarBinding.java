/*
 * Binds the toolbar layout, exposing its RelativeLayout root and the backArrow, sendDynamic,
 * toolBar and tvTitle views as public final fields. bind looks up three children by ID and takes
 * toolBar from the root itself, then passes all of them to the private constructor. inflate only
 * builds the view tree and delegates to bind.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backArrow;

  @NonNull
  public final TextView sendDynamic;

  /**
   * The same object as rootView and getRoot(), because bind assigns it from the root instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backArrow,
      @NonNull TextView sendDynamic, @NonNull RelativeLayout toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.sendDynamic = sendDynamic;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call, and addView does the attaching, so the binding
   * wraps the toolbar root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.backArrow;
      LinearLayout backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.sendDynamic;
      TextView sendDynamic = ViewBindings.findChildViewById(rootView, id);
      if (sendDynamic == null) {
        break missingId;
      }

      // Cast rather than looked up, since toolBar is the root itself. A root that is not a
      // RelativeLayout fails here with ClassCastException before tv_title is checked.
      RelativeLayout toolBar = (RelativeLayout) rootView;

      // The resource ID is tv_title while the field is tvTitle, so a missing view is reported as
      // package:id/tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, backArrow, sendDynamic, toolBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
