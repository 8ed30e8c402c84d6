/*
 * Binds the six views of the activity_set_group_manager layout: an add-manager row, a label, a
 * RecyclerView list, the owner's ShadeImageView and name, and a title bar. inflate produces the
 * tree and delegates to bind, which resolves each id in a fixed order. bind builds the immutable
 * holder only after all six are found, and the first missing view aborts with an exception that
 * names it.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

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

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivitySetGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout setGroupManagerAddManager;

  @NonNull
  public final TextView setGroupManagerManagerLabel;

  @NonNull
  public final RecyclerView setGroupManagerManagerList;

  @NonNull
  public final ShadeImageView setGroupManagerOwnerFace;

  @NonNull
  public final TextView setGroupManagerOwnerName;

  @NonNull
  public final TitleBarLayout setGroupManagerTitleBar;

  /**
   * Only bind calls this, after every argument has passed its null check, so the public final
   * fields never hold null.
   */
  private ActivitySetGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout setGroupManagerAddManager,
      @NonNull TextView setGroupManagerManagerLabel,
      @NonNull RecyclerView setGroupManagerManagerList,
      @NonNull ShadeImageView setGroupManagerOwnerFace, @NonNull TextView setGroupManagerOwnerName,
      @NonNull TitleBarLayout setGroupManagerTitleBar) {
    this.rootView = rootView;
    this.setGroupManagerAddManager = setGroupManagerAddManager;
    this.setGroupManagerManagerLabel = setGroupManagerManagerLabel;
    this.setGroupManagerManagerList = setGroupManagerManagerList;
    this.setGroupManagerOwnerFace = setGroupManagerOwnerFace;
    this.setGroupManagerOwnerName = setGroupManagerOwnerName;
    this.setGroupManagerTitleBar = setGroupManagerTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent. When attachToParent is true, the root is then added explicitly, so a null parent
    // fails in that case.
    View root = inflater.inflate(R.layout.activity_set_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first absence, so views after a missing one are never checked. A
      // layout missing both the label and the title bar reports only the label, because the label
      // comes first.
      id = R.id.set_group_manager_add_manager;
      LinearLayout setGroupManagerAddManager = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerAddManager == null) {
        break missingId;
      }

      id = R.id.set_group_manager_manager_label;
      TextView setGroupManagerManagerLabel = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerManagerLabel == null) {
        break missingId;
      }

      id = R.id.set_group_manager_manager_list;
      // The lookup's generic result is cast to the declared type. A view with this id that is not
      // a RecyclerView therefore throws ClassCastException at this assignment instead of reaching
      // the null check.
      RecyclerView setGroupManagerManagerList = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerManagerList == null) {
        break missingId;
      }

      id = R.id.set_group_manager_owner_face;
      ShadeImageView setGroupManagerOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerOwnerFace == null) {
        break missingId;
      }

      id = R.id.set_group_manager_owner_name;
      TextView setGroupManagerOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerOwnerName == null) {
        break missingId;
      }

      id = R.id.set_group_manager_title_bar;
      TitleBarLayout setGroupManagerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (setGroupManagerTitleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all six children were found.
      return new ActivitySetGroupManagerBinding((LinearLayout) rootView, setGroupManagerAddManager,
          setGroupManagerManagerLabel, setGroupManagerManagerList, setGroupManagerOwnerFace,
          setGroupManagerOwnerName, setGroupManagerTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
