/*
 * Supplies TripRepository to Dagger through TripDatabaseLibraryModule.providesTripRepository,
 * passing it a TripDaoService taken from the provider. Control runs from get() to provideInstance
 * to proxyProvidesTripRepository. Nothing is cached here, so whether repeated calls share one
 * repository depends on the module and the provider.
 */
package com.quavalor.database.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDatabaseLibraryModule_ProvidesTripRepositoryFactory
    implements Factory<TripRepository> {
  private final TripDatabaseLibraryModule module;
  private final Provider<TripDaoService> tripDaoServiceProvider;

  public TripDatabaseLibraryModule_ProvidesTripRepositoryFactory(
      TripDatabaseLibraryModule module, Provider<TripDaoService> tripDaoServiceProvider) {
    this.module = module;
    this.tripDaoServiceProvider = tripDaoServiceProvider;
  }

  @Override
  public TripRepository get() {
    return provideInstance(module, tripDaoServiceProvider);
  }

  public static TripRepository provideInstance(
      TripDatabaseLibraryModule module, Provider<TripDaoService> tripDaoServiceProvider) {
    // The service is fetched when get() runs, not when the factory is created.
    return proxyProvidesTripRepository(module, tripDaoServiceProvider.get());
  }

  public static TripDatabaseLibraryModule_ProvidesTripRepositoryFactory create(
      TripDatabaseLibraryModule module, Provider<TripDaoService> tripDaoServiceProvider) {
    return new TripDatabaseLibraryModule_ProvidesTripRepositoryFactory(
        module, tripDaoServiceProvider);
  }

  public static TripRepository proxyProvidesTripRepository(
      TripDatabaseLibraryModule instance, TripDaoService tripDaoService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesTripRepository(tripDaoService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
