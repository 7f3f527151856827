/*
 * Supplies a RecentFlightSearchRepository by passing a DAO to the module's
 * providesRecentFlightSearchRepository. Calls run get, then provideInstance, then
 * proxyProvidesRecentFlightSearchRepository. Each get asks the DAO provider again and returns a
 * new repository, so reuse depends on the caller wrapping this factory, as
 * DaggerFlightSearchLibraryComponent does with DoubleCheck.
 */
package com.quavalor.database.flightsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory
    implements Factory<RecentFlightSearchRepository> {
  private final FlightSearchLibraryModule module;

  private final Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider;

  public FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory(
      FlightSearchLibraryModule module,
      Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider) {
    this.module = module;
    this.recentFlightSearchDaoServiceProvider = recentFlightSearchDaoServiceProvider;
  }

  @Override
  public RecentFlightSearchRepository get() {
    return provideInstance(module, recentFlightSearchDaoServiceProvider);
  }

  public static RecentFlightSearchRepository provideInstance(
      FlightSearchLibraryModule module,
      Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider) {
    return proxyProvidesRecentFlightSearchRepository(
        module, recentFlightSearchDaoServiceProvider.get());
  }

  public static FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory create(
      FlightSearchLibraryModule module,
      Provider<RecentFlightSearchDaoService> recentFlightSearchDaoServiceProvider) {
    return new FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory(
        module, recentFlightSearchDaoServiceProvider);
  }

  public static RecentFlightSearchRepository proxyProvidesRecentFlightSearchRepository(
      FlightSearchLibraryModule instance,
      RecentFlightSearchDaoService recentFlightSearchDaoService) {
    // A null return from the module throws a NullPointerException carrying this message, instead
    // of passing null on.
    return Preconditions.checkNotNull(
        instance.providesRecentFlightSearchRepository(recentFlightSearchDaoService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
