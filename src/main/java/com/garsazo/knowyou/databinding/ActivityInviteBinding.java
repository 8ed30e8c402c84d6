/*
 * Gives typed access to the views of the invite screen and holds one String variable. A subclass
 * finds the views in the activity_invite tree and passes them to the protected constructor, which
 * keeps them in final fields. The string is written only through the abstract setInvite and read
 * back through getInvite. Callers get an instance either by inflating R.layout.activity_invite
 * with a static inflate method or by wrapping an existing tree with bind. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the activity_invite layout, plus the invite variable.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final View backArrow;

  @NonNull
  public final TextView inviteGroup;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected String mInvite;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backArrow,
      TextView inviteGroup,
      RecyclerView rvInvite,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.inviteGroup = inviteGroup;
    this.rvInvite = rvInvite;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setInvite(@Nullable String Invite);

  @Nullable
  public String getInvite() {
    return mInvite;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the returned tree is detached and its root gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_invite tree, since the binding class is chosen by that
    // layout id before the cast.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
