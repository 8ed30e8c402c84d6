/*
 * Gives typed access to the views of the activity_set_pay_psw screen and holds one String
 * variable, PayPsw. A subclass finds two edit texts, a text view, a plain view and the included
 * toolbar, then passes them to the protected constructor, which stores each in a final field. The
 * string is written by the abstract setPayPsw and read by getPayPsw. Instances come from inflate,
 * which builds R.layout.activity_set_pay_psw, or from bind on a tree that already exists, with
 * DataBindingUtil's default component when none is passed.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the activity_set_pay_psw layout, plus the PayPsw variable.
 */
public abstract class ActivitySetPayPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPsw;

  @NonNull
  public final EditText editSms;

  /**
   * A nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final View tvSure;

  /**
   * Null until setPayPsw runs.
   */
  @Bindable
  protected String mPayPsw;

  /**
   * Parameters follow the field declarations' order; editPsw and editSms share a type, so swapping
   * them would compile but bind each field to the other's view.
   */
  protected ActivitySetPayPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPsw,
      EditText editSms,
      ToolbarBinding toolbar,
      TextView tvSms,
      View tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPsw = editPsw;
    this.editSms = editSms;
    this.toolbar = toolbar;
    this.tvSms = tvSms;
    this.tvSure = tvSure;
  }

  public abstract void setPayPsw(@Nullable String PayPsw);

  @Nullable
  public String getPayPsw() {
    return mPayPsw;
  }

  @NonNull
  public static ActivitySetPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ActivitySetPayPswBinding>inflateInternal(inflater, R.layout.activity_set_pay_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPayPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPayPswBinding>inflateInternal(inflater, R.layout.activity_set_pay_psw, null, false, component);
  }

  public static ActivitySetPayPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayPswBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_set_pay_psw tree, since the binding is looked up by
    // that layout id.
    return (ActivitySetPayPswBinding)bind(component, view, R.layout.activity_set_pay_psw);
  }
}
