/*
 * Gives typed access to the views of activity_follow, which are a RecyclerView, a
 * SmartRefreshLayout and the included toolbar, and holds one bindable String, mFollow, whose
 * setter a concrete subclass supplies. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_follow and return
 * the result as this type.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding for the included toolbar rather than a plain View, so callers reach its views
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected String mFollow;

  /**
   * The concrete subclass passes the views it has cast from its bindings array; the parameter
   * order must match those casts.
   */
  protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollow, SmartRefreshLayout smartRefresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollow = rvFollow;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the value reaches mFollow only through the subclass's implementation.
   */
  public abstract void setFollow(@Nullable String Follow);

  @Nullable
  public String getFollow() {
    return mFollow;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached until the caller adds it, for example
    // through setContentView.
    return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, component);
  }

  public static ActivityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build; the base-typed result is cast to this class.
    return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
  }
}
