/*
 * Supplies FareConditionRequestParamHelperV2 objects; create always returns the one static
 * factory, while get, provideInstance and newFareConditionRequestParamHelperV2 each build a new
 * helper.
 */
package com.quavalor.booking.showflights.comparefare;

import dagger.internal.Factory;

public final class FareConditionRequestParamHelperV2_Factory implements Factory<FareConditionRequestParamHelperV2> {
  /**
   * One shared factory is enough because it holds no state.
   */
  private static final FareConditionRequestParamHelperV2_Factory INSTANCE = new FareConditionRequestParamHelperV2_Factory();

  @Override
  public FareConditionRequestParamHelperV2 get() {
    return provideInstance();
  }

  public static FareConditionRequestParamHelperV2 provideInstance() {
    return new FareConditionRequestParamHelperV2();
  }

  public static FareConditionRequestParamHelperV2_Factory create() {
    return INSTANCE;
  }

  public static FareConditionRequestParamHelperV2 newFareConditionRequestParamHelperV2() {
    return new FareConditionRequestParamHelperV2();
  }
}
