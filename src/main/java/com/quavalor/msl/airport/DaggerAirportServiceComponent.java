/*
 * Builds AirportProvider objects from an AirportServiceModule that must be supplied through the
 * Builder. Each airportProvider call first asks the module for a new AirportService and then
 * passes it to the module's provider method, so nothing is cached between calls.
 */
package com.quavalor.msl.airport;

import dagger.internal.Preconditions;

public final class DaggerAirportServiceComponent implements AirportServiceComponent {
  private AirportServiceModule airportServiceModule;

  private DaggerAirportServiceComponent(Builder builder) {
    this.airportServiceModule = builder.airportServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AirportProvider airportProvider() {
    return AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory.proxyProvidesAirportProvider$msl_airport_release(airportServiceModule, AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory.proxyProvidesAirportService$msl_airport_release(airportServiceModule));
  }

  public static final class Builder {
    private AirportServiceModule airportServiceModule;

    private Builder() {
    }

    public AirportServiceComponent build() {
      // Throws if airportServiceModule was never called, because this component has no default
      // module.
      Preconditions.checkBuilderRequirement(airportServiceModule, AirportServiceModule.class);
      return new DaggerAirportServiceComponent(this);
    }

    public Builder airportServiceModule(AirportServiceModule airportServiceModule) {
      // Null is rejected at the setter, so the failure shows where the bad value came in rather
      // than at build.
      this.airportServiceModule = Preconditions.checkNotNull(airportServiceModule);
      return this;
    }
  }
}
