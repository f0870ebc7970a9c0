/*
 * Builds one SingletonComponent dependency per call, the id choosing which: ids 1 to 3 form the
 * network stack (OkHttpClient feeds Retrofit, which creates the ApiService proxy), ids 4, 6 and 9
 * build data stores from the application context, and the remaining ids build repositories from
 * the ApiService and those stores. Dependencies come through the component's DoubleCheck fields,
 * so a shared instance is built once however many repositories ask for it. Any id outside 0 to 12
 * throws AssertionError.
 */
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

import com.google.gson.Gson;
import com.lorvaria.banksampah.utility.Constants;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class SingletonProvider implements Provider<Object> {
    public final SingletonComponent singletonComponent;

    /**
     * Chosen by the SingletonComponent constructor; get handles only 0 through 12.
     */
    public final int providerId;

    public SingletonProvider(SingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: // app.profile2.AccountTokenRepository
            // Fetching the ApiService may first build Retrofit (id 2) and OkHttpClient (id 3) if
            // nothing has asked for them yet.
            return new AccountTokenRepository((ApiService) singletonComponent.apiServiceProvider.get(), (AccountDataStore) singletonComponent.accountDataStoreProvider.get());

            case 1: // com.lorvaria.banksampah.data.api.ApiService
            {
                Retrofit restAdapter = (Retrofit) singletonComponent.retrofitProvider.get();
                // Validates the service interface before building its proxy.
                if (!ApiService.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Walks ApiService and its superinterfaces breadth-first, rejecting any generic
                // type; e.g. if ApiService extended a generic Base<T>, the message would name Base
                // as an interface of ApiService.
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
                    // An interface reached by two paths is queued twice and simply checked again.
                    Collections.addAll(deque, type.getInterfaces());
                }
                // Every call on the returned proxy is parsed and run by this Retrofit.
                Object service = restAdapter.create(ApiService.class);
                return (ApiService) service;
            }

            case 2: // retrofit2.Retrofit
            {
                OkHttpClient client = (OkHttpClient) singletonComponent.okHttpClientProvider.get();
                // HttpUrl.get throws IllegalArgumentException if the endpoint string is not a
                // valid http or https URL.
                HttpUrl baseUrl = HttpUrl.get(Constants.getBackendEndpoint());
                List pathSegments = baseUrl.pathSegments();
                // A base path ending in a slash has an empty last segment: api/ yields segments
                // api and an empty one and passes, while api alone yields only api and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                // Default Gson settings are used for body conversion.
                Gson jsonMapper = new Gson();
                return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                        .addConverterFactory(GsonConverterFactory.create(jsonMapper)).build();
            }

            case 3: // okhttp3.OkHttpClient
            {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // BODY level logs headers and full bodies of each request and response.
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(interceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                // All three timeouts take the same value, in one unit.
                builder.connectTimeout(30, unit);
                builder.readTimeout(30, unit);
                builder.writeTimeout(30, unit);
                // Built once through DoubleCheck, so every Retrofit call shares this client's
                // connection pool and timeouts.
                return builder.build();
            }

            case 4: // com.lorvaria.banksampah.data.local.datastore.AccountDataStore
            {
                // The same application context feeds all three data stores; a null context fails
                // fast with NullPointerException instead of reaching the store.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new AccountDataStore(context);
            }

            case 5: // app.profile2.ProfileUpdater
            // ProfileUpdater pairs the shared ApiService with the ProfileDataStore from id 6.
            return new ProfileUpdater((ApiService) singletonComponent.apiServiceProvider.get(), (ProfileDataStore) singletonComponent.profileDataStoreProvider.get());

            case 6: // com.lorvaria.banksampah.data.local.datastore.ProfileDataStore
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new ProfileDataStore(context);
            }

            case 7: // app.profile2.RegionRepository
            return new RegionRepository((ApiService) singletonComponent.apiServiceProvider.get());

            case 8: // app.profile2.SettingsRepository
            // SettingsRepository pairs the ApiService with SettingDataStore from id 9;
            // SettingViewModel and SendAsoyViewModel share this one instance.
            return new SettingsRepository((ApiService) singletonComponent.apiServiceProvider.get(), (SettingDataStore) singletonComponent.settingDataStoreProvider.get());

            case 9: // com.lorvaria.banksampah.data.local.datastore.SettingDataStore
            {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new SettingDataStore(context);
            }

            case 10: // app.profile2.ProfileFetcher
            // ProfileFetcher, RegionRepository, TransactionRepository and ProfileDeleter take only
            // the ApiService.
            return new ProfileFetcher((ApiService) singletonComponent.apiServiceProvider.get());

            case 11: // app.profile2.TransactionRepository
            return new TransactionRepository((ApiService) singletonComponent.apiServiceProvider.get());

            case 12: // app.profile2.ProfileDeleter
            return new ProfileDeleter((ApiService) singletonComponent.apiServiceProvider.get());

            default: {
                // The unknown id becomes the error's detail message.
                throw new AssertionError(providerId);
            }
        }
    }
}
