/*
 * Gives typed access to the views of the activity_cross layout and holds one String variable,
 * cross. The static inflate overloads build the view tree from R.layout.activity_cross, and the
 * bind overloads wrap a tree that already exists. Both return a concrete subclass, which fills the
 * final view fields through the protected constructor. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component, and those are
 * marked deprecated. setCross is left abstract for the subclass, and getCross reads the shared
 * mCross field.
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

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the activity_cross layout, plus the cross variable.
 */
public abstract class ActivityCrossBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View backArrow;

  /**
   * The seven groups each hold three fields: a BuyCount TextView, a Layout View and a Name
   * TextView. Each name is used exactly as declared, including huoxigBuyCount beside huoxingLayout
   * and huoxingName.
   */
  @NonNull
  public final TextView huoxigBuyCount;

  @NonNull
  public final View huoxingLayout;

  @NonNull
  public final TextView huoxingName;

  @NonNull
  public final TextView jinxingBuyCount;

  @NonNull
  public final View jinxingLayout;

  @NonNull
  public final TextView jinxingName;

  @NonNull
  public final TextView muxingBuyCount;

  @NonNull
  public final View muxingLayout;

  @NonNull
  public final TextView muxingName;

  @NonNull
  public final TextView shuixingBuyCount;

  @NonNull
  public final View shuixingLayout;

  @NonNull
  public final TextView shuixingName;

  @NonNull
  public final TextView taiyangBuyCount;

  @NonNull
  public final View taiyangLayout;

  @NonNull
  public final TextView taiyangName;

  @NonNull
  public final TextView tuxingBuyCount;

  @NonNull
  public final View tuxingLayout;

  @NonNull
  public final TextView tuxingName;

  /**
   * The screen title text, filled from the view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yinheBuyCount;

  @NonNull
  public final View yinheLayout;

  @NonNull
  public final TextView yinheName;

  /**
   * Protected so the subclass setter can write it directly. It is null until setCross or
   * setVariable supplies a value.
   */
  @Bindable
  protected String mCross;

  /**
   * The view parameters come in alphabetical order of field name, and a subclass must pass them in
   * this order. Many share the type TextView or View, so passing two of them in swapped positions
   * would still compile and would silently wire the wrong views.
   */
  protected ActivityCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backArrow,
      TextView huoxigBuyCount,
      View huoxingLayout,
      TextView huoxingName,
      TextView jinxingBuyCount,
      View jinxingLayout,
      TextView jinxingName,
      TextView muxingBuyCount,
      View muxingLayout,
      TextView muxingName,
      TextView shuixingBuyCount,
      View shuixingLayout,
      TextView shuixingName,
      TextView taiyangBuyCount,
      View taiyangLayout,
      TextView taiyangName,
      TextView tuxingBuyCount,
      View tuxingLayout,
      TextView tuxingName,
      TextView tvTitle,
      TextView yinheBuyCount,
      View yinheLayout,
      TextView yinheName) {
    // super must run first. _localFieldCount tells ViewDataBinding how many observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.huoxigBuyCount = huoxigBuyCount;
    this.huoxingLayout = huoxingLayout;
    this.huoxingName = huoxingName;
    this.jinxingBuyCount = jinxingBuyCount;
    this.jinxingLayout = jinxingLayout;
    this.jinxingName = jinxingName;
    this.muxingBuyCount = muxingBuyCount;
    this.muxingLayout = muxingLayout;
    this.muxingName = muxingName;
    this.shuixingBuyCount = shuixingBuyCount;
    this.shuixingLayout = shuixingLayout;
    this.shuixingName = shuixingName;
    this.taiyangBuyCount = taiyangBuyCount;
    this.taiyangLayout = taiyangLayout;
    this.taiyangName = taiyangName;
    this.tuxingBuyCount = tuxingBuyCount;
    this.tuxingLayout = tuxingLayout;
    this.tuxingName = tuxingName;
    this.tvTitle = tvTitle;
    this.yinheBuyCount = yinheBuyCount;
    this.yinheLayout = yinheLayout;
    this.yinheName = yinheName;
  }

  /**
   * Left abstract so the subclass decides what storing the value involves.
   */
  public abstract void setCross(@Nullable String Cross);

  /**
   * Returns whatever was last stored, including null.
   */
  @Nullable
  public String getCross() {
    return mCross;
  }

  @NonNull
  public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so non-deprecated
    // callers never pick a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding. When
    // attachToRoot is true, the new tree is added to root, following LayoutInflater rules.
    return ViewDataBinding.<ActivityCrossBinding>inflateInternal(inflater, R.layout.activity_cross, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached, and the caller must
    // add binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityCrossBinding>inflateInternal(inflater, R.layout.activity_cross, null, false, component);
  }

  /**
   * Wraps an already inflated activity_cross view with the default component.
   */
  public static ActivityCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrossBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.activity_cross, and its result is cast to
    // this type.
    return (ActivityCrossBinding)bind(component, view, R.layout.activity_cross);
  }
}
