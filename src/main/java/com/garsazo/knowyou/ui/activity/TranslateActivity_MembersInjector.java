/*
 * Fills the mvUtils field of a TranslateActivity from a provider. create wraps the provider, and
 * each injectMembers call takes one MVUtils from the provider and assigns it through the static
 * injectMvUtils, which can also be called directly.
 */
package com.garsazo.knowyou.ui.activity;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslateActivity_MembersInjector implements MembersInjector<TranslateActivity> {
  private final Provider<MVUtils> mvUtilsProvider;

  public TranslateActivity_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<TranslateActivity> create(Provider<MVUtils> mvUtilsProvider) {
    return new TranslateActivity_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(TranslateActivity instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  public static void injectMvUtils(TranslateActivity instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
