/*
 * Abstract data binding for the activity_active_record layout. It exposes a RecyclerView, a
 * SmartRefreshLayout, the included toolbar binding and a bindable activeRecord string, while a
 * subclass implements the setter. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_active_record. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityActiveRecordBinding extends ViewDataBinding {
  public final RecyclerView rvActive;

  public final SmartRefreshLayout smartRefresh;

  public final ToolbarBinding toolbar;

  /**
   * Backing field for the activeRecord variable, returned as-is by getActiveRecord.
   */
  @Bindable
  protected String mActiveRecord;

  protected ActivityActiveRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvActive, SmartRefreshLayout smartRefresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActive = rvActive;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides whether a new value triggers a view refresh.
   */
  public abstract void setActiveRecord(String activeRecord);

  public String getActiveRecord() {
    return mActiveRecord;
  }

  public static ActivityActiveRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaching to root is left to inflateInternal when attachToRoot is true.
    return ViewDataBinding.<ActivityActiveRecordBinding>inflateInternal(inflater, R.layout.activity_active_record, root, attachToRoot, component);
  }

  public static ActivityActiveRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so the root is created without parent layout params.
    return ViewDataBinding.<ActivityActiveRecordBinding>inflateInternal(inflater, R.layout.activity_active_record, null, false, component);
  }

  public static ActivityActiveRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveRecordBinding bind(View view, Object component) {
    // The cast holds only if the binding registered for this layout ID extends this class.
    return (ActivityActiveRecordBinding)bind(component, view, R.layout.activity_active_record);
  }
}
