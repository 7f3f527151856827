/*
 * Gives Dagger two ways to get a FlightStatusService from FlightStatusServiceModule: a Factory
 * instance whose get calls the module, and a static proxy used by DaggerFlightStatusComponent.
 * Either way the module runs retrofit.create, and a null result throws.
 */
package com.quavalor.msl.flightstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightStatusServiceModule_ProvidesFlightStatusServiceFactory implements Factory<FlightStatusService> {
  private final FlightStatusServiceModule module;

  public FlightStatusServiceModule_ProvidesFlightStatusServiceFactory(FlightStatusServiceModule module) {

    this.module = module;
  }

  @Override
  public FlightStatusService get() {
    return provideInstance(module);
  }

  public static FlightStatusService provideInstance(FlightStatusServiceModule module) {
    return proxyProvidesFlightStatusService(module);
  }

  public static FlightStatusServiceModule_ProvidesFlightStatusServiceFactory create(FlightStatusServiceModule module) {
    return new FlightStatusServiceModule_ProvidesFlightStatusServiceFactory(module);
  }

  public static FlightStatusService proxyProvidesFlightStatusService(FlightStatusServiceModule instance) {
    // This message is what surfaces if providesFlightStatusService returns null.
    return Preconditions.checkNotNull(instance.providesFlightStatusService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
