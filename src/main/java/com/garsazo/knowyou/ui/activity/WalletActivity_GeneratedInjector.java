/*
 * Hilt entry-point interface, installed in the activity component, whose single method injects
 * dependencies into a WalletActivity; @OriginatingElement ties it to that class.
 */
package com.garsazo.knowyou.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
