/*
 * Supplies FareConditionMixedFareHelper for Dagger's Factory contract. create returns one shared
 * factory, while get, provideInstance and newFareConditionMixedFareHelper each build a new helper.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

public final class FareConditionMixedFareHelper_Factory implements Factory<FareConditionMixedFareHelper> {
  /**
   * The factory has no per-instance state, so one instance serves every create call.
   */
  private static final FareConditionMixedFareHelper_Factory INSTANCE = new FareConditionMixedFareHelper_Factory();

  @Override
  public FareConditionMixedFareHelper get() {
    return provideInstance();
  }

  public static FareConditionMixedFareHelper provideInstance() {
    return new FareConditionMixedFareHelper();
  }

  public static FareConditionMixedFareHelper_Factory create() {
    return INSTANCE;
  }

  public static FareConditionMixedFareHelper newFareConditionMixedFareHelper() {
    return new FareConditionMixedFareHelper();
  }
}
