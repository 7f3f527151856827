/*
 * Builds TripRepository for Dagger by calling its @Inject constructor with a TripDaoService taken
 * from the provider. Each get() creates a new repository and fetches the service again;
 * newTripRepository skips the provider and takes the service directly.
 */
package com.quavalor.database.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripRepository_Factory implements Factory<TripRepository> {
  private final Provider<TripDaoService> tripDaoServiceProvider;

  public TripRepository_Factory(Provider<TripDaoService> tripDaoServiceProvider) {
    this.tripDaoServiceProvider = tripDaoServiceProvider;
  }

  @Override
  public TripRepository get() {
    return provideInstance(tripDaoServiceProvider);
  }

  public static TripRepository provideInstance(Provider<TripDaoService> tripDaoServiceProvider) {
    // No null check is needed here, because a constructor cannot return null.
    return new TripRepository(tripDaoServiceProvider.get());
  }

  public static TripRepository_Factory create(Provider<TripDaoService> tripDaoServiceProvider) {
    return new TripRepository_Factory(tripDaoServiceProvider);
  }

  public static TripRepository newTripRepository(TripDaoService tripDaoService) {
    return new TripRepository(tripDaoService);
  }
}
