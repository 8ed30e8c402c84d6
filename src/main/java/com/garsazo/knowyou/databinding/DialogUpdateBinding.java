/*
 * Inflates the dialog_update layout, or wraps a copy that is already inflated, and keeps its root
 * LinearLayout with the content and update TextViews. bind resolves content and then update, and
 * both inflate overloads rely on it to build the instance.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView update;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.content = content;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type lets callers use the root as a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // If content is missing, the block exits at the first check and the update lookup never runs.
    // The error therefore names only the first absent view, even when both are missing.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, content, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout that lacks the
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
