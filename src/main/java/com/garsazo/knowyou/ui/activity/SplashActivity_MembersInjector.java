/*
 * Fills the mvUtils field of a SplashActivity from a provider. create wraps the provider, and each
 * injectMembers call takes one MVUtils from the provider and assigns it through the static
 * injectMvUtils, which can also be called directly.
 */
package com.garsazo.knowyou.ui.activity;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MVUtils> mvUtilsProvider;

  public SplashActivity_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<MVUtils> mvUtilsProvider) {
    return new SplashActivity_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  public static void injectMvUtils(SplashActivity instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
