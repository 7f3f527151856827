/*
 * Supplies TripDatabase to Dagger from TripDatabaseLibraryModule: get() goes through
 * provideInstance to proxyProvidesTripDatabase, which calls the module's providesTripDatabase. The
 * factory stores no instance, so every get() calls the module again.
 */
package com.quavalor.database.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDatabaseLibraryModule_ProvidesTripDatabaseFactory implements Factory<TripDatabase> {
  private final TripDatabaseLibraryModule module;

  public TripDatabaseLibraryModule_ProvidesTripDatabaseFactory(TripDatabaseLibraryModule module) {
    this.module = module;
  }

  @Override
  public TripDatabase get() {
    return provideInstance(module);
  }

  public static TripDatabase provideInstance(TripDatabaseLibraryModule module) {
    return proxyProvidesTripDatabase(module);
  }

  public static TripDatabaseLibraryModule_ProvidesTripDatabaseFactory create(
      TripDatabaseLibraryModule module) {
    return new TripDatabaseLibraryModule_ProvidesTripDatabaseFactory(module);
  }

  public static TripDatabase proxyProvidesTripDatabase(TripDatabaseLibraryModule instance) {
    // A null result throws NullPointerException with this message instead of entering the graph.
    return Preconditions.checkNotNull(
        instance.providesTripDatabase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
