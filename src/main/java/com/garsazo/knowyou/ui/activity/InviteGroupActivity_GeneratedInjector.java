/*
 * Declares a Hilt entry point installed in the activity component, with one method that injects
 * the dependencies of an InviteGroupActivity instance.
 */
package com.garsazo.knowyou.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteGroupActivity_GeneratedInjector {
  void injectInviteGroupActivity(InviteGroupActivity inviteGroupActivity);
}
