/*
 * Dagger Factory for OriginAirportFinder that keeps providers for the settings preference provider
 * and the airport provider and builds a new finder from both on each get(). The static helpers
 * build from providers or from ready instances.
 */
package com.quavalor.support.preferences;

import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OriginAirportFinder_Factory implements Factory<OriginAirportFinder> {
  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  private final Provider<AirportProvider> airportProvider;

  public OriginAirportFinder_Factory(
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<AirportProvider> airportProvider) {
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.airportProvider = airportProvider;
  }

  @Override
  public OriginAirportFinder get() {
    return provideInstance(settingsPreferenceProvider, airportProvider);
  }

  /**
   * Both dependencies are pulled from their providers on each call, so whether finders share them
   * depends on each provider's scoping.
   */
  public static OriginAirportFinder provideInstance(
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<AirportProvider> airportProvider) {
    return new OriginAirportFinder(settingsPreferenceProvider.get(), airportProvider.get());
  }

  public static OriginAirportFinder_Factory create(
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<AirportProvider> airportProvider) {
    return new OriginAirportFinder_Factory(settingsPreferenceProvider, airportProvider);
  }

  /**
   * Skips the providers and uses the given instances as they are.
   */
  public static OriginAirportFinder newOriginAirportFinder(
      SettingsPreferenceProvider settingsPreferenceProvider, AirportProvider airportProvider) {
    return new OriginAirportFinder(settingsPreferenceProvider, airportProvider);
  }
}
