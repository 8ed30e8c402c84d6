/*
 * Declares the entry point Hilt uses to inject a TaskFragment's members.
 */
package com.garsazo.knowyou.ui.fragment;

public interface TaskFragment_GeneratedInjector {
  void injectTaskFragment(TaskFragment taskFragment);
}
