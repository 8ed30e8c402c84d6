// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served): the view model factory of Hilt activities and fragments.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds view models that have an assisted factory in the map (keyed by canonical class name);
 * any other view model goes to the delegate.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {

    private final SavedStateViewModelFactory delegate;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

    HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
            @NonNull SavedStateViewModelFactory delegate,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        super(owner, defaultArgs);
        this.delegate = delegate;
        this.factories = factories;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factory =
                factories.get(modelClass.getCanonicalName());
        if (factory == null) {
            return delegate.create(modelClass);
        }
        return (T) factory.get().create(handle);
    }
}
