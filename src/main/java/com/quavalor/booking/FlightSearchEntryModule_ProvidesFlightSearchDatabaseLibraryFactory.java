/*
 * Supplies a FlightSearchDatabaseLibrary to Dagger, built by
 * FlightSearchEntryModule.providesFlightSearchDatabaseLibrary from a Context taken from the
 * injected provider. get() delegates to provideInstance, which resolves the Context on each call,
 * and the proxy method then checks that the result is not null. Nothing is cached here, so each
 * get() runs the module method again.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchEntryModule_ProvidesFlightSearchDatabaseLibraryFactory implements Factory<FlightSearchDatabaseLibrary> {
  private final Provider<Context> contextProvider;

  public FlightSearchEntryModule_ProvidesFlightSearchDatabaseLibraryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public FlightSearchDatabaseLibrary get() {
    return provideInstance(contextProvider);
  }

  public static FlightSearchDatabaseLibrary provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesFlightSearchDatabaseLibrary(contextProvider.get());
  }

  public static FlightSearchEntryModule_ProvidesFlightSearchDatabaseLibraryFactory create(
      Provider<Context> contextProvider) {
    return new FlightSearchEntryModule_ProvidesFlightSearchDatabaseLibraryFactory(contextProvider);
  }

  /**
   * Static entry for a caller that already holds a Context and needs no provider. A null return
   * from the module method raises NullPointerException here.
   */
  public static FlightSearchDatabaseLibrary proxyProvidesFlightSearchDatabaseLibrary(
      Context context) {
    return Preconditions.checkNotNull(
        FlightSearchEntryModule.providesFlightSearchDatabaseLibrary(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
