/*
 * Builds TripRefreshProvider instances for injection from a single TripRepository Provider. get()
 * goes through provideInstance, which resolves the repository on each call and returns a new
 * provider, while newTripRefreshProvider takes an already resolved repository.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.database.trip.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripRefreshProvider_Factory implements Factory<TripRefreshProvider> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public TripRefreshProvider_Factory(Provider<TripRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public TripRefreshProvider get() {
    return provideInstance(tripRepositoryProvider);
  }

  public static TripRefreshProvider provideInstance(
      Provider<TripRepository> tripRepositoryProvider) {
    // Calls get() on the Provider each time, so a new TripRefreshProvider is built for every
    // request.
    return new TripRefreshProvider(tripRepositoryProvider.get());
  }

  public static TripRefreshProvider_Factory create(
      Provider<TripRepository> tripRepositoryProvider) {
    return new TripRefreshProvider_Factory(tripRepositoryProvider);
  }

  public static TripRefreshProvider newTripRefreshProvider(TripRepository tripRepository) {
    return new TripRefreshProvider(tripRepository);
  }
}
