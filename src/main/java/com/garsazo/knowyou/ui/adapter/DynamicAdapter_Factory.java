/*
 * Builds DynamicAdapter instances for Dagger from three providers: the Activity and the userPage
 * and mine flags. Each get call pulls a fresh value from every provider and constructs a new
 * adapter. The static create and newInstance methods build the factory or the adapter directly.
 */
package com.garsazo.knowyou.ui.adapter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicAdapter_Factory implements Factory<DynamicAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<Boolean> userPageProvider;

  private final Provider<Boolean> mineProvider;

  public DynamicAdapter_Factory(Provider<Activity> contextProvider,
      Provider<Boolean> userPageProvider, Provider<Boolean> mineProvider) {
    this.contextProvider = contextProvider;
    this.userPageProvider = userPageProvider;
    this.mineProvider = mineProvider;
  }

  @Override
  public DynamicAdapter get() {
    // Providers are read in constructor order (context, userPage, mine), and the Boolean values
    // unbox into the primitive parameters, so they must not be null.
    return newInstance(contextProvider.get(), userPageProvider.get(), mineProvider.get());
  }

  public static DynamicAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<Boolean> userPageProvider, Provider<Boolean> mineProvider) {
    return new DynamicAdapter_Factory(contextProvider, userPageProvider, mineProvider);
  }

  public static DynamicAdapter newInstance(Activity context, boolean userPage, boolean mine) {
    return new DynamicAdapter(context, userPage, mine);
  }
}
