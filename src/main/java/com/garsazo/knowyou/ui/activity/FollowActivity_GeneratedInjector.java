/*
 * Hilt entry point on the activity component whose injectFollowActivity method supplies
 * FollowActivity's dependencies.
 */
package com.garsazo.knowyou.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FollowActivity_GeneratedInjector {
  void injectFollowActivity(FollowActivity followActivity);
}
