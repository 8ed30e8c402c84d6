/*
 * Binds a selectable list row: a LinearLayout root with a TextView for the name and an ImageView
 * for the selected state. inflate creates the row and hands it to bind, which resolves both
 * children by ID, name first, and then either returns the binding or throws a NullPointerException
 * that names the missing view.
 */
package com.tencent.qcloud.tuicore.databinding;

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

import com.tencent.qcloud.tuicore.R;

public final class CoreSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the R.id.name resource ID, the same ID the line controller binding uses; each lookup is
   * scoped to its own rootView, so the two do not clash.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedIcon;

  private CoreSelectItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.name = name;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated detached and without a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the row itself; attachment happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSelectItemLayoutBinding bind(@NonNull View rootView) {
    // A row that has the name TextView but lacks selected_icon breaks with id at
    // R.id.selected_icon.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new CoreSelectItemLayoutBinding((LinearLayout) rootView, name, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
