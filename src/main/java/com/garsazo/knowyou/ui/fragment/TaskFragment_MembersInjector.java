/*
 * Implements Dagger's MembersInjector for TaskFragment. Each injectMembers call pulls an MVUtils
 * from the provider and assigns it to the fragment's package-visible mvUtils field, which initView
 * later uses to read the logged-in user.
 */
package com.garsazo.knowyou.ui.fragment;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<MVUtils> mvUtilsProvider;

  public TaskFragment_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<MVUtils> mvUtilsProvider) {
    return new TaskFragment_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  public static void injectMvUtils(TaskFragment instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
