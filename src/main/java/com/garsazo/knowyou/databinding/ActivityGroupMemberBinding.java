/*
 * Gives typed access to the views of activity_group_member, including a nested ToolbarBinding for
 * the included toolbar. It declares no data variables. The static inflate and bind overloads
 * create or wrap the tree and return the concrete subclass, and the deprecated overloads that take
 * a component receive DataBindingUtil.getDefaultComponent() from the shorter ones.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the activity_group_member layout.
 */
public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  /**
   * Kept as plain View, so callers can set listeners or visibility but need a cast for anything
   * more specific.
   */
  @NonNull
  public final View deleteGroup;

  @NonNull
  public final TextView muteTv;

  /**
   * The list of members. Its adapter and layout manager are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView rvMember;

  /**
   * A binding object rather than a view. The toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameters are in alphabetical field order. The subclass passes its slots in exactly this
   * order.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteGroup,
      TextView muteTv,
      RecyclerView rvMember,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteGroup = deleteGroup;
    this.muteTv = muteTv;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated tree is added to root.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind verifies that the view belongs to R.layout.activity_group_member before the
    // result is cast.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
