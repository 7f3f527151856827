/*
 * Supplies a RecentAirportStore by taking a RecentAirportLibrary from recentAirportLibraryProvider
 * and passing it to FlightSearchEntryModule.providesRecentAirportProvider, whose return type is
 * the store. The library is resolved anew on each get(), so each store is built over whatever
 * instance that provider hands out at that moment.
 */
package com.quavalor.booking;

import com.quavalor.recentsearch.RecentAirportLibrary;
import com.quavalor.recentsearch.RecentAirportStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchEntryModule_ProvidesRecentAirportProviderFactory implements Factory<RecentAirportStore> {
  private final Provider<RecentAirportLibrary> recentAirportLibraryProvider;

  public FlightSearchEntryModule_ProvidesRecentAirportProviderFactory(
      Provider<RecentAirportLibrary> recentAirportLibraryProvider) {
    this.recentAirportLibraryProvider = recentAirportLibraryProvider;
  }

  @Override public RecentAirportStore get() {
    return provideInstance(recentAirportLibraryProvider);
  }

  public static RecentAirportStore provideInstance(
      Provider<RecentAirportLibrary> recentAirportLibraryProvider) {
    return proxyProvidesRecentAirportProvider(recentAirportLibraryProvider.get());
  }

  public static FlightSearchEntryModule_ProvidesRecentAirportProviderFactory create(
      Provider<RecentAirportLibrary> recentAirportLibraryProvider) {
    return new FlightSearchEntryModule_ProvidesRecentAirportProviderFactory(recentAirportLibraryProvider);
  }

  /**
   * Checks the module's result for null. A null store fails here with NullPointerException instead
   * of reaching the injection site.
   */
  public static RecentAirportStore proxyProvidesRecentAirportProvider(
      RecentAirportLibrary recentAirportLibrary) {
    return Preconditions.checkNotNull(
        FlightSearchEntryModule.providesRecentAirportProvider(recentAirportLibrary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
