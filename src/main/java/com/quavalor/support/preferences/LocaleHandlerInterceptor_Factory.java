/*
 * Dagger Factory for LocaleHandlerInterceptor that keeps a settings store provider and makes a
 * fresh interceptor on each get(). The static helpers cover building from providers and from an
 * existing store.
 */
package com.quavalor.support.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleHandlerInterceptor_Factory
    implements Factory<LocaleHandlerInterceptor> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public LocaleHandlerInterceptor_Factory(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public LocaleHandlerInterceptor get() {
    return provideInstance(preferencesStoreProvider);
  }

  /**
   * The store comes from provider.get() at build time, so sharing between interceptors follows
   * that provider's scoping.
   */
  public static LocaleHandlerInterceptor provideInstance(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LocaleHandlerInterceptor(preferencesStoreProvider.get());
  }

  public static LocaleHandlerInterceptor_Factory create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LocaleHandlerInterceptor_Factory(preferencesStoreProvider);
  }

  public static LocaleHandlerInterceptor newLocaleHandlerInterceptor(
      SettingsPreferencesStore preferencesStore) {
    return new LocaleHandlerInterceptor(preferencesStore);
  }
}
