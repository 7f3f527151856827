/*
 * Dagger factory whose get builds an AirportService through the module, which calls
 * retrofit.create each time, and rejects a null result.
 */
package com.quavalor.msl.airport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory
    implements Factory<AirportService> {
  private final AirportServiceModule module;

  public AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory(AirportServiceModule module) {
    this.module = module;
  }

  @Override
  public AirportService get() {
    return provideInstance(module);
  }

  public static AirportService provideInstance(AirportServiceModule module) {
    return proxyProvidesAirportService$msl_airport_release(module);
  }

  public static AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory create(
      AirportServiceModule module) {
    return new AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory(module);
  }

  /**
   * Depends on the JVM name set in AirportServiceModule, so renaming that method breaks this call.
   */
  public static AirportService proxyProvidesAirportService$msl_airport_release(AirportServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAirportService$msl_airport_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
