/*
 * Dagger Factory for LocaleSupport that wraps a settings store provider and creates a new
 * LocaleSupport on every get(). The static helpers build from providers or from a store directly.
 */
package com.quavalor.support.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleSupport_Factory implements Factory<LocaleSupport> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public LocaleSupport_Factory(Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  @Override
  public LocaleSupport get() {
    return provideInstance(settingsPreferencesStoreProvider);
  }

  /**
   * Reads the store from its provider on each call, so the store instance used follows that
   * provider's scoping.
   */
  public static LocaleSupport provideInstance(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LocaleSupport(settingsPreferencesStoreProvider.get());
  }

  public static LocaleSupport_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LocaleSupport_Factory(settingsPreferencesStoreProvider);
  }

  public static LocaleSupport newLocaleSupport(SettingsPreferencesStore settingsPreferencesStore) {
    return new LocaleSupport(settingsPreferencesStore);
  }
}
