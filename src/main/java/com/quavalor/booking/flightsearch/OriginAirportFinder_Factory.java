/*
 * Builds OriginAirportFinder instances for injection. It holds providers for the two dependencies
 * and resolves them only when an instance is requested. create wraps the providers, get and
 * provideInstance build from them, and newOriginAirportFinder takes dependencies already in hand.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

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
    // Each call builds a new finder and nothing is cached here, so any sharing depends on what the
    // providers return.
    return provideInstance(settingsPreferenceProvider, airportProvider);
  }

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

  public static OriginAirportFinder newOriginAirportFinder(
      SettingsPreferenceProvider settingsPreferenceProvider, AirportProvider airportProvider) {
    // Bypasses the providers entirely, for callers that already hold both dependencies.
    return new OriginAirportFinder(settingsPreferenceProvider, airportProvider);
  }
}
