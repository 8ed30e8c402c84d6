/*
 * Abstract base of the activity_ba_wei binding: public fields hold the eight views with ids and
 * the included toolbar's own binding, mBawei holds the bindable string, and the static methods
 * inflate or bind the layout. The overloads without a component use DataBindingUtil's default one,
 * then all reach inflateInternal or ViewDataBinding.bind with the layout id.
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

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the activity_ba_wei layout, plus the bawei variable.
 */
public abstract class ActivityBaWeiBinding extends ViewDataBinding {
  @NonNull
  public final View aiqing;

  @NonNull
  public final View jiankang;

  @NonNull
  public final View job;

  @NonNull
  public final View money;

  @NonNull
  public final View qinqing;

  @NonNull
  public final View shiye;

  /**
   * The included layout is exposed as its binding, not a View, so its own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View youqing;

  @NonNull
  public final View yule;

  @Bindable
  protected String mBawei;

  /**
   * Parameters are in alphabetical order by field name, which ActivityBaWeiBindingImpl follows
   * when picking slots from its bindings array.
   */
  protected ActivityBaWeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aiqing,
      View jiankang,
      View job,
      View money,
      View qinqing,
      View shiye,
      ToolbarBinding toolbar,
      View youqing,
      View yule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiqing = aiqing;
    this.jiankang = jiankang;
    this.job = job;
    this.money = money;
    this.qinqing = qinqing;
    this.shiye = shiye;
    this.toolbar = toolbar;
    this.youqing = youqing;
    this.yule = yule;
  }

  /**
   * Implemented by the subclass, which stores the value without triggering a rebind.
   */
  public abstract void setBawei(@Nullable String Bawei);

  @Nullable
  public String getBawei() {
    return mBawei;
  }

  @NonNull
  public static ActivityBaWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaWeiBinding>inflateInternal(inflater, R.layout.activity_ba_wei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaWeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a layout itself.
    return ViewDataBinding.<ActivityBaWeiBinding>inflateInternal(inflater, R.layout.activity_ba_wei, null, false, component);
  }

  public static ActivityBaWeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaWeiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the binder which binding class to build.
    return (ActivityBaWeiBinding)bind(component, view, R.layout.activity_ba_wei);
  }
}
