/*
 * Supplies CheckInSummaryPassengerCountProvider instances for Dagger through its Factory
 * interface. One stateless factory object is shared via create(), while get(), provideInstance()
 * and newCheckInSummaryPassengerCountProvider() each build a new provider with the no-argument
 * constructor.
 */
package com.quavalor.checkin.summary;

import dagger.internal.Factory;

public final class CheckInSummaryPassengerCountProvider_Factory
    implements Factory<CheckInSummaryPassengerCountProvider> {
  private static final CheckInSummaryPassengerCountProvider_Factory INSTANCE =
      new CheckInSummaryPassengerCountProvider_Factory();

  @Override
  public CheckInSummaryPassengerCountProvider get() {
    return provideInstance();
  }

  public static CheckInSummaryPassengerCountProvider provideInstance() {
    return new CheckInSummaryPassengerCountProvider();
  }

  public static CheckInSummaryPassengerCountProvider_Factory create() {
    return INSTANCE;
  }

  public static CheckInSummaryPassengerCountProvider newCheckInSummaryPassengerCountProvider() {
    return new CheckInSummaryPassengerCountProvider();
  }
}
