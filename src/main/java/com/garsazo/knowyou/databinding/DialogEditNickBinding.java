/*
 * Inflates the dialog_edit_nick layout, or wraps a copy that is already inflated, and keeps typed
 * references to its RelativeLayout root, the cancel and confirm TextViews, the editPsw EditText
 * and the tvPsw TextView. Callers reach bind through either inflate overload, or call it directly
 * with a view they inflated themselves. bind checks all four children and only then calls the
 * private constructor.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class DialogEditNickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editPsw;

  @NonNull
  public final TextView tvPsw;

  private DialogEditNickBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText editPsw, @NonNull TextView tvPsw) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.editPsw = editPsw;
    this.tvPsw = tvPsw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is stored before its lookup, so when a lookup returns null the block exits with id
    // still naming that view. For example, if cancel and confirm are found but editPsw is not, id
    // is R.id.editPsw when control reaches the throw.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.editPsw;
      EditText editPsw = ViewBindings.findChildViewById(rootView, id);
      if (editPsw == null) {
        break missingId;
      }

      id = R.id.tvPsw;
      TextView tvPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvPsw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new DialogEditNickBinding((RelativeLayout) rootView, cancel, confirm, editPsw, tvPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
