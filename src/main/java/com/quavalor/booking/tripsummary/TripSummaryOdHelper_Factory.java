/*
 * Supplies TripSummaryOdHelper to Dagger. The helper has no dependencies, so one shared factory
 * object suffices, but each get builds a new helper.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

public final class TripSummaryOdHelper_Factory implements Factory<TripSummaryOdHelper> {
  private static final TripSummaryOdHelper_Factory INSTANCE = new TripSummaryOdHelper_Factory();

  @Override
  public TripSummaryOdHelper get() {
    return provideInstance();
  }

  public static TripSummaryOdHelper provideInstance() {
    return new TripSummaryOdHelper();
  }

  public static TripSummaryOdHelper_Factory create() {
    return INSTANCE;
  }

  public static TripSummaryOdHelper newTripSummaryOdHelper() {
    return new TripSummaryOdHelper();
  }
}
