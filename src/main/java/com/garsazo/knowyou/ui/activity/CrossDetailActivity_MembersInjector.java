/*
 * Dagger member injector that fills CrossDetailActivity's mvUtils field from a Provider. It asks
 * the provider for a value on every injectMembers call.
 */
package com.garsazo.knowyou.ui.activity;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CrossDetailActivity_MembersInjector implements MembersInjector<CrossDetailActivity> {
  private final Provider<MVUtils> mvUtilsProvider;

  public CrossDetailActivity_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<CrossDetailActivity> create(Provider<MVUtils> mvUtilsProvider) {
    return new CrossDetailActivity_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(CrossDetailActivity instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  /**
   * Assigning the field directly from this class requires mvUtils in CrossDetailActivity to be
   * non-private. The annotation records which field is set.
   */
  @InjectedFieldSignature("com.garsazo.knowyou.ui.activity.CrossDetailActivity.mvUtils")
  public static void injectMvUtils(CrossDetailActivity instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
