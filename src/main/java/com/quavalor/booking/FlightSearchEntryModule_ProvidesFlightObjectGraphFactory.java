/*
 * Supplies a FlightObjectGraph to Dagger by taking a Retrofit from the injected provider and
 * passing it to FlightSearchEntryModule.providesFlightObjectGraph. A call runs from get() to
 * provideInstance, which asks for a Retrofit each time, and then to the proxy method, which checks
 * the result. The factory keeps no graph, so sharing one instance must come from outside this
 * class.
 */
package com.quavalor.booking;

import com.quavalor.msl.flights.FlightObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlightSearchEntryModule_ProvidesFlightObjectGraphFactory implements Factory<FlightObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public FlightSearchEntryModule_ProvidesFlightObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override public FlightObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static FlightObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesFlightObjectGraph(retrofitProvider.get());
  }

  public static FlightSearchEntryModule_ProvidesFlightObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FlightSearchEntryModule_ProvidesFlightObjectGraphFactory(retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null, so callers never receive null.
   */
  public static FlightObjectGraph proxyProvidesFlightObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        FlightSearchEntryModule.providesFlightObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
