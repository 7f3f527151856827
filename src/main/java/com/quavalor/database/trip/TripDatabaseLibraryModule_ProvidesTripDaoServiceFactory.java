/*
 * Supplies a TripDaoService on demand by fetching the TripDatabase from its provider and passing
 * it to the module's providesTripDaoService. get, provideInstance and proxyProvidesTripDaoService
 * form one chain, and the static methods can be used without a factory instance. Nothing is cached
 * here, so each get repeats the whole call.
 */
package com.quavalor.database.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripDatabaseLibraryModule_ProvidesTripDaoServiceFactory
    implements Factory<TripDaoService> {
  private final TripDatabaseLibraryModule module;

  private final Provider<TripDatabase> tripDatabaseProvider;

  public TripDatabaseLibraryModule_ProvidesTripDaoServiceFactory(TripDatabaseLibraryModule module,
      Provider<TripDatabase> tripDatabaseProvider) {
    this.module = module;
    this.tripDatabaseProvider = tripDatabaseProvider;
  }

  @Override
  public TripDaoService get() {
    return provideInstance(module, tripDatabaseProvider);
  }

  public static TripDaoService provideInstance(TripDatabaseLibraryModule module,
      Provider<TripDatabase> tripDatabaseProvider) {
    return proxyProvidesTripDaoService(module, tripDatabaseProvider.get());
  }

  public static TripDatabaseLibraryModule_ProvidesTripDaoServiceFactory create(
      TripDatabaseLibraryModule module, Provider<TripDatabase> tripDatabaseProvider) {
    return new TripDatabaseLibraryModule_ProvidesTripDaoServiceFactory(module, tripDatabaseProvider);
  }

  public static TripDaoService proxyProvidesTripDaoService(TripDatabaseLibraryModule instance,
      TripDatabase tripDatabase) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.providesTripDaoService(tripDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
