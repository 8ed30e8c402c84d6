/*
 * Gives typed access to the six views of activity_face, which are two EditTexts, an ImageView, two
 * LinearLayouts and a TextView, and holds one bindable String, mFace. The component-free inflate
 * and bind overloads forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those use ViewDataBinding with R.layout.activity_face. The concrete subclass supplies setFace
 * and the constructor arguments.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

public abstract class ActivityFaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editIdCardNum;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout idCardNumLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView startFace;

  @Bindable
  protected String mFace;

  /**
   * The Impl passes views cast from its bindings array. The order must match its super call,
   * because editIdCardNum and editName share a type and a swap would go unnoticed by the compiler.
   */
  protected ActivityFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editIdCardNum, EditText editName, ImageView icon, LinearLayout idCardNumLayout,
      LinearLayout nameLayout, TextView startFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIdCardNum = editIdCardNum;
    this.editName = editName;
    this.icon = icon;
    this.idCardNumLayout = idCardNumLayout;
    this.nameLayout = nameLayout;
    this.startFace = startFace;
  }

  /**
   * Abstract here; the Impl only assigns mFace and requests no rebind.
   */
  public abstract void setFace(@Nullable String Face);

  @Nullable
  public String getFace() {
    return mFace;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; attachToRoot decides whether the inflated view is added to root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceBinding>inflateInternal(inflater, R.layout.activity_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityFaceBinding>inflateInternal(inflater, R.layout.activity_face, null, false, component);
  }

  public static ActivityFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that ViewDataBinding.bind builds for a view inflated from this
    // layout.
    return (ActivityFaceBinding)bind(component, view, R.layout.activity_face);
  }
}
