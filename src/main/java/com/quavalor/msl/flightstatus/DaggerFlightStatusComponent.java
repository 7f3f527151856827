/*
 * Implements FlightStatusComponent around one FlightStatusServiceModule set on the Builder. Each
 * of the three accessors goes straight to a static proxy in the matching factory class. That proxy
 * calls the module's provider method and checks that the result is non-null. This class stores no
 * instances, so every accessor call runs the module's provider again.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.flightnumber.FlightStatusConfirmCityRequestFactory;
import com.quavalor.msl.flightstatus.route.V1.FlightStatusRouteRequestFactory;

import dagger.internal.Preconditions;

public final class DaggerFlightStatusComponent implements FlightStatusComponent {
  /**
   * Set once in initialize; all three accessors read it.
   */
  private FlightStatusServiceModule flightStatusServiceModule;

  private DaggerFlightStatusComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.flightStatusServiceModule = builder.flightStatusServiceModule;
  }

  @Override
  public FlightStatusService flightStatusService() {
    // Nothing is kept here despite the @Singleton on the interface, so each call reaches
    // retrofit.create in the module again.
    return FlightStatusServiceModule_ProvidesFlightStatusServiceFactory.proxyProvidesFlightStatusService(flightStatusServiceModule);
  }

  @Override
  public FlightStatusRouteRequestFactory flightStatusRouteRequestFactory() {
    return FlightStatusServiceModule_ProvidesFlightStatusRouteRequestFactoryFactory.proxyProvidesFlightStatusRouteRequestFactory(flightStatusServiceModule);
  }

  @Override
  public FlightStatusConfirmCityRequestFactory flightStatusConfirmCityRequestFactory() {
    return FlightStatusServiceModule_ProvidesFlightStatusConfirmCityRequestFactoryFactory.proxyProvidesFlightStatusConfirmCityRequestFactory(flightStatusServiceModule);
  }

  public static final class Builder {
    private FlightStatusServiceModule flightStatusServiceModule;

    private Builder() {
    }

    public FlightStatusComponent build() {
      // Throws if flightStatusServiceModule(...) was skipped before build.
      Preconditions.checkBuilderRequirement(flightStatusServiceModule, FlightStatusServiceModule.class);
      return new DaggerFlightStatusComponent(this);
    }

    public Builder flightStatusServiceModule(FlightStatusServiceModule flightStatusServiceModule) {
      this.flightStatusServiceModule = Preconditions.checkNotNull(flightStatusServiceModule);
      return this;
    }
  }
}
