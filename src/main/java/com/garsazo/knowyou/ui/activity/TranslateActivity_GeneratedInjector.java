/*
 * Declares the method that injects members into a TranslateActivity.
 */
package com.garsazo.knowyou.ui.activity;

public interface TranslateActivity_GeneratedInjector {
  void injectTranslateActivity(TranslateActivity translateActivity);
}
