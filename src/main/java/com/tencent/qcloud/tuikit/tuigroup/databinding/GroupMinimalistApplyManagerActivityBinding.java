/*
 * Binds the group_minimalist_apply_manager_activity layout, whose LinearLayout root holds a single
 * GroupApplyManagerLayout. inflate creates the tree and passes it to bind, which finds that child
 * by id and returns the holder, or throws naming the id if it is absent.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.minimalistui.view.GroupApplyManagerLayout;

public final class GroupMinimalistApplyManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupApplyManagerLayout groupApplyManagerLayout;

  private GroupMinimalistApplyManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GroupApplyManagerLayout groupApplyManagerLayout) {
    this.rootView = rootView;
    this.groupApplyManagerLayout = groupApplyManagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMinimalistApplyManagerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMinimalistApplyManagerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root's layout params for that parent.
    // The root is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.group_minimalist_apply_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMinimalistApplyManagerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_apply_manager_layout;
      // The lookup result is cast to GroupApplyManagerLayout here. A view of another type under
      // this id throws ClassCastException before the null check.
      GroupApplyManagerLayout groupApplyManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyManagerLayout == null) {
        break missingId;
      }

      // Construction happens only after the child was found, so the public field is never null.
      // The root cast fails if the layout's top element is not a LinearLayout.
      return new GroupMinimalistApplyManagerActivityBinding((LinearLayout) rootView,
          groupApplyManagerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
