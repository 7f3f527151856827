/*
 * Supplies TripSummaryListAdapterV2 for Dagger. The adapter has no dependencies, so the one shared
 * INSTANCE serves every create call, and each get builds a new adapter.
 */
package com.quavalor.booking.tripsummary.list;

import dagger.internal.Factory;

public final class TripSummaryListAdapterV2_Factory implements Factory<TripSummaryListAdapterV2> {
  private static final TripSummaryListAdapterV2_Factory INSTANCE = new TripSummaryListAdapterV2_Factory();

  @Override
  public TripSummaryListAdapterV2 get() {
    return provideInstance();
  }

  public static TripSummaryListAdapterV2 provideInstance() {
    return new TripSummaryListAdapterV2();
  }

  public static TripSummaryListAdapterV2_Factory create() {
    return INSTANCE;
  }

  public static TripSummaryListAdapterV2 newTripSummaryListAdapterV2() {
    return new TripSummaryListAdapterV2();
  }
}
