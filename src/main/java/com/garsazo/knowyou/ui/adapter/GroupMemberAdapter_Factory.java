/*
 * Dagger factory that builds a GroupMemberAdapter from a Context provider. get() asks the provider
 * for a Context on each call and passes it to newInstance; create and newInstance let generated
 * component code build the factory or the adapter directly.
 */
package com.garsazo.knowyou.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberAdapter_Factory implements Factory<GroupMemberAdapter> {
  private final Provider<Context> contextProvider;

  public GroupMemberAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupMemberAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static GroupMemberAdapter_Factory create(Provider<Context> contextProvider) {
    return new GroupMemberAdapter_Factory(contextProvider);
  }

  public static GroupMemberAdapter newInstance(Context context) {
    return new GroupMemberAdapter(context);
  }
}
