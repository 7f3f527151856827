/*
 * Lets Dagger obtain a FlightStatusRouteRequestFactory from FlightStatusServiceModule in two ways.
 * One is a Factory object made by create, whose get calls the module on each request. The other is
 * the static proxy that DaggerFlightStatusComponent calls. Both routes reject a null result.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.route.V1.FlightStatusRouteRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightStatusServiceModule_ProvidesFlightStatusRouteRequestFactoryFactory implements Factory<FlightStatusRouteRequestFactory> {
  /**
   * Held so that get can call the module again on each request.
   */
  private final FlightStatusServiceModule module;

  public FlightStatusServiceModule_ProvidesFlightStatusRouteRequestFactoryFactory(FlightStatusServiceModule module) {

    this.module = module;
  }

  @Override
  public FlightStatusRouteRequestFactory get() {
    return provideInstance(module);
  }

  public static FlightStatusRouteRequestFactory provideInstance(FlightStatusServiceModule module) {
    return proxyProvidesFlightStatusRouteRequestFactory(module);
  }

  public static FlightStatusServiceModule_ProvidesFlightStatusRouteRequestFactoryFactory create(FlightStatusServiceModule module) {
    return new FlightStatusServiceModule_ProvidesFlightStatusRouteRequestFactoryFactory(module);
  }

  public static FlightStatusRouteRequestFactory proxyProvidesFlightStatusRouteRequestFactory(FlightStatusServiceModule instance) {
    // A null from the module fails here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesFlightStatusRouteRequestFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
