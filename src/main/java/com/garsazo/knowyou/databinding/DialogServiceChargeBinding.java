/*
 * Inflates the dialog_service_charge layout, or wraps a copy that is already inflated, and exposes
 * its root LinearLayout, the btnSure TextView and the rvLevelConfig RecyclerView. Nothing here
 * sets an adapter or layout manager on the RecyclerView. bind finds btnSure and then
 * rvLevelConfig, and constructs the instance only when both are found.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class DialogServiceChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView rvLevelConfig;

  private DialogServiceChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull RecyclerView rvLevelConfig) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rvLevelConfig = rvLevelConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rvLevelConfig;
      // The lookup is typed by the variable it is assigned to. If a view with this id is not a
      // RecyclerView, the assignment fails with ClassCastException rather than reaching the
      // missing-view error.
      RecyclerView rvLevelConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelConfig == null) {
        break missingId;
      }

      return new DialogServiceChargeBinding((LinearLayout) rootView, btnSure, rvLevelConfig);
    }
    // getResourceName turns the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
