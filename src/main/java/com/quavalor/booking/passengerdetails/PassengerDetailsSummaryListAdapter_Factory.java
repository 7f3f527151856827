/*
 * Dagger factory for the list adapter: get, provideInstance and
 * newPassengerDetailsSummaryListAdapter each build a new adapter with the no-argument constructor,
 * while create hands out one shared factory instance that holds no state.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class PassengerDetailsSummaryListAdapter_Factory
    implements Factory<PassengerDetailsSummaryListAdapter> {
  private static final PassengerDetailsSummaryListAdapter_Factory
      INSTANCE = new PassengerDetailsSummaryListAdapter_Factory();

  @Override
  public PassengerDetailsSummaryListAdapter get() {
    return provideInstance();
  }

  public static PassengerDetailsSummaryListAdapter provideInstance() {
    return new PassengerDetailsSummaryListAdapter();
  }

  /**
   * Returns the same factory every time; only the adapters are new per call.
   */
  public static PassengerDetailsSummaryListAdapter_Factory create() {
    return INSTANCE;
  }

  public static PassengerDetailsSummaryListAdapter newPassengerDetailsSummaryListAdapter() {
    return new PassengerDetailsSummaryListAdapter();
  }
}
