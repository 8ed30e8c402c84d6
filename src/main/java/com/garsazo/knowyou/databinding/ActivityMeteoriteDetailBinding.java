/*
 * Holds the detail screen's list, its SmartRefreshLayout wrapper and the binding of the included
 * toolbar layout, along with a nullable meteoriteDetail string. Static factories inflate
 * activity_meteorite_detail or bind an existing view, using the default component from
 * DataBindingUtil when none is given. The subclass supplies all three view fields in its
 * constructor.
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

public abstract class ActivityMeteoriteDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Nullable because the subclass builds it only when the toolbar view is present in the layout.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  @Bindable
  protected String mMeteoriteDetail;

  /**
   * The views must be passed in this parameter order; _localFieldCount is the number of observed
   * objects.
   */
  protected ActivityMeteoriteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDetail, SmartRefreshLayout smartRefresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setMeteoriteDetail(@Nullable String meteoriteDetail);

  @Nullable
  public String getMeteoriteDetail() {
    return mMeteoriteDetail;
  }

  @NonNull
  public static ActivityMeteoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeteoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeteoriteDetailBinding>inflateInternal(inflater, R.layout.activity_meteorite_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeteoriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeteoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent layout parameters.
    return ViewDataBinding.<ActivityMeteoriteDetailBinding>inflateInternal(inflater, R.layout.activity_meteorite_detail, null, false, component);
  }

  public static ActivityMeteoriteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeteoriteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_meteorite_detail.
    return (ActivityMeteoriteDetailBinding)bind(component, view, R.layout.activity_meteorite_detail);
  }
}
