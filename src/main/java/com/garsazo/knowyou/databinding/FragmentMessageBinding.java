/*
 * Gives typed access to the three id-bearing views of the fragment_message layout, and static ways
 * to get a binding, either by inflating the layout or by wrapping a view that is already inflated.
 * The overloads without a component argument fetch the default component from DataBindingUtil and
 * pass it to their component-taking siblings. Those siblings give R.layout.fragment_message to the
 * ViewDataBinding base class, which does the inflating or lookup.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the fragment_message layout.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from a view the subclass found by id,
   * so it stays the same for the binding's lifetime.
   */
  @NonNull
  public final View c2cChat;

  @NonNull
  public final View groupChat;

  @NonNull
  public final FrameLayout splashidBanner;

  /**
   * The component, root and observed-field count go to the base class; the subclass supplies the
   * views in the order of the parameters.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View c2cChat,
      View groupChat,
      FrameLayout splashidBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c2cChat = c2cChat;
    this.groupChat = groupChat;
    this.splashidBanner = splashidBanner;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without layout
    // params from any container.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_message through the base class and narrows the result to
    // this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
