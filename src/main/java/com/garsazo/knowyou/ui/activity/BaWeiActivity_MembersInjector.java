/*
 * Dagger member injector that fills BaWeiActivity's mvUtils field from a Provider. It asks the
 * provider for a value on every injectMembers call.
 */
package com.garsazo.knowyou.ui.activity;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaWeiActivity_MembersInjector implements MembersInjector<BaWeiActivity> {
  private final Provider<MVUtils> mvUtilsProvider;

  public BaWeiActivity_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<BaWeiActivity> create(Provider<MVUtils> mvUtilsProvider) {
    return new BaWeiActivity_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(BaWeiActivity instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  /**
   * Assigning the field directly from this class requires mvUtils in BaWeiActivity to be
   * non-private. The annotation records which field is set.
   */
  @InjectedFieldSignature("com.garsazo.knowyou.ui.activity.BaWeiActivity.mvUtils")
  public static void injectMvUtils(BaWeiActivity instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
