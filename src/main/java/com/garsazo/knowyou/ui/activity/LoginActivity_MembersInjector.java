/*
 * Fills LoginActivity's mvUtils field: injectMembers gets an MVUtils from the held Provider and
 * assigns it through the static injectMvUtils, which can also be called directly with a given
 * instance.
 */
package com.garsazo.knowyou.ui.activity;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<MVUtils> mvUtilsProvider;

  public LoginActivity_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<MVUtils> mvUtilsProvider) {
    return new LoginActivity_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  public static void injectMvUtils(LoginActivity instance, MVUtils mvUtils) {
    // A direct field write, which needs mvUtils to be visible at package level.
    instance.mvUtils = mvUtils;
  }
}
