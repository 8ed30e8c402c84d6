/*
 * Gives typed access to the activity_cross_detail views and one String variable, crossDetail. It
 * follows the same entry-point pattern as the other bindings. The inflate overloads create the
 * tree from R.layout.activity_cross_detail, the bind overloads wrap an existing one, and both
 * return the concrete subclass. That subclass fills the final fields through the protected
 * constructor. The shorter overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the activity_cross_detail layout, plus the crossDetail variable.
 */
public abstract class ActivityCrossDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeTv;

  @NonNull
  public final View backArrow;

  @NonNull
  public final TextView content;

  /**
   * The only ImageView among the fields. All others are TextView or plain View.
   */
  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView crossName;

  /**
   * fifteenOld, nowYou, tenOld, threeOld and twentyOld are kept as plain View, so a caller must
   * cast before using any subtype methods.
   */
  @NonNull
  public final View fifteenOld;

  @NonNull
  public final View nowYou;

  @NonNull
  public final TextView outputTv;

  @NonNull
  public final View tenOld;

  @NonNull
  public final View threeOld;

  @NonNull
  public final View twentyOld;

  /**
   * Protected so the subclass setter can write it. It stays null until a value is set.
   */
  @Bindable
  protected String mCrossDetail;

  /**
   * The view parameters are in alphabetical field order. Several share a type, so any caller must
   * keep this exact order, because swapped arguments still compile.
   */
  protected ActivityCrossDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeTv,
      View backArrow,
      TextView content,
      ImageView crossImg,
      TextView crossName,
      View fifteenOld,
      View nowYou,
      TextView outputTv,
      View tenOld,
      View threeOld,
      View twentyOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeTv = activeTv;
    this.backArrow = backArrow;
    this.content = content;
    this.crossImg = crossImg;
    this.crossName = crossName;
    this.fifteenOld = fifteenOld;
    this.nowYou = nowYou;
    this.outputTv = outputTv;
    this.tenOld = tenOld;
    this.threeOld = threeOld;
    this.twentyOld = twentyOld;
  }

  /**
   * The subclass decides how the value is stored.
   */
  public abstract void setCrossDetail(@Nullable String CrossDetail);

  @Nullable
  public String getCrossDetail() {
    return mCrossDetail;
  }

  @NonNull
  public static ActivityCrossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. It attaches the new tree to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ActivityCrossDetailBinding>inflateInternal(inflater, R.layout.activity_cross_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrossDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and left detached.
    return ViewDataBinding.<ActivityCrossDetailBinding>inflateInternal(inflater, R.layout.activity_cross_detail, null, false, component);
  }

  public static ActivityCrossDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrossDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view only if it belongs to R.layout.activity_cross_detail, then casts the
    // result.
    return (ActivityCrossDetailBinding)bind(component, view, R.layout.activity_cross_detail);
  }
}
