/*
 * Declares typed fields for six id-tagged views of activity_wallet, one of them the binding of an
 * included toolbar, plus a nullable wallet string. The static inflate and bind overloads build an
 * instance through ViewDataBinding using DataBindingUtil's default component. A subclass supplies
 * the views through the protected constructor and implements setWallet, and getWallet reads back
 * the stored field.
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
 * Holds the views with ids in the activity_wallet layout, plus the wallet variable.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final View detail;

  @NonNull
  public final TextView meteoriteCount;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This is a binding, not a View, so the toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View translate;

  @Bindable
  protected String mWallet;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View detail,
      TextView meteoriteCount,
      RecyclerView rvDetail,
      SmartRefreshLayout smartRefresh,
      ToolbarBinding toolbar,
      View translate) {
    // _localFieldCount is the number of observable fields the base class tracks; the views are
    // then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.meteoriteCount = meteoriteCount;
    this.rvDetail = rvDetail;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.translate = translate;
  }

  public abstract void setWallet(@Nullable String Wallet);

  @Nullable
  public String getWallet() {
    return mWallet;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_wallet into root, attached only when attachToRoot is true, and
    // returns the binding created for its root view.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from activity_wallet; the cast assumes that
    // layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
