/*
 * Gives typed access to the notice text and two RecyclerViews of the fragment_task layout, and
 * declares one nullable String variable, task, with a getter here and a setter left to the
 * subclass. Static factories inflate the layout or wrap an existing view. Those without a
 * component argument take the default component from DataBindingUtil, and the component-taking
 * ones give R.layout.fragment_task to the ViewDataBinding base class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;

/**
 * Holds the views with ids in the fragment_task layout, plus the task variable.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, in the order of its parameters.
   */
  @NonNull
  public final TextView notice;

  @NonNull
  public final RecyclerView rvCross;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * Holds the layout variable task; it is marked bindable, and the subclass writes it through
   * setTask.
   */
  @Bindable
  protected String mTask;

  /**
   * The parameters run notice, rvCross, rvTask, which is not the slot order the subclass reads
   * them in.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notice,
      RecyclerView rvCross,
      RecyclerView rvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.rvCross = rvCross;
    this.rvTask = rvTask;
  }

  /**
   * Implemented by the subclass, which is also what setVariable calls when given the task id.
   */
  public abstract void setTask(@Nullable String Task);

  @Nullable
  public String getTask() {
    // Returns whatever setTask last stored, or null before any call.
    return mTask;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the fragment_task binding through the base class and narrows it to this type.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
