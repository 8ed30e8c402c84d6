/*
 * Gives typed access to the eight id-bearing views of the fragment_square layout: two tab-like
 * groups, each with a text and an image, a send view and a ViewPager. It also offers static
 * factories that inflate the layout or wrap an existing view. The factories without a component
 * argument take the default component from DataBindingUtil and delegate to the component-taking
 * ones. Those pass R.layout.fragment_square to the ViewDataBinding base class.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the fragment_square layout.
 */
public abstract class FragmentSquareBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, in alphabetical order, which the
   * subclass has to match.
   */
  @NonNull
  public final View dynamicImg;

  /**
   * Typed as a plain View, so callers can set listeners or visibility but need a cast for anything
   * more specific.
   */
  @NonNull
  public final View dynamicLayout;

  @NonNull
  public final View sendDynamic;

  @NonNull
  public final View taskImg;

  @NonNull
  public final View taskLayout;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvTask;

  /**
   * The one ViewPager in the layout, cast from its slot by the subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters run in field order, while the subclass reads the views from their table slots
   * and reorders them to fit.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dynamicImg,
      View dynamicLayout,
      View sendDynamic,
      View taskImg,
      View taskLayout,
      TextView tvDynamic,
      TextView tvTask,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImg = dynamicImg;
    this.dynamicLayout = dynamicLayout;
    this.sendDynamic = sendDynamic;
    this.taskImg = taskImg;
    this.taskLayout = taskLayout;
    this.tvDynamic = tvDynamic;
    this.tvTask = tvTask;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot false.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the fragment_square binding through the base class and narrows it to this type.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
