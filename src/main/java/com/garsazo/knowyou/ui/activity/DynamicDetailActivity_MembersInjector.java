/*
 * Fills the injected field of DynamicDetailActivity: injectMembers gets an MVUtils from the
 * provider and writes it into the activity's mvUtils field through the static injectMvUtils, which
 * needs that field to be visible from this package.
 */
package com.garsazo.knowyou.ui.activity;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DynamicDetailActivity_MembersInjector implements MembersInjector<DynamicDetailActivity> {
  private final Provider<MVUtils> mvUtilsProvider;

  public DynamicDetailActivity_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<DynamicDetailActivity> create(Provider<MVUtils> mvUtilsProvider) {
    return new DynamicDetailActivity_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(DynamicDetailActivity instance) {
    // The provider is asked on each call, so whether the same MVUtils returns depends on how it is
    // bound.
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  @InjectedFieldSignature("com.garsazo.knowyou.ui.activity.DynamicDetailActivity.mvUtils")
  public static void injectMvUtils(DynamicDetailActivity instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
