/*
 * Fills InviteActivity's one injectable field: injectMembers asks the MVUtils provider for a value
 * on each call and hands it to injectMvUtils, which assigns the field directly. That direct
 * assignment is why mvUtils is package-visible rather than private.
 */
package com.garsazo.knowyou.ui.activity;

import com.garsazo.knowyou.utils.MVUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<MVUtils> mvUtilsProvider;

  public InviteActivity_MembersInjector(Provider<MVUtils> mvUtilsProvider) {
    this.mvUtilsProvider = mvUtilsProvider;
  }

  public static MembersInjector<InviteActivity> create(Provider<MVUtils> mvUtilsProvider) {
    return new InviteActivity_MembersInjector(mvUtilsProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    injectMvUtils(instance, mvUtilsProvider.get());
  }

  public static void injectMvUtils(InviteActivity instance, MVUtils mvUtils) {
    instance.mvUtils = mvUtils;
  }
}
