/*
 * Wraps the confirm-city request factory provider of FlightStatusServiceModule for Dagger. get,
 * provideInstance and the static proxy all end in one call to the module's provider method, and
 * the proxy throws if that method returns null. The component calls the proxy directly, while
 * create builds a Factory object that holds the module for use as a provider.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.flightnumber.FlightStatusConfirmCityRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightStatusServiceModule_ProvidesFlightStatusConfirmCityRequestFactoryFactory implements Factory<FlightStatusConfirmCityRequestFactory> {
  private final FlightStatusServiceModule module;

  public FlightStatusServiceModule_ProvidesFlightStatusConfirmCityRequestFactoryFactory(FlightStatusServiceModule module) {

    this.module = module;
  }

  @Override
  public FlightStatusConfirmCityRequestFactory get() {
    return provideInstance(module);
  }

  public static FlightStatusConfirmCityRequestFactory provideInstance(FlightStatusServiceModule module) {
    return proxyProvidesFlightStatusConfirmCityRequestFactory(module);
  }

  public static FlightStatusServiceModule_ProvidesFlightStatusConfirmCityRequestFactoryFactory create(FlightStatusServiceModule module) {
    return new FlightStatusServiceModule_ProvidesFlightStatusConfirmCityRequestFactoryFactory(module);
  }

  public static FlightStatusConfirmCityRequestFactory proxyProvidesFlightStatusConfirmCityRequestFactory(FlightStatusServiceModule instance) {
    // Throws NullPointerException with this message when the provider returns null, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesFlightStatusConfirmCityRequestFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
