/*
 * Gives typed access to the views of activity_edit_dynamic, which are an EditText, a RecyclerView
 * and the included toolbar, and holds one bindable String, mEditDynamic. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those inflate or bind R.layout.activity_edit_dynamic through ViewDataBinding and cast
 * the result to this type.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;

public abstract class ActivityEditDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final RecyclerView rvRes;

  /**
   * A nested binding that the Impl builds from the toolbar view in slot 1; it is null when that
   * slot is empty.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected String mEditDynamic;

  /**
   * The parameter order must match the casts in ActivityEditDynamicBindingImpl's super call.
   */
  protected ActivityEditDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent, RecyclerView rvRes, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.rvRes = rvRes;
    this.toolbar = toolbar;
  }

  /**
   * The Impl implements this as a plain field store, with no dirty flag and no rebind.
   */
  public abstract void setEditDynamic(@Nullable String EditDynamic);

  @Nullable
  public String getEditDynamic() {
    return mEditDynamic;
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding built for the new
    // view tree.
    return ViewDataBinding.<ActivityEditDynamicBinding>inflateInternal(inflater, R.layout.activity_edit_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityEditDynamicBinding>inflateInternal(inflater, R.layout.activity_edit_dynamic, null, false, component);
  }

  public static ActivityEditDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the base-typed result is cast to
    // this class.
    return (ActivityEditDynamicBinding)bind(component, view, R.layout.activity_edit_dynamic);
  }
}
