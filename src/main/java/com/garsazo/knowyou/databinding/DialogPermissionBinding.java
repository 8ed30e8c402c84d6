/*
 * Inflates the dialog_permission layout, or wraps a copy that is already inflated, and holds its
 * root LinearLayout together with the agree, cancel and permissionTv TextViews. Both inflate
 * overloads hand the new view to bind. bind finds the three children in the order agree, cancel,
 * permissionTv and builds the instance only when all are present.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView permissionTv;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView cancel, @NonNull TextView permissionTv) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.permissionTv = permissionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added below instead.
    // LayoutInflater returns the parent rather than the inflated root when it attaches, so doing
    // it by hand keeps bind receiving the layout root itself.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.permissionTv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, agree, cancel, permissionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, for example one ending in
    // id/agree when agree is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
