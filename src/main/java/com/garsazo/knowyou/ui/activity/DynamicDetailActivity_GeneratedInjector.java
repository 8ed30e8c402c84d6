/*
 * Declares for the activity component the single method through which a DynamicDetailActivity
 * receives its injected members.
 */
package com.garsazo.knowyou.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DynamicDetailActivity_GeneratedInjector {
  void injectDynamicDetailActivity(DynamicDetailActivity dynamicDetailActivity);
}
