package com.garsazo.knowyou.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects SetActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetActivity_GeneratedInjector {
  void injectSetActivity(SetActivity setActivity);
}
