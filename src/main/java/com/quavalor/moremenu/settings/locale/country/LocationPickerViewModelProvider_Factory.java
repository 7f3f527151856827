/*
 * Dagger factory for LocationPickerViewModelProvider. get builds a new instance on each call and
 * asks both providers for their values each time, so whether the locale and airport providers are
 * shared depends on how those providers are bound. The static methods let callers build the
 * factory or an instance without holding a factory.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.saa.locale.SaaLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerViewModelProvider_Factory implements Factory<LocationPickerViewModelProvider> {
  private final Provider<SaaLocaleProvider> saaLocaleProvider;

  private final Provider<AirportProvider> airportProvider;

  public LocationPickerViewModelProvider_Factory(
      Provider<SaaLocaleProvider> saaLocaleProvider,
      Provider<AirportProvider> airportProvider) {
    this.saaLocaleProvider = saaLocaleProvider;
    this.airportProvider = airportProvider;
  }

  @Override
  public LocationPickerViewModelProvider get() {
    return provideInstance(saaLocaleProvider, airportProvider);
  }

  public static LocationPickerViewModelProvider provideInstance(
      Provider<SaaLocaleProvider> saaLocaleProvider, Provider<AirportProvider> airportProvider) {
    return new LocationPickerViewModelProvider(saaLocaleProvider.get(), airportProvider.get());
  }

  public static LocationPickerViewModelProvider_Factory create(
      Provider<SaaLocaleProvider> saaLocaleProvider, Provider<AirportProvider> airportProvider) {
    return new LocationPickerViewModelProvider_Factory(saaLocaleProvider, airportProvider);
  }

  /**
   * Takes ready instances, for callers that already hold both dependencies.
   */
  public static LocationPickerViewModelProvider newLocationPickerViewModelProvider(
      SaaLocaleProvider saaLocaleProvider, AirportProvider airportProvider) {
    return new LocationPickerViewModelProvider(saaLocaleProvider, airportProvider);
  }
}
