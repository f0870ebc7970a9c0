/*
 * Supplies SettingDataStore instances, each built from a Context drawn from the stored provider.
 * Every get() call fetches a Context at that moment and constructs a new store, so no instance is
 * cached between calls; newInstance lets callers skip the provider.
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
public final class SettingDataStore_Factory implements Provider<SettingDataStore> {
  private final Provider<Context> contextProvider;

  public SettingDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static SettingDataStore_Factory create(Provider<Context> contextProvider) {
    return new SettingDataStore_Factory(contextProvider);
  }

  public static SettingDataStore newInstance(Context context) {
    return new SettingDataStore(context);
  }
}
