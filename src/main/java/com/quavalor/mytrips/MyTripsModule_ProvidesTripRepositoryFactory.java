/*
 * Supplies a TripRepository built from a TripDatabaseLibrary: get() asks the library provider for
 * an instance and passes it to MyTripsModule.providesTripRepository. Together with the factory
 * that provides the library, this chains Context to library to repository, and each step is
 * resolved only when get() runs.
 */
package com.quavalor.mytrips;

import com.quavalor.database.trip.TripDatabaseLibrary;
import com.quavalor.database.trip.TripRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsModule_ProvidesTripRepositoryFactory implements Factory<TripRepository> {
  private final Provider<TripDatabaseLibrary> tripDatabaseLibraryProvider;

  public MyTripsModule_ProvidesTripRepositoryFactory(
      Provider<TripDatabaseLibrary> tripDatabaseLibraryProvider) {
    this.tripDatabaseLibraryProvider = tripDatabaseLibraryProvider;
  }

  @Override
  public TripRepository get() {
    return provideInstance(tripDatabaseLibraryProvider);
  }

  public static TripRepository provideInstance(
      Provider<TripDatabaseLibrary> tripDatabaseLibraryProvider) {
    return proxyProvidesTripRepository(tripDatabaseLibraryProvider.get());
  }

  public static MyTripsModule_ProvidesTripRepositoryFactory create(
      Provider<TripDatabaseLibrary> tripDatabaseLibraryProvider) {
    return new MyTripsModule_ProvidesTripRepositoryFactory(tripDatabaseLibraryProvider);
  }

  /**
   * Rejects a null repository from the module method with a NullPointerException, because the
   * provides method is not marked nullable.
   */
  public static TripRepository proxyProvidesTripRepository(TripDatabaseLibrary tripDatabaseLibrary) {
    return Preconditions.checkNotNull(
        MyTripsModule.providesTripRepository(tripDatabaseLibrary),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
