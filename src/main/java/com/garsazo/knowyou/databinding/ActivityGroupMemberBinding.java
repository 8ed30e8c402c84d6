package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

/**
 * Holds the root of the activity_group_member layout.
 */
public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final com.garsazo.knowyou.databinding.ToolbarBinding toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMember;

  @NonNull
  public final android.widget.TextView muteTv;

  @NonNull
  public final android.widget.TextView deleteGroup;

  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garsazo.knowyou.databinding.ToolbarBinding toolbar,
      androidx.recyclerview.widget.RecyclerView rvMember,
      android.widget.TextView muteTv,
      android.widget.TextView deleteGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvMember = rvMember;
    this.muteTv = muteTv;
    this.deleteGroup = deleteGroup;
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
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
