/*
 * Gives typed access to the twelve views of the login screen and holds a LoginViewModel as its one
 * variable. A subclass finds the views in the activity_login tree and passes them in a fixed order
 * to the protected constructor, which copies each into a final field. The view model is stored by
 * the abstract setViewModel and read by getViewModel. Callers get an instance either by inflating
 * R.layout.activity_login through the static inflate methods or by wrapping an existing tree with
 * bind. The overloads without a component fall back to DataBindingUtil's default component.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.viewmodels.LoginViewModel;

/**
 * Holds the views of the activity_login layout and the viewModel variable whose user the two
 * edit texts are bound to.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSMS;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSms;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView permissionImg;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final RelativeLayout smsLayout;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ImageView wechatLogin;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view parameters follow the order of the field declarations, and a subclass must pass them
   * in that order: swapping two of the same type, such as editPhone and editSms, would still
   * compile but point each field at the other's view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSMS, EditText editPhone, EditText editSms, Button loginButton, View logo,
      TextView name, ImageView permissionImg, LinearLayout permissionLayout,
      RelativeLayout smsLayout, TextView tvPermission, TextView tvUser, ImageView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSMS = btnSMS;
    this.editPhone = editPhone;
    this.editSms = editSms;
    this.loginButton = loginButton;
    this.logo = logo;
    this.name = name;
    this.permissionImg = permissionImg;
    this.permissionLayout = permissionLayout;
    this.smsLayout = smsLayout;
    this.tvPermission = tvPermission;
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and adding getRoot() to
    // it is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class registered for R.layout.activity_login and casts the result to
    // this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_login tree, because the binding is looked up by that
    // layout id before the cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
