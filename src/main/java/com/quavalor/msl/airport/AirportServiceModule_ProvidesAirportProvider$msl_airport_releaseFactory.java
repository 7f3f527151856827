/*
 * Dagger factory that yields an AirportProvider. On get, it takes the AirportService from its
 * provider and passes it to the module's providesAirportProvider method. The call path is get,
 * then provideInstance, then the proxy, and a null from the module is rejected.
 */
package com.quavalor.msl.airport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory
    implements Factory<AirportProvider> {
  private final AirportServiceModule module;

  /**
   * The provider is asked again on each get, so the service used is whatever it returns at that
   * call.
   */
  private final Provider<AirportService> airportServiceProvider;

  public AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory(
      AirportServiceModule module, Provider<AirportService> airportServiceProvider) {
    this.module = module;
    this.airportServiceProvider = airportServiceProvider;
  }

  @Override
  public AirportProvider get() {
    return provideInstance(module, airportServiceProvider);
  }

  public static AirportProvider provideInstance(
      AirportServiceModule module, Provider<AirportService> airportServiceProvider) {
    return proxyProvidesAirportProvider$msl_airport_release(module, airportServiceProvider.get());
  }

  public static AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory create(
      AirportServiceModule module, Provider<AirportService> airportServiceProvider) {
    return new AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory(module, airportServiceProvider);
  }

  /**
   * Calls the module method by its JVM name. If the module returns null, checkNotNull throws
   * NullPointerException with the given message.
   */
  public static AirportProvider proxyProvidesAirportProvider$msl_airport_release(
      AirportServiceModule instance, AirportService airportService) {
    return Preconditions.checkNotNull(
        instance.providesAirportProvider$msl_airport_release(airportService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
