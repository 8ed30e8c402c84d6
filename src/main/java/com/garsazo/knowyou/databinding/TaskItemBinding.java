/*
 * Binds the task_item layout, turning its RelativeLayout root and five children (btn, degree,
 * quantity, taskImg, title) into public final fields. inflate builds the view tree and hands it to
 * bind. bind finds every child by ID before calling the private constructor, so an instance exists
 * only when all five were found.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsazo.knowyou.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView taskImg;

  @NonNull
  public final TextView title;

  private TaskItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull TextView degree, @NonNull TextView quantity, @NonNull ImageView taskImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.degree = degree;
    this.quantity = quantity;
    this.taskImg = taskImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent separately, so the returned binding
   * wraps the new layout and not the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Checked in this order, so with both quantity and title absent, only quantity is named in
      // the exception.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.taskImg;
      ImageView taskImg = ViewBindings.findChildViewById(rootView, id);
      if (taskImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable after all five lookups succeed. A root of any type other than
      // RelativeLayout fails this cast with ClassCastException.
      return new TaskItemBinding((RelativeLayout) rootView, btn, degree, quantity, taskImg, title);
    }
    // id is the last ID tried. With degree missing, the message ends in that ID's resource name,
    // of the form package:id/degree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
