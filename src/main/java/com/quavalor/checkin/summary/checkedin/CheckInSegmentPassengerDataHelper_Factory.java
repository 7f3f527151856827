/*
 * Supplies CheckInSegmentPassengerDataHelper instances for Dagger from a provider of
 * CheckInPassengerFactory. create() wraps the provider without resolving it. Each get() resolves
 * the provider and builds a new helper through provideInstance.
 * newCheckInSegmentPassengerDataHelper() skips the provider for callers that already hold the
 * passenger factory.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.passengerdetails.CheckInPassengerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInSegmentPassengerDataHelper_Factory
    implements Factory<CheckInSegmentPassengerDataHelper> {
  private final Provider<CheckInPassengerFactory> passengerFactoryProvider;

  public CheckInSegmentPassengerDataHelper_Factory(
      Provider<CheckInPassengerFactory> passengerFactoryProvider) {
    this.passengerFactoryProvider = passengerFactoryProvider;
  }

  @Override
  public CheckInSegmentPassengerDataHelper get() {
    // The provider is resolved on every call, so sharing of the passenger factory between helpers
    // depends on how that provider is scoped.
    return provideInstance(passengerFactoryProvider);
  }

  public static CheckInSegmentPassengerDataHelper provideInstance(
      Provider<CheckInPassengerFactory> passengerFactoryProvider) {
    return new CheckInSegmentPassengerDataHelper(passengerFactoryProvider.get());
  }

  public static CheckInSegmentPassengerDataHelper_Factory create(
      Provider<CheckInPassengerFactory> passengerFactoryProvider) {
    return new CheckInSegmentPassengerDataHelper_Factory(passengerFactoryProvider);
  }

  public static CheckInSegmentPassengerDataHelper newCheckInSegmentPassengerDataHelper(
      CheckInPassengerFactory passengerFactory) {
    return new CheckInSegmentPassengerDataHelper(passengerFactory);
  }
}
