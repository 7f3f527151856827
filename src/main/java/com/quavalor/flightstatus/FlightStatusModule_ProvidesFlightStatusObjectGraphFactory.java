/*
 * Supplies a FlightStatusObjectGraph to Dagger by taking a Retrofit instance from its provider and
 * passing it to FlightStatusModule.providesFlightStatusObjectGraph. Both get() and the static
 * provideInstance go through proxyProvidesFlightStatusObjectGraph, which rejects a null result.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.FlightStatusObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlightStatusModule_ProvidesFlightStatusObjectGraphFactory implements Factory<FlightStatusObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public FlightStatusModule_ProvidesFlightStatusObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlightStatusObjectGraph get() {
    // A new graph is built on every call, because this factory keeps no cached instance.
    return provideInstance(retrofitProvider);
  }

  public static FlightStatusObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesFlightStatusObjectGraph(retrofitProvider.get());
  }

  public static FlightStatusModule_ProvidesFlightStatusObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {
    return new FlightStatusModule_ProvidesFlightStatusObjectGraphFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive a null graph.
   */
  public static FlightStatusObjectGraph proxyProvidesFlightStatusObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        FlightStatusModule.providesFlightStatusObjectGraph(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
