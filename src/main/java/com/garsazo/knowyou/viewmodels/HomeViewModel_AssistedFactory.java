/*
 * Creates HomeViewModel instances for Hilt's view model factory. The SavedStateHandle argument
 * goes unused because the view model's constructor takes none.
 */
package com.garsazo.knowyou.viewmodels;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  @Inject
  HomeViewModel_AssistedFactory() {
  }

  @Override
  @NonNull
  public HomeViewModel create(SavedStateHandle arg0) {
    return new HomeViewModel();
  }
}
