/*
 * Declares the two id-tagged views of fragment_dynamic_follow, a RecyclerView and a
 * SmartRefreshLayout, with no binding variables. The static inflate and bind overloads create an
 * instance through ViewDataBinding, passing DataBindingUtil's default component unless one is
 * given. A subclass supplies both views through the protected constructor.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the fragment_dynamic_follow layout.
 */
public abstract class FragmentDynamicFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentDynamicFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDynamic,
      SmartRefreshLayout smartRefresh) {
    // _localFieldCount is the count of observable fields the base class watches; the two views are
    // stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDynamic = rvDynamic;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dynamic_follow under root and attaches it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDynamicFollowBinding>inflateInternal(inflater, R.layout.fragment_dynamic_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller adds it to a container.
    return ViewDataBinding.<FragmentDynamicFollowBinding>inflateInternal(inflater, R.layout.fragment_dynamic_follow, null, false, component);
  }

  public static FragmentDynamicFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_dynamic_follow.
    return (FragmentDynamicFollowBinding)bind(component, view, R.layout.fragment_dynamic_follow);
  }
}
