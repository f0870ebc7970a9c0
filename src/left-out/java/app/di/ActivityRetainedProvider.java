package app.di;

import provider.ValueProvider;
import viewmodel.ViewModelModule;

public final class ActivityRetainedProvider implements ValueProvider {
    @Override
    public final Object get() {
        // Returns a new module on every call, with no caching here.
        return new ViewModelModule();
    }
}
