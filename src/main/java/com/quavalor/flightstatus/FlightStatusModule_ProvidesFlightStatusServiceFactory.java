/*
 * Builds a FlightStatusService for Dagger from a FlightStatusObjectGraph. get() resolves the graph
 * through its provider on each call and passes it to
 * FlightStatusModule.providesFlightStatusService. If that module method returns null, the null
 * check throws a NullPointerException instead of returning it.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.FlightStatusObjectGraph;
import com.quavalor.msl.flightstatus.FlightStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightStatusModule_ProvidesFlightStatusServiceFactory implements Factory<FlightStatusService> {
  /**
   * Queried once per get(), and nothing is held between calls.
   */
  private final Provider<FlightStatusObjectGraph> flightStatusObjectGraphProvider;

  public FlightStatusModule_ProvidesFlightStatusServiceFactory(
      Provider<FlightStatusObjectGraph> flightStatusObjectGraphProvider) {
    this.flightStatusObjectGraphProvider = flightStatusObjectGraphProvider;
  }

  @Override
  public FlightStatusService get() {
    return provideInstance(flightStatusObjectGraphProvider);
  }

  public static FlightStatusService provideInstance(
      Provider<FlightStatusObjectGraph> flightStatusObjectGraphProvider) {
    return proxyProvidesFlightStatusService(flightStatusObjectGraphProvider.get());
  }

  /**
   * Only stores the provider, so no graph is fetched until get() is called.
   */
  public static FlightStatusModule_ProvidesFlightStatusServiceFactory create(
      Provider<FlightStatusObjectGraph> flightStatusObjectGraphProvider) {
    return new FlightStatusModule_ProvidesFlightStatusServiceFactory(flightStatusObjectGraphProvider);
  }

  /**
   * Lets callers that already hold a resolved graph call the module method directly, and the
   * non-null check still applies.
   */
  public static FlightStatusService proxyProvidesFlightStatusService(FlightStatusObjectGraph flightStatusObjectGraph) {
    return Preconditions.checkNotNull(
        FlightStatusModule.providesFlightStatusService(flightStatusObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
