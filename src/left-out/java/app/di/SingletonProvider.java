package app.di;

import android.content.Context;

import com.lorvaria.banksampah.data.api.ApiService;
import com.lorvaria.banksampah.data.local.datastore.AccountDataStore;
import com.lorvaria.banksampah.data.local.datastore.ProfileDataStore;
import com.lorvaria.banksampah.data.local.datastore.SettingDataStore;

import app.profile2.AccountTokenRepository;
import app.profile2.ProfileDeleter;
import app.profile2.ProfileFetcher;
import app.profile2.ProfileUpdater;
import app.profile2.RegionRepository;
import app.profile2.SettingsRepository;
import app.profile2.TransactionRepository;

import converter.JsonConverterFactory;
import http.ApiEndpoint;
import http.OkHttpClient;
import http.OkHttpClientBuilder;
import http.UrlBuilder;
import json.JsonMapper;
import logging.HttpLoggingInterceptor;
import timing.TimeoutConverter;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import provider.ValueProvider;
import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.ExecutorCallAdapterFactory;
import rest.FutureCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.RestAdapter;
import rest.ServiceHandler;

/**
 * One class serves every singleton binding, and providerId selects what get() builds. Each id must
 * match the one SingletonComponent assigns to the field that expects that type.
 */
public final class SingletonProvider implements ValueProvider {
    public final SingletonComponent singletonComponent;

    public final int providerId;

    public SingletonProvider(SingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Dependencies come through the component's cached providers rather than being built here,
        // so objects such as ApiService are shared by every binding that needs them.
        switch (providerId) {
            case 0: // app.profile2.AccountTokenRepository
            return new AccountTokenRepository((ApiService) singletonComponent.apiServiceProvider.get(), (AccountDataStore) singletonComponent.accountDataStoreProvider.get());

            case 1: // com.lorvaria.banksampah.data.api.ApiService
            {
                RestAdapter restAdapter = (RestAdapter) singletonComponent.retrofitProvider.get();
                // Validates the service interface before building its proxy.
                if (!ApiService.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Walks ApiService and every interface it extends, breadth first. Any generic type
                // in that hierarchy fails, naming the type and also ApiService when the two
                // differ.
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(ApiService.class);
                while (!deque.isEmpty()) {
                    Class type = (Class) deque.removeFirst();
                    if (type.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(type.getName());
                        if (type != ApiService.class) {
                            builder.append(" which is an interface of ");
                            builder.append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, type.getInterfaces());
                }
                // With eager validation, each method is parsed now, so a bad declaration fails at
                // creation rather than on first call. Only ApiService's own declared methods are
                // checked. Static methods are always skipped, and default methods are skipped only
                // where the platform has Java 8 types.
                if (restAdapter.validateEagerly) {
                    Platform platform = Platform.current;
                    for (Method method : ApiService.class.getDeclaredMethods()) {
                        if ((!platform.hasJava8Types || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            restAdapter.loadServiceMethod(method);
                        }
                    }
                }
                // Every call on the returned proxy is handed to ServiceHandler, which works
                // through this RestAdapter.
                Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                        new ServiceHandler(restAdapter));
                return (ApiService) service;
            }

            case 2: // rest.RestAdapter
            {
                OkHttpClient client = (OkHttpClient) singletonComponent.okHttpClientProvider.get();
                Platform platform = Platform.current;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.parse(null, "https://api.example/");
                ApiEndpoint baseUrl = urlBuilder.build();
                // A base URL ending in "/" has an empty last path segment. Without that trailing
                // slash, creation fails here.
                List pathSegments = baseUrl.pathSegments;
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                JsonMapper jsonMapper = new JsonMapper();
                converterFactories.add(new JsonConverterFactory(jsonMapper));
                Executor executor = platform.defaultCallbackExecutor();
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
                int java8Types = platform.hasJava8Types ? 1 : 0;
                // User factories (none here) come first. The Future adapter then goes ahead of the
                // executor adapter when Java 8 types exist, so the list is either [Future,
                // executor] or [executor].
                adapterFactories.addAll(java8Types != 0
                        ? Arrays.asList(new CallAdapterFactory[]{FutureCallAdapterFactory.INSTANCE, executorFactory})
                        : Collections.singletonList(executorFactory));
                // Capacity is the JSON factory, plus the built-ins, plus Optional when present: 1
                // + 1 + 1 = 3 with Java 8 types, 2 without.
                ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + java8Types);
                BuiltInConverters builtInConverters = new BuiltInConverters();
                builtInConverters.enabled = true;
                // Built-in converters are consulted before the JSON converter, and the Optional
                // converter comes last.
                converters.add(builtInConverters);
                converters.addAll(converterFactories);
                converters.addAll(java8Types != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
                return new RestAdapter(client, baseUrl, Collections.unmodifiableList(converters),
                        Collections.unmodifiableList(adapterFactories), false);
            }

            case 3: // http.OkHttpClient
            {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.level = 1;
                OkHttpClientBuilder builder = new OkHttpClientBuilder();
                builder.interceptors.add(interceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                // All three timeouts take the same value, derived from one unit.
                builder.connectTimeout = TimeoutConverter.toMillis(unit);
                builder.readTimeout = TimeoutConverter.toMillis(unit);
                builder.writeTimeout = TimeoutConverter.toMillis(unit);
                return new OkHttpClient(builder);
            }

            case 4: // com.lorvaria.banksampah.data.local.datastore.AccountDataStore
            {
                Context context = singletonComponent.applicationModule.applicationContext;
                // Each data store case follows this pattern. A null application context throws
                // instead of being passed on, because this binding may not yield null.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new AccountDataStore(context);
            }

            case 5: // app.profile2.ProfileUpdater
            return new ProfileUpdater((ApiService) singletonComponent.apiServiceProvider.get(), (ProfileDataStore) singletonComponent.profileDataStoreProvider.get());

            case 6: // com.lorvaria.banksampah.data.local.datastore.ProfileDataStore
            {
                Context context = singletonComponent.applicationModule.applicationContext;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new ProfileDataStore(context);
            }

            case 7: // app.profile2.RegionRepository
            return new RegionRepository((ApiService) singletonComponent.apiServiceProvider.get());

            case 8: // app.profile2.SettingsRepository
            return new SettingsRepository((ApiService) singletonComponent.apiServiceProvider.get(), (SettingDataStore) singletonComponent.settingDataStoreProvider.get());

            case 9: // com.lorvaria.banksampah.data.local.datastore.SettingDataStore
            {
                Context context = singletonComponent.applicationModule.applicationContext;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new SettingDataStore(context);
            }

            case 10: // app.profile2.ProfileFetcher
            return new ProfileFetcher((ApiService) singletonComponent.apiServiceProvider.get());

            case 11: // app.profile2.TransactionRepository
            return new TransactionRepository((ApiService) singletonComponent.apiServiceProvider.get());

            case 12: // app.profile2.ProfileDeleter
            return new ProfileDeleter((ApiService) singletonComponent.apiServiceProvider.get());

            // An id outside 0 to 12 fails at once and reports that id.
            default: {
                throw new AssertionError(providerId);
            }
        }
    }
}
