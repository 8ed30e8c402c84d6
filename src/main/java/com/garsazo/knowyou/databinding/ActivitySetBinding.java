/*
 * Gives typed access to the views of the activity_set screen and holds one String variable. A
 * subclass finds ten views and the included toolbar in the tree and passes them, in the
 * constructor's order, to be stored in final fields. The string is written by the abstract setSet
 * and read by getSet. Instances come either from the static inflate methods, which build the tree
 * from R.layout.activity_set, or from bind, which wraps a tree that already exists. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the activity_set layout, plus the set variable.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final View about;

  @NonNull
  public final TextView activeNum;

  @NonNull
  public final View avtiveLayout;

  @NonNull
  public final TextView inviteCount;

  @NonNull
  public final View logOff;

  @NonNull
  public final View loginOut;

  @NonNull
  public final View pact;

  @NonNull
  public final View pswLayout;

  @NonNull
  public final TextView starNum;

  @NonNull
  public final TextView teamCount;

  /**
   * Holds a binding of the included layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Null until setSet runs.
   */
  @Bindable
  protected String mSet;

  /**
   * Parameters follow the order of the field declarations; several are plain View, such as logOff
   * and loginOut, so a swap would still compile but bind the wrong view.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View about,
      TextView activeNum,
      View avtiveLayout,
      TextView inviteCount,
      View logOff,
      View loginOut,
      View pact,
      View pswLayout,
      TextView starNum,
      TextView teamCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.activeNum = activeNum;
    this.avtiveLayout = avtiveLayout;
    this.inviteCount = inviteCount;
    this.logOff = logOff;
    this.loginOut = loginOut;
    this.pact = pact;
    this.pswLayout = pswLayout;
    this.starNum = starNum;
    this.teamCount = teamCount;
    this.toolbar = toolbar;
  }

  public abstract void setSet(@Nullable String Set);

  @Nullable
  public String getSet() {
    return mSet;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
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
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_set tree, since the binding is looked up by that layout
    // id.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
