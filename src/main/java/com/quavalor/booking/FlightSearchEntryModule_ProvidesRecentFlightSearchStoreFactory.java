/*
 * Supplies the RecentFlightSearchStore by resolving a FlightSearchDatabaseLibrary from its
 * provider and passing it to FlightSearchEntryModule.providesRecentFlightSearchStore. A call runs
 * from get() to provideInstance and then to the proxy, which refuses a null store. The library is
 * fetched at each get(), so any sharing of one library between stores depends on the scope behind
 * that provider.
 */
package com.quavalor.booking;

import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchEntryModule_ProvidesRecentFlightSearchStoreFactory implements Factory<RecentFlightSearchStore> {
  /**
   * A Provider is held rather than the library itself, so the library is fetched at each get() and
   * not when this factory is built.
   */
  private final Provider<FlightSearchDatabaseLibrary> flightSearchDatabaseLibraryProvider;

  public FlightSearchEntryModule_ProvidesRecentFlightSearchStoreFactory(
      Provider<FlightSearchDatabaseLibrary> flightSearchDatabaseLibraryProvider) {
    this.flightSearchDatabaseLibraryProvider = flightSearchDatabaseLibraryProvider;
  }

  @Override public RecentFlightSearchStore get() {
    return provideInstance(flightSearchDatabaseLibraryProvider);
  }

  public static RecentFlightSearchStore provideInstance(
      Provider<FlightSearchDatabaseLibrary> flightSearchDatabaseLibraryProvider) {
    return proxyProvidesRecentFlightSearchStore(flightSearchDatabaseLibraryProvider.get());
  }

  public static FlightSearchEntryModule_ProvidesRecentFlightSearchStoreFactory create(
      Provider<FlightSearchDatabaseLibrary> flightSearchDatabaseLibraryProvider) {
    return new FlightSearchEntryModule_ProvidesRecentFlightSearchStoreFactory(flightSearchDatabaseLibraryProvider);
  }

  /**
   * Can be called directly when a library is already in hand. Throws NullPointerException if the
   * module returns null.
   */
  public static RecentFlightSearchStore proxyProvidesRecentFlightSearchStore(
      FlightSearchDatabaseLibrary flightSearchDatabaseLibrary) {
    return Preconditions.checkNotNull(
        FlightSearchEntryModule.providesRecentFlightSearchStore(flightSearchDatabaseLibrary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
