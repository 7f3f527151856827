/*
 * Dagger Factory for AcceptLanguageInterceptor that holds a provider for the settings store and
 * builds a new interceptor on each get(). The static helpers build either from providers or from a
 * ready store.
 */
package com.quavalor.support.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptLanguageInterceptor_Factory implements Factory<AcceptLanguageInterceptor> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public AcceptLanguageInterceptor_Factory(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public AcceptLanguageInterceptor get() {
    return provideInstance(preferencesStoreProvider);
  }

  /**
   * Calls the provider's get() on every use, so whether interceptors share one store depends on
   * how that provider is scoped.
   */
  public static AcceptLanguageInterceptor provideInstance(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new AcceptLanguageInterceptor(preferencesStoreProvider.get());
  }

  public static AcceptLanguageInterceptor_Factory create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new AcceptLanguageInterceptor_Factory(preferencesStoreProvider);
  }

  public static AcceptLanguageInterceptor newAcceptLanguageInterceptor(
      SettingsPreferencesStore preferencesStore) {
    return new AcceptLanguageInterceptor(preferencesStore);
  }
}
