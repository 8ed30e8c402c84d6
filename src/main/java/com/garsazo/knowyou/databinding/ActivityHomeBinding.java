/*
 * Gives typed access to the activity_home views: a ViewPager and four tab containers, each paired
 * with an icon. It also holds a HomeViewModel variable. The inflate overloads build the tree from
 * R.layout.activity_home, and the bind overloads wrap an existing one. Both return the concrete
 * subclass that fills the fields through the protected constructor. The shorter overloads forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.viewmodels.HomeViewModel;

/**
 * Holds the views with ids in the activity_home layout, plus the homeViewModel variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Each of the four tabs has a plain View container and an ImageView icon: home, message, mine
   * and square.
   */
  @NonNull
  public final View homeTab;

  @NonNull
  public final ImageView homeTabIcon;

  @NonNull
  public final View messageTab;

  @NonNull
  public final ImageView messageTabIcon;

  @NonNull
  public final View mineTab;

  @NonNull
  public final ImageView mineTabIcon;

  @NonNull
  public final View squareTab;

  @NonNull
  public final ImageView squareTabIcon;

  /**
   * Holds the paged content, and the four tabs sit beside it in the same layout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass setter writes it directly. It is null until a view model is set.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The parameters are in alphabetical field order, with viewPager last. Since View and ImageView
   * parameters alternate, a swap between tabs would still compile, so the order must be kept
   * exactly.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeTab,
      ImageView homeTabIcon,
      View messageTab,
      ImageView messageTabIcon,
      View mineTab,
      ImageView mineTabIcon,
      View squareTab,
      ImageView squareTabIcon,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.homeTabIcon = homeTabIcon;
    this.messageTab = messageTab;
    this.messageTabIcon = messageTabIcon;
    this.mineTab = mineTab;
    this.mineTabIcon = mineTabIcon;
    this.squareTab = squareTab;
    this.squareTabIcon = squareTabIcon;
    this.viewPager = viewPager;
  }

  /**
   * Implemented in the subclass, which only stores the value.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel HomeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id, adding the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only a view whose layout is R.layout.activity_home, then casts the result.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
