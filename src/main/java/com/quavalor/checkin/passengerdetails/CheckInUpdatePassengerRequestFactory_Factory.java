/*
 * Supplies CheckInUpdatePassengerRequestFactory objects to a Dagger graph by pulling its two
 * collaborators from providers. create stores the two providers once. Each get() then goes through
 * provideInstance, which asks both providers for a value and builds a new factory, so nothing is
 * cached here. newCheckInUpdatePassengerRequestFactory builds one directly for callers that
 * already hold both dependencies.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInUpdatePassengerRequestFactory_Factory implements Factory<CheckInUpdatePassengerRequestFactory> {
  private final Provider<CheckInPassengerFactory> passengerFactoryProvider;

  private final Provider<FlightSegmentPassengerExtractor> segmentPassengerExtractorProvider;

  public CheckInUpdatePassengerRequestFactory_Factory(
      Provider<CheckInPassengerFactory> passengerFactoryProvider,
      Provider<FlightSegmentPassengerExtractor> segmentPassengerExtractorProvider) {
    this.passengerFactoryProvider = passengerFactoryProvider;
    this.segmentPassengerExtractorProvider = segmentPassengerExtractorProvider;
  }

  @Override
  public CheckInUpdatePassengerRequestFactory get() {
    // A fresh CheckInUpdatePassengerRequestFactory comes back on every call; any sharing depends
    // on what the providers return.
    return provideInstance(passengerFactoryProvider, segmentPassengerExtractorProvider);
  }

  public static CheckInUpdatePassengerRequestFactory provideInstance(
      Provider<CheckInPassengerFactory> passengerFactoryProvider,
      Provider<FlightSegmentPassengerExtractor> segmentPassengerExtractorProvider) {
    // Java evaluates arguments left to right, so the passenger factory is resolved before the
    // extractor, and an exception from either provider propagates out of get().
    return new CheckInUpdatePassengerRequestFactory(passengerFactoryProvider.get(), segmentPassengerExtractorProvider.get());
  }

  public static CheckInUpdatePassengerRequestFactory_Factory create(
      Provider<CheckInPassengerFactory> passengerFactoryProvider,
      Provider<FlightSegmentPassengerExtractor> segmentPassengerExtractorProvider) {
    return new CheckInUpdatePassengerRequestFactory_Factory(passengerFactoryProvider, segmentPassengerExtractorProvider);
  }

  public static CheckInUpdatePassengerRequestFactory newCheckInUpdatePassengerRequestFactory(
      CheckInPassengerFactory passengerFactory,
      FlightSegmentPassengerExtractor segmentPassengerExtractor) {
    return new CheckInUpdatePassengerRequestFactory(passengerFactory, segmentPassengerExtractor);
  }
}
