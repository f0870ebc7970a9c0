package app.di;

import builder.ActivityComponentBuilder;
import caching.CachingProvider;
import component.GeneratedComponent;
import manager.ActivityRetainedComponentBuilder;
import manager.ActivityRetainedLifecycle;
import provider.ValueProvider;

public final class ActivityRetainedComponent implements ActivityComponentBuilder, ActivityRetainedComponentBuilder, ActivityRetainedLifecycle, GeneratedComponent {
    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponent self = this;

    public final ValueProvider savedStateHandleProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Only the provider is built now. The module itself is created when the provider is first
        // asked, and the caching wrapper then serves later calls.
        this.savedStateHandleProvider = CachingProvider.provide(new ActivityRetainedProvider());
    }
}
