/*
 * Builds TripRefreshProvider for Dagger from a TripRepository provider. get and provideInstance
 * fetch a repository on each call and wrap it in a new TripRefreshProvider. create builds a
 * factory around a provider, and newTripRefreshProvider takes a repository directly.
 */
package com.quavalor.krisflyer.store;

import com.quavalor.database.trip.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripRefreshProvider_Factory implements Factory<TripRefreshProvider> {
  private final Provider<TripRepository> tripRepositoryProvider;

  public TripRefreshProvider_Factory(Provider<TripRepository> tripRepositoryProvider) {
    // Only the provider is kept; no repository is fetched until get is called.
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public TripRefreshProvider get() {
    return provideInstance(tripRepositoryProvider);
  }

  public static TripRefreshProvider provideInstance(
      Provider<TripRepository> tripRepositoryProvider) {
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
