package app.di;

import caching.CachingProvider;
import component.GeneratedComponent;
import manager.SingletonEntryPoint;
import modules.ApplicationModule;
import provider.ValueProvider;

/**
 * Root of the graph. It owns one cached provider per binding, and each provider is a
 * SingletonProvider with a fixed id.
 */
public final class SingletonComponent implements ApplicationInjector, SingletonEntryPoint, GeneratedComponent {
    public final ApplicationModule applicationModule;

    public final SingletonComponent self = this;

    public final ValueProvider okHttpClientProvider;

    public final ValueProvider retrofitProvider;

    public final ValueProvider apiServiceProvider;

    public final ValueProvider accountDataStoreProvider;

    public final ValueProvider accountRepositoryProvider;

    public final ValueProvider profileDataStoreProvider;

    public final ValueProvider profileRepositoryProvider;

    public final ValueProvider profileServiceProvider;

    public final ValueProvider settingDataStoreProvider;

    public final ValueProvider settingRepositoryProvider;

    public final ValueProvider sendAsoyRepositoryProvider;

    public final ValueProvider transactionRepositoryProvider;

    public final ValueProvider trashRepositoryProvider;

    public SingletonComponent(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
        // The constructor only wires providers and never calls get(), so assignment order does not
        // matter. Nothing is built until the first get().
        this.okHttpClientProvider = CachingProvider.provide(new SingletonProvider(this, 3));
        this.retrofitProvider = CachingProvider.provide(new SingletonProvider(this, 2));
        this.apiServiceProvider = CachingProvider.provide(new SingletonProvider(this, 1));
        this.accountDataStoreProvider = CachingProvider.provide(new SingletonProvider(this, 4));
        this.accountRepositoryProvider = CachingProvider.provide(new SingletonProvider(this, 0));
        this.profileDataStoreProvider = CachingProvider.provide(new SingletonProvider(this, 6));
        this.profileRepositoryProvider = CachingProvider.provide(new SingletonProvider(this, 5));
        // Field names do not always match the built type. Id 7 yields RegionRepository, 10
        // ProfileFetcher and 12 ProfileDeleter, and the casts in ViewModelProvider rely on those
        // ids.
        this.profileServiceProvider = CachingProvider.provide(new SingletonProvider(this, 7));
        this.settingDataStoreProvider = CachingProvider.provide(new SingletonProvider(this, 9));
        this.settingRepositoryProvider = CachingProvider.provide(new SingletonProvider(this, 8));
        this.sendAsoyRepositoryProvider = CachingProvider.provide(new SingletonProvider(this, 10));
        this.transactionRepositoryProvider = CachingProvider.provide(new SingletonProvider(this, 11));
        this.trashRepositoryProvider = CachingProvider.provide(new SingletonProvider(this, 12));
    }
}
