/*
 * Supplies the FlightsService by passing a FlightObjectGraph from graphProvider to
 * FlightSearchEntryModule.providesFlightSearchService. Each get() first asks graphProvider for a
 * graph, so whether calls share one graph depends on how that provider is scoped. The result is
 * checked for null before it is returned.
 */
package com.quavalor.booking;

import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchEntryModule_ProvidesFlightSearchServiceFactory implements Factory<FlightsService> {
  private final Provider<FlightObjectGraph> graphProvider;

  public FlightSearchEntryModule_ProvidesFlightSearchServiceFactory(
      Provider<FlightObjectGraph> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override public FlightsService get() {
    return provideInstance(graphProvider);
  }

  public static FlightsService provideInstance(Provider<FlightObjectGraph> graphProvider) {
    return proxyProvidesFlightSearchService(graphProvider.get());
  }

  public static FlightSearchEntryModule_ProvidesFlightSearchServiceFactory create(
      Provider<FlightObjectGraph> graphProvider) {
    return new FlightSearchEntryModule_ProvidesFlightSearchServiceFactory(graphProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static FlightsService proxyProvidesFlightSearchService(FlightObjectGraph graph) {
    return Preconditions.checkNotNull(
        FlightSearchEntryModule.providesFlightSearchService(graph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
