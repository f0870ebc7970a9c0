/*
 * App-wide component that keeps one lazily built instance per dependency: each provider field is a
 * DoubleCheck around a SingletonProvider whose id picks what to build, and those providers reach
 * their own dependencies back through these fields. It also serves as the entry point that starts
 * a new ActivityRetainedComponent.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponent implements ApplicationInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationContextModule applicationModule;

    public final SingletonComponent self = this;

    public final Provider okHttpClientProvider;

    public final Provider retrofitProvider;

    public final Provider apiServiceProvider;

    public final Provider accountDataStoreProvider;

    public final Provider accountRepositoryProvider;

    public final Provider profileDataStoreProvider;

    public final Provider profileRepositoryProvider;

    /**
     * Id 7 builds a RegionRepository.
     */
    public final Provider profileServiceProvider;

    public final Provider settingDataStoreProvider;

    public final Provider settingRepositoryProvider;

    /**
     * Id 10 builds a ProfileFetcher.
     */
    public final Provider sendAsoyRepositoryProvider;

    public final Provider transactionRepositoryProvider;

    /**
     * Id 12 builds a ProfileDeleter.
     */
    public final Provider trashRepositoryProvider;

    public SingletonComponent(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // Ids are the SingletonProvider switch cases and do not follow field order; here id 3 is
        // the OkHttpClient and id 2 the Retrofit built on it. Providers read sibling fields only
        // inside get, so assignment order matters only if something is fetched before the
        // constructor ends.
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        this.retrofitProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        this.apiServiceProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.accountDataStoreProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
        this.accountRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.profileDataStoreProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        this.profileRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        this.profileServiceProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        this.settingDataStoreProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
        this.settingRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        this.sendAsoyRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 10));
        this.transactionRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 11));
        this.trashRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 12));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponent(this);
    }
}
