/*
 * Dagger Factory for SettingsPreferenceProvider that holds providers for the settings store, the
 * airport provider and the remote settings service. Each get() pulls all three and builds a new
 * SettingsPreferenceProvider. The static helpers build from providers or from ready instances.
 */
package com.quavalor.support.preferences;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPreferenceProvider_Factory implements Factory<SettingsPreferenceProvider> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<AirportProvider> airportProvider;

  private final Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider;

  public SettingsPreferenceProvider_Factory(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider) {
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.airportProvider = airportProvider;
    this.mslSettingsPreferencesServiceProvider = mslSettingsPreferencesServiceProvider;
  }

  @Override
  public SettingsPreferenceProvider get() {
    return provideInstance(
        settingsPreferencesStoreProvider, airportProvider, mslSettingsPreferencesServiceProvider);
  }

  /**
   * All three dependencies are read from their providers at build time, so sharing between
   * instances follows each provider's scoping.
   */
  public static SettingsPreferenceProvider provideInstance(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider) {
    return new SettingsPreferenceProvider(
        settingsPreferencesStoreProvider.get(),
        airportProvider.get(),
        mslSettingsPreferencesServiceProvider.get());
  }

  /**
   * Wraps the three providers without calling them; dependencies are resolved only when get()
   * runs.
   */
  public static SettingsPreferenceProvider_Factory create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<AirportProvider> airportProvider,
      Provider<MslSettingsPreferencesService> mslSettingsPreferencesServiceProvider) {
    return new SettingsPreferenceProvider_Factory(
        settingsPreferencesStoreProvider, airportProvider, mslSettingsPreferencesServiceProvider);
  }

  /**
   * Builds directly from the given instances, with no providers involved.
   */
  public static SettingsPreferenceProvider newSettingsPreferenceProvider(
      SettingsPreferencesStore settingsPreferencesStore,
      AirportProvider airportProvider,
      MslSettingsPreferencesService mslSettingsPreferencesService) {
    return new SettingsPreferenceProvider(
        settingsPreferencesStore, airportProvider, mslSettingsPreferencesService);
  }
}
