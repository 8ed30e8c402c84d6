/*
 * Abstract data binding for the activity_about layout. It exposes the included toolbar binding,
 * three TextViews and a bindable about string, while a subclass supplies setAbout. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_about. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView version;

  /**
   * Backing field for the about variable; setAbout writes it and getAbout reads it back unchanged.
   */
  @Bindable
  protected String mAbout;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, TextView tv1, TextView tv2, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.version = version;
  }

  /**
   * Abstract so the concrete binding decides whether setting the value also refreshes views.
   */
  public abstract void setAbout(String about);

  public String getAbout() {
    return mAbout;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attach and parent handling are left to inflateInternal, which also picks the binding class
    // for this layout ID.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(View view, Object component) {
    // The cast relies on the binding registered for activity_about being a subclass of this type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
