/*
 * Supplies TravellingPassengersFactory instances for Dagger. Each get pulls a
 * PassengerEdgeCasesHelper from the held provider and builds a new factory. The static methods
 * give the same construction either from a provider or from an already obtained helper.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravellingPassengersFactory_Factory implements Factory<TravellingPassengersFactory> {
  private final Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider;

  public TravellingPassengersFactory_Factory(
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider) {
    this.passengerEdgeCasesHelperProvider = passengerEdgeCasesHelperProvider;
  }

  /**
   * Delegates to provideInstance, so the helper provider is asked once per call.
   */
  @Override
  public TravellingPassengersFactory get() {
    return provideInstance(passengerEdgeCasesHelperProvider);
  }

  public static TravellingPassengersFactory provideInstance(
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider) {
    return new TravellingPassengersFactory(passengerEdgeCasesHelperProvider.get());
  }

  public static TravellingPassengersFactory_Factory create(
      Provider<PassengerEdgeCasesHelper> passengerEdgeCasesHelperProvider) {
    return new TravellingPassengersFactory_Factory(passengerEdgeCasesHelperProvider);
  }

  public static TravellingPassengersFactory newTravellingPassengersFactory(
      PassengerEdgeCasesHelper passengerEdgeCasesHelper) {
    return new TravellingPassengersFactory(passengerEdgeCasesHelper);
  }
}
