/*
 * Gives typed access to the eleven views of the activity_translate screen and holds one String
 * variable. A subclass finds the views in the tree, including a RecyclerView inside a
 * SmartRefreshLayout and the included toolbar, and passes them to the protected constructor, which
 * stores each in a final field. The string is written by the abstract setTranslate and read by
 * getTranslate. Instances come from inflate, which builds R.layout.activity_translate, or from
 * bind, which wraps an existing tree; overloads without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in the activity_translate layout, plus the translate variable.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final View btnTranslate;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView needCount;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RecyclerView rvTranslateRecord;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding for the included toolbar layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View translateRecordLayout;

  @NonNull
  public final View verification;

  /**
   * Null until setTranslate runs.
   */
  @Bindable
  protected String mTranslate;

  /**
   * Parameters follow the field declarations' order: editCount and editPhone are both EditText,
   * and needCount, nickName and serviceCharge are all TextView, so a swap among them would compile
   * yet bind the wrong view.
   */
  protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnTranslate,
      EditText editCount,
      EditText editPhone,
      TextView needCount,
      TextView nickName,
      RecyclerView rvTranslateRecord,
      TextView serviceCharge,
      SmartRefreshLayout smartRefresh,
      ToolbarBinding toolbar,
      View translateRecordLayout,
      View verification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTranslate = btnTranslate;
    this.editCount = editCount;
    this.editPhone = editPhone;
    this.needCount = needCount;
    this.nickName = nickName;
    this.rvTranslateRecord = rvTranslateRecord;
    this.serviceCharge = serviceCharge;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.translateRecordLayout = translateRecordLayout;
    this.verification = verification;
  }

  public abstract void setTranslate(@Nullable String Translate);

  @Nullable
  public String getTranslate() {
    return mTranslate;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and adding getRoot() is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding registered for R.layout.activity_translate and casts it to this type.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, null, false, component);
  }

  public static ActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_translate tree, since the binding is looked up by that
    // layout id.
    return (ActivityTranslateBinding)bind(component, view, R.layout.activity_translate);
  }
}
