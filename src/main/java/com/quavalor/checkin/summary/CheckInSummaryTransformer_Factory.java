/*
 * Supplies CheckInSummaryTransformer instances for Dagger. create() returns one shared stateless
 * factory, and get(), provideInstance() and newCheckInSummaryTransformer() each construct a new
 * transformer.
 */
package com.quavalor.checkin.summary;

import dagger.internal.Factory;

public final class CheckInSummaryTransformer_Factory implements Factory<CheckInSummaryTransformer> {
  private static final CheckInSummaryTransformer_Factory INSTANCE =
      new CheckInSummaryTransformer_Factory();

  @Override
  public CheckInSummaryTransformer get() {
    return provideInstance();
  }

  public static CheckInSummaryTransformer provideInstance() {
    return new CheckInSummaryTransformer();
  }

  public static CheckInSummaryTransformer_Factory create() {
    return INSTANCE;
  }

  public static CheckInSummaryTransformer newCheckInSummaryTransformer() {
    return new CheckInSummaryTransformer();
  }
}
