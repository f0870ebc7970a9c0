/*
 * Builds the Hilt view-model component from the singleton and activity-retained components given
 * to the constructor, handing both to ViewModelFactoryProvider in build(). The saved-state handle
 * and lifecycle setters return the builder itself so calls can chain, but keep nothing, so the
 * built component sees only those two parents.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component, which holds one provider per view model.
 */
public final class ComponentArgs implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ComponentArgs(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call makes a new component from the same two parents.
        return new ViewModelFactoryProvider(singletonComponent, activityRetainedComponent);
    }
}
