package com.garsazo.knowyou.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects SetPayPswActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetPayPswActivity_GeneratedInjector {
  void injectSetPayPswActivity(SetPayPswActivity setPayPswActivity);
}
