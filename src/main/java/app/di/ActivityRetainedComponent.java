/*
 * Retained-scope component built from the singleton component: it serves as its own builder, keeps
 * one retained lifecycle behind a double-checked provider, and hands out activity-component
 * builders whose build joins both components into a ViewModelMapComponent.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent implements ActivityComponentBuilderEntryPoint, ActivityRetainedComponentBuilder, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent {
    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponent self = this;

    public final Provider savedStateHandleProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck runs ActivityRetainedProvider.get at most once for this component, so every
        // getActivityRetainedLifecycle call returns the same RetainedLifecycleImpl.
        this.savedStateHandleProvider = DoubleCheck.provider(new ActivityRetainedProvider());
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored; like build, this returns the component itself, so build needs no
        // prior setter calls.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return this;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider only yields RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) savedStateHandleProvider.get();
    }

    /** Builds the activity component, which serves the view-model keys and factory. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is ignored; the built component needs only the two parent
                // components.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Each build call makes a new component; nothing is cached here.
                return new ViewModelMapComponent(singletonComponent, ActivityRetainedComponent.this);
            }
        };
    }
}
