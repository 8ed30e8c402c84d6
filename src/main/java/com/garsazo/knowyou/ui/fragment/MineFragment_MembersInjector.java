/*
 * Implements Dagger's MembersInjector for MineFragment. Each injectMembers call takes a value from
 * the MVUtils provider and writes it straight into the fragment's mvUtils field, which therefore
 * cannot be private and must be reachable from this package.
 */
package com.garsazo.knowyou.ui.fragment;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MVUtils> mvUtilsProvider;

  public MineFragment_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MVUtils> mvUtilsProvider) {
    return new MineFragment_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  public static void injectMvUtils(MineFragment instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
