/*
 * Assembles a FlightComponent from a FlightsServiceModule handed to its Builder. build refuses to
 * proceed without that module, and flightSearchService then delegates to the module's provider
 * proxy on every call without holding the result.
 */
package com.quavalor.msl.flights;

import dagger.internal.Preconditions;

public final class DaggerFlightComponent implements FlightComponent {
  private FlightsServiceModule flightsServiceModule;

  private DaggerFlightComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.flightsServiceModule = builder.flightsServiceModule;
  }

  @Override
  public FlightsService flightSearchService() {
    return FlightsServiceModule_ProvidesFlightSearchService$msl_flights_releaseFactory.proxyProvidesFlightSearchService$msl_flights_release(flightsServiceModule);
  }

  public static final class Builder {
    private FlightsServiceModule flightsServiceModule;

    private Builder() {
    }

    public FlightComponent build() {
      // Throws if flightsServiceModule(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(flightsServiceModule, FlightsServiceModule.class);
      return new DaggerFlightComponent(this);
    }

    public Builder flightsServiceModule(FlightsServiceModule flightsServiceModule) {
      // Null is rejected here, so build can rely on a non-null module once one has been set.
      this.flightsServiceModule = Preconditions.checkNotNull(flightsServiceModule);
      return this;
    }
  }
}
