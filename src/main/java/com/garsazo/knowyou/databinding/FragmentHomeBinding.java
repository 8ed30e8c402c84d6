/*
 * Declares fourteen id-tagged views of fragment_home, with no binding variables: eight meteor
 * fields, btnBaWei, btnCross, btnVoice, radarParent, a RadarView and weicePing. The static inflate
 * and bind overloads build an instance through ViewDataBinding, using DataBindingUtil's default
 * component unless a component is passed. A subclass hands all fourteen views to the protected
 * constructor.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;
import com.garsazo.knowyou.view.RadarView;

/**
 * Holds the views with ids in the fragment_home layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View btnBaWei;

  @NonNull
  public final View btnCross;

  @NonNull
  public final View btnVoice;

  /**
   * meteor1 to meteor8 are eight separate fields, not an array, so code that touches all of them
   * must name each one.
   */
  @NonNull
  public final View meteor1;

  @NonNull
  public final View meteor2;

  @NonNull
  public final View meteor3;

  @NonNull
  public final View meteor4;

  @NonNull
  public final View meteor5;

  @NonNull
  public final View meteor6;

  @NonNull
  public final View meteor7;

  @NonNull
  public final View meteor8;

  @NonNull
  public final View radarParent;

  /**
   * This is the only field typed to the app's own RadarView; the rest are plain Views.
   */
  @NonNull
  public final RadarView radarView;

  @NonNull
  public final View weicePing;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBaWei,
      View btnCross,
      View btnVoice,
      View meteor1,
      View meteor2,
      View meteor3,
      View meteor4,
      View meteor5,
      View meteor6,
      View meteor7,
      View meteor8,
      View radarParent,
      RadarView radarView,
      View weicePing) {
    // Fields are assigned in parameter order. All but radarView are plain Views, so the subclass
    // must keep that order itself, because a swap still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBaWei = btnBaWei;
    this.btnCross = btnCross;
    this.btnVoice = btnVoice;
    this.meteor1 = meteor1;
    this.meteor2 = meteor2;
    this.meteor3 = meteor3;
    this.meteor4 = meteor4;
    this.meteor5 = meteor5;
    this.meteor6 = meteor6;
    this.meteor7 = meteor7;
    this.meteor8 = meteor8;
    this.radarParent = radarParent;
    this.radarView = radarView;
    this.weicePing = weicePing;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
