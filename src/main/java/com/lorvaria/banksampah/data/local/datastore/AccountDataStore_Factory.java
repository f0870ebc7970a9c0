/*
 * Supplies AccountDataStore instances, each built from a Context drawn from the stored provider.
 * Every get() call asks the provider for a Context and constructs a new store, so any sharing of
 * one instance is up to the code holding this factory.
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
public final class AccountDataStore_Factory implements Provider<AccountDataStore> {
  private final Provider<Context> contextProvider;

  public AccountDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static AccountDataStore_Factory create(Provider<Context> contextProvider) {
    return new AccountDataStore_Factory(contextProvider);
  }

  public static AccountDataStore newInstance(Context context) {
    return new AccountDataStore(context);
  }
}
