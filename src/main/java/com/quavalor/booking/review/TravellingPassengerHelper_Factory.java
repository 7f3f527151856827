/*
 * Supplies TravellingPassengerHelper instances for Dagger; the helper has no dependencies, so one
 * shared factory is enough.
 */
package com.quavalor.booking.review;

import dagger.internal.Factory;

public final class TravellingPassengerHelper_Factory implements Factory<TravellingPassengerHelper> {
  private static final TravellingPassengerHelper_Factory INSTANCE = new TravellingPassengerHelper_Factory();

  @Override
  public TravellingPassengerHelper get() {
    return provideInstance();
  }

  public static TravellingPassengerHelper provideInstance() {
    return new TravellingPassengerHelper();
  }

  public static TravellingPassengerHelper_Factory create() {
    // Always returns the same factory, while get and the static methods build a new helper on
    // every call.
    return INSTANCE;
  }

  public static TravellingPassengerHelper newTravellingPassengerHelper() {
    return new TravellingPassengerHelper();
  }
}
