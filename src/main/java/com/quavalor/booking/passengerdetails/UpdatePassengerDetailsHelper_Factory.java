/*
 * Supplies UpdatePassengerDetailsHelper instances for Dagger. Each get pulls a
 * TravellerDetailsFinder from the held provider and builds a new helper. The static methods give
 * the same construction either from a provider or from an already obtained finder.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePassengerDetailsHelper_Factory implements Factory<UpdatePassengerDetailsHelper> {
  private final Provider<TravellerDetailsFinder> travellerDetailsFinderProvider;

  public UpdatePassengerDetailsHelper_Factory(
      Provider<TravellerDetailsFinder> travellerDetailsFinderProvider) {
    this.travellerDetailsFinderProvider = travellerDetailsFinderProvider;
  }

  /**
   * Delegates to provideInstance, so the finder provider is asked once per call.
   */
  @Override
  public UpdatePassengerDetailsHelper get() {
    return provideInstance(travellerDetailsFinderProvider);
  }

  public static UpdatePassengerDetailsHelper provideInstance(
      Provider<TravellerDetailsFinder> travellerDetailsFinderProvider) {
    return new UpdatePassengerDetailsHelper(travellerDetailsFinderProvider.get());
  }

  public static UpdatePassengerDetailsHelper_Factory create(
      Provider<TravellerDetailsFinder> travellerDetailsFinderProvider) {
    return new UpdatePassengerDetailsHelper_Factory(travellerDetailsFinderProvider);
  }

  public static UpdatePassengerDetailsHelper newUpdatePassengerDetailsHelper(
      TravellerDetailsFinder travellerDetailsFinder) {
    return new UpdatePassengerDetailsHelper(travellerDetailsFinder);
  }
}
