/*
 * Declares the hook that fills a DynamicFollowFragment's injected fields.
 */
package com.garsazo.knowyou.ui.fragment;

public interface DynamicFollowFragment_GeneratedInjector {
  void injectDynamicFollowFragment(DynamicFollowFragment dynamicFollowFragment);
}
