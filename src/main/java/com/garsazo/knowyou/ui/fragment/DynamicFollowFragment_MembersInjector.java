/*
 * Fills the fragment's package-private mvUtils field: injectMembers asks the provider for a value
 * on each call and passes it to injectMvUtils, which assigns the field directly.
 */
package com.garsazo.knowyou.ui.fragment;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFollowFragment_MembersInjector implements MembersInjector<DynamicFollowFragment> {
  private final Provider<MVUtils> mvUtilsProvider;

  public DynamicFollowFragment_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<DynamicFollowFragment> create(Provider<MVUtils> mvUtilsProvider) {
    return new DynamicFollowFragment_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(DynamicFollowFragment instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  /**
   * Writes the field as-is; the instance must not be null.
   */
  public static void injectMvUtils(DynamicFollowFragment instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
