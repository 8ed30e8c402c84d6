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
import com.garsazo.knowyou.viewmodels.HomeViewModel;

/**
 * Holds the root of the activity_home layout, plus the homeViewModel variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.LinearLayout homeTab;

  @NonNull
  public final android.widget.ImageView homeTabIcon;

  @NonNull
  public final android.widget.LinearLayout squareTab;

  @NonNull
  public final android.widget.ImageView squareTabIcon;

  @NonNull
  public final android.widget.LinearLayout messageTab;

  @NonNull
  public final android.widget.ImageView messageTabIcon;

  @NonNull
  public final android.widget.LinearLayout mineTab;

  @NonNull
  public final android.widget.ImageView mineTabIcon;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.LinearLayout homeTab,
      android.widget.ImageView homeTabIcon,
      android.widget.LinearLayout squareTab,
      android.widget.ImageView squareTabIcon,
      android.widget.LinearLayout messageTab,
      android.widget.ImageView messageTabIcon,
      android.widget.LinearLayout mineTab,
      android.widget.ImageView mineTabIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.homeTab = homeTab;
    this.homeTabIcon = homeTabIcon;
    this.squareTab = squareTab;
    this.squareTabIcon = squareTabIcon;
    this.messageTab = messageTab;
    this.messageTabIcon = messageTabIcon;
    this.mineTab = mineTab;
    this.mineTabIcon = mineTabIcon;
  }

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
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
