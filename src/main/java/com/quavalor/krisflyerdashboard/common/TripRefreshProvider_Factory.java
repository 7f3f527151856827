/*
 * Builds TripRefreshProvider objects for Dagger. Each get call pulls a TripRepository from the
 * stored provider and wraps it in a new TripRefreshProvider, so each result holds whatever
 * repository the provider returns at that moment.
 */
package com.quavalor.krisflyerdashboard.common;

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

  public static TripRefreshProvider provideInstance(Provider<TripRepository> tripRepositoryProvider) {
    return new TripRefreshProvider(tripRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is fetched until get or provideInstance runs.
   */
  public static TripRefreshProvider_Factory create(Provider<TripRepository> tripRepositoryProvider) {
    return new TripRefreshProvider_Factory(tripRepositoryProvider);
  }

  /**
   * Skips providers entirely for callers that already hold a repository.
   */
  public static TripRefreshProvider newTripRefreshProvider(TripRepository tripRepository) {
    return new TripRefreshProvider(tripRepository);
  }
}
