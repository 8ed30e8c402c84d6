/*
 * Holds the play-video screen's back button container and JzvdStd player view, plus a nullable
 * playVideo string. Static factories inflate activity_play_video or bind an existing view to it,
 * using the default component from DataBindingUtil when none is passed. The subclass fills both
 * view fields from the bound layout.
 */
package com.garsazo.knowyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.garsazo.knowyou.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backArrow;

  @NonNull
  public final JzvdStd mJC;

  @Bindable
  protected String mPlayVideo;

  /**
   * The two views must be passed in this order; _localFieldCount is the number of observed
   * objects.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backArrow, JzvdStd mJC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.mJC = mJC;
  }

  /**
   * Abstract so the subclass decides what storing the value does.
   */
  public abstract void setPlayVideo(@Nullable String playVideo);

  @Nullable
  public String getPlayVideo() {
    return mPlayVideo;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is unattached.
    return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
  }

  public static ActivityPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_play_video.
    return (ActivityPlayVideoBinding)bind(component, view, R.layout.activity_play_video);
  }
}
