/*
 * Supplies ProfileDataStore instances, each built from a Context drawn from the stored provider.
 * Every get() call asks the provider for a Context and constructs a new store; create wraps a
 * provider, and newInstance builds a store directly from a Context.
 */
package com.lorvaria.banksampah.data.local.datastore;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProfileDataStore_Factory implements Provider<ProfileDataStore> {
  private final Provider<Context> contextProvider;

  public ProfileDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static ProfileDataStore_Factory create(Provider<Context> contextProvider) {
    return new ProfileDataStore_Factory(contextProvider);
  }

  public static ProfileDataStore newInstance(Context context) {
    return new ProfileDataStore(context);
  }
}
