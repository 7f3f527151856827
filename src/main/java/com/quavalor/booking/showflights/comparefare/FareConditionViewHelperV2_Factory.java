/*
 * Supplies FareConditionViewHelperV2 objects; create returns the one static factory, and every
 * other method builds a new, stateless helper.
 */
package com.quavalor.booking.showflights.comparefare;

import dagger.internal.Factory;

public final class FareConditionViewHelperV2_Factory implements Factory<FareConditionViewHelperV2> {
  private static final FareConditionViewHelperV2_Factory INSTANCE = new FareConditionViewHelperV2_Factory();

  @Override
  public FareConditionViewHelperV2 get() {
    return provideInstance();
  }

  /**
   * Called by get, so each get returns a distinct helper.
   */
  public static FareConditionViewHelperV2 provideInstance() {
    return new FareConditionViewHelperV2();
  }

  public static FareConditionViewHelperV2_Factory create() {
    return INSTANCE;
  }

  public static FareConditionViewHelperV2 newFareConditionViewHelperV2() {
    return new FareConditionViewHelperV2();
  }
}
