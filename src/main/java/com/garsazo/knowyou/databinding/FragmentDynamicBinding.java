/*
 * Declares the eight id-tagged views of fragment_dynamic: a search EditText, three tab views each
 * paired with an indicator view, and a ViewPager, plus a nullable dynamic string. Instances come
 * from the static inflate and bind overloads, which go through ViewDataBinding using
 * DataBindingUtil's default component. A subclass passes the views to the protected constructor
 * and implements setDynamic.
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
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the fragment_dynamic layout, plus the dynamic variable.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final View followIndicator;

  @NonNull
  public final View followTab;

  @NonNull
  public final View hotIndicator;

  @NonNull
  public final View hotTab;

  @NonNull
  public final View newIndicator;

  @NonNull
  public final View newTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getDynamic; null until setDynamic stores a value.
   */
  @Bindable
  protected String mDynamic;

  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch,
      View followIndicator,
      View followTab,
      View hotIndicator,
      View hotTab,
      View newIndicator,
      View newTab,
      ViewPager viewPager) {
    // Views are stored in parameter order. The subclass must pass them in this same order, because
    // several share the View type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.followIndicator = followIndicator;
    this.followTab = followTab;
    this.hotIndicator = hotIndicator;
    this.hotTab = hotTab;
    this.newIndicator = newIndicator;
    this.newTab = newTab;
    this.viewPager = viewPager;
  }

  public abstract void setDynamic(@Nullable String Dynamic);

  @Nullable
  public String getDynamic() {
    return mDynamic;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads below that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dynamic under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflate with no parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_dynamic; the cast assumes that layout.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
