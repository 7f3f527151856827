/*
 * Supplies CcsfLanguageUrlFormatter instances to the Dagger graph from a single settings-store
 * provider. get goes through provideInstance, which resolves the provider and builds a new
 * formatter on every call. create only wraps the provider. newCcsfLanguageUrlFormatter builds
 * directly from an already resolved store.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcsfLanguageUrlFormatter_Factory implements Factory<CcsfLanguageUrlFormatter> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public CcsfLanguageUrlFormatter_Factory(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public CcsfLanguageUrlFormatter get() {
    return provideInstance(preferencesStoreProvider);
  }

  /**
   * Resolves the settings store at call time, so each formatter holds the store that the provider
   * returns at that moment.
   */
  public static CcsfLanguageUrlFormatter provideInstance(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new CcsfLanguageUrlFormatter(preferencesStoreProvider.get());
  }

  public static CcsfLanguageUrlFormatter_Factory create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new CcsfLanguageUrlFormatter_Factory(preferencesStoreProvider);
  }

  public static CcsfLanguageUrlFormatter newCcsfLanguageUrlFormatter(
      SettingsPreferencesStore preferencesStore) {
    return new CcsfLanguageUrlFormatter(preferencesStore);
  }
}
