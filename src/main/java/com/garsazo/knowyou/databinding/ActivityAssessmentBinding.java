/*
 * Abstract data binding for the activity_assessment layout. It exposes last, next and submit as
 * plain Views, along with a RecyclerView, a SeekBar, the included toolbar binding and a bindable
 * assessment string. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_assessment. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.knowyou.R;

public abstract class ActivityAssessmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers needing a subclass API must cast it themselves.
   */
  public final View last;

  public final View next;

  public final RecyclerView rvQuiz;

  public final SeekBar seekBar;

  public final View submit;

  public final ToolbarBinding toolbar;

  /**
   * Backing field for the assessment variable, returned unchanged by getAssessment.
   */
  @Bindable
  protected String mAssessment;

  protected ActivityAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View last, View next, RecyclerView rvQuiz, SeekBar seekBar, View submit,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.last = last;
    this.next = next;
    this.rvQuiz = rvQuiz;
    this.seekBar = seekBar;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding decides what a new assessment value updates.
   */
  public abstract void setAssessment(String assessment);

  public String getAssessment() {
    return mAssessment;
  }

  public static ActivityAssessmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal handles attaching to root and picks the binding implementation for this
    // layout ID.
    return ViewDataBinding.<ActivityAssessmentBinding>inflateInternal(inflater, R.layout.activity_assessment, root, attachToRoot, component);
  }

  public static ActivityAssessmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityAssessmentBinding>inflateInternal(inflater, R.layout.activity_assessment, null, false, component);
  }

  public static ActivityAssessmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentBinding bind(View view, Object component) {
    // The cast depends on the binding registered for activity_assessment extending this class.
    return (ActivityAssessmentBinding)bind(component, view, R.layout.activity_assessment);
  }
}
