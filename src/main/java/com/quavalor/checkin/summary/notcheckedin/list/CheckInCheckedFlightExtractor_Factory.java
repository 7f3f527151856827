/*
 * Builds CheckInCheckedFlightExtractor for injection, taking its one dependency from a Provider so
 * the data helper is obtained only when an extractor is requested.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInCheckedFlightExtractor_Factory implements Factory<CheckInCheckedFlightExtractor> {
  private final Provider<CheckInSegmentPassengerDataHelper> checkInSegmentPassengerDataHelperProvider;

  public CheckInCheckedFlightExtractor_Factory(Provider<CheckInSegmentPassengerDataHelper> checkInSegmentPassengerDataHelperProvider) {
    this.checkInSegmentPassengerDataHelperProvider = checkInSegmentPassengerDataHelperProvider;
  }

  @Override
  public CheckInCheckedFlightExtractor get() {
    // Each call asks the provider again and returns a new extractor, so whether the helper is
    // shared depends on the provider.
    return provideInstance(checkInSegmentPassengerDataHelperProvider);
  }

  public static CheckInCheckedFlightExtractor provideInstance(Provider<CheckInSegmentPassengerDataHelper> checkInSegmentPassengerDataHelperProvider) {
    return new CheckInCheckedFlightExtractor(checkInSegmentPassengerDataHelperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get() runs.
   */
  public static CheckInCheckedFlightExtractor_Factory create(Provider<CheckInSegmentPassengerDataHelper> checkInSegmentPassengerDataHelperProvider) {
    return new CheckInCheckedFlightExtractor_Factory(checkInSegmentPassengerDataHelperProvider);
  }

  /**
   * Skips the provider for callers that already hold a helper instance.
   */
  public static CheckInCheckedFlightExtractor newCheckInCheckedFlightExtractor(CheckInSegmentPassengerDataHelper checkInSegmentPassengerDataHelper) {
    return new CheckInCheckedFlightExtractor(checkInSegmentPassengerDataHelper);
  }
}
