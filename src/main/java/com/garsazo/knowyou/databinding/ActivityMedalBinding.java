/*
 * Holds references to the views of the activity_medal layout plus a nullable medal string, and
 * offers static factories that inflate that layout or bind an existing view to it. Every factory
 * ends in a ViewDataBinding call with R.layout.activity_medal, and the concrete subclass fills the
 * view fields from the bound layout. Callers that pass no component get the default one from
 * DataBindingUtil. The fields are final, so they keep the views found at construction for the life
 * of the binding.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

public abstract class ActivityMedalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backArrow;

  @NonNull
  public final LinearLayout currentMedal;

  @NonNull
  public final ImageView currentMedalIcon;

  @NonNull
  public final ImageView fifthLevelIcon;

  @NonNull
  public final ImageView firstLevelIcon;

  @NonNull
  public final ImageView fourthLevelIcon;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ImageView secondLevelIcon;

  @NonNull
  public final ImageView seventhLevelIcon;

  @NonNull
  public final ImageView sixthLevelIcon;

  @NonNull
  public final ImageView thirdLevelIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setMedal can store it; getMedal returns it unchanged.
   */
  @Bindable
  protected String mMedal;

  /**
   * _localFieldCount is the number of objects the subclass observes. The views must arrive in this
   * parameter order, which the subclass supplies from its slot array.
   */
  protected ActivityMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backArrow, LinearLayout currentMedal, ImageView currentMedalIcon,
      ImageView fifthLevelIcon, ImageView firstLevelIcon, ImageView fourthLevelIcon,
      TextView levelTv, LinearLayout line1, LinearLayout line2, ImageView secondLevelIcon,
      ImageView seventhLevelIcon, ImageView sixthLevelIcon, ImageView thirdLevelIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.currentMedal = currentMedal;
    this.currentMedalIcon = currentMedalIcon;
    this.fifthLevelIcon = fifthLevelIcon;
    this.firstLevelIcon = firstLevelIcon;
    this.fourthLevelIcon = fourthLevelIcon;
    this.levelTv = levelTv;
    this.line1 = line1;
    this.line2 = line2;
    this.secondLevelIcon = secondLevelIcon;
    this.seventhLevelIcon = seventhLevelIcon;
    this.sixthLevelIcon = sixthLevelIcon;
    this.thirdLevelIcon = thirdLevelIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides whether storing the value also schedules a view update.
   */
  public abstract void setMedal(@Nullable String medal);

  @Nullable
  public String getMedal() {
    return mMedal;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalBinding>inflateInternal(inflater, R.layout.activity_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityMedalBinding>inflateInternal(inflater, R.layout.activity_medal, null, false, component);
  }

  public static ActivityMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_medal, since the binding is looked up by that
    // layout id.
    return (ActivityMedalBinding)bind(component, view, R.layout.activity_medal);
  }
}
