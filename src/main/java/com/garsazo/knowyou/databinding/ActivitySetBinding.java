package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

/**
 * Holds the root of the activity_set layout, plus the set variable.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final com.garsazo.knowyou.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView teamCount;

  @NonNull
  public final android.widget.TextView inviteCount;

  @NonNull
  public final android.widget.TextView starNum;

  @NonNull
  public final android.widget.LinearLayout avtiveLayout;

  @NonNull
  public final android.widget.TextView activeNum;

  @NonNull
  public final android.widget.TextView pswLayout;

  @NonNull
  public final android.widget.TextView about;

  @NonNull
  public final android.widget.TextView pact;

  @NonNull
  public final android.widget.TextView loginOut;

  @NonNull
  public final android.widget.TextView logOff;

  @Bindable
  protected String mSet;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garsazo.knowyou.databinding.ToolbarBinding toolbar,
      android.widget.TextView teamCount,
      android.widget.TextView inviteCount,
      android.widget.TextView starNum,
      android.widget.LinearLayout avtiveLayout,
      android.widget.TextView activeNum,
      android.widget.TextView pswLayout,
      android.widget.TextView about,
      android.widget.TextView pact,
      android.widget.TextView loginOut,
      android.widget.TextView logOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.teamCount = teamCount;
    this.inviteCount = inviteCount;
    this.starNum = starNum;
    this.avtiveLayout = avtiveLayout;
    this.activeNum = activeNum;
    this.pswLayout = pswLayout;
    this.about = about;
    this.pact = pact;
    this.loginOut = loginOut;
    this.logOff = logOff;
  }

  public abstract void setSet(@Nullable String Set);

  @Nullable
  public String getSet() {
    return mSet;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
