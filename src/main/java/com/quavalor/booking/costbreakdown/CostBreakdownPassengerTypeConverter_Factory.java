/*
 * Supplies CostBreakdownPassengerTypeConverter through Dagger's Factory interface. create always
 * returns one shared factory, since it holds no state, while get and the static methods build a
 * new converter on each call.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

public final class CostBreakdownPassengerTypeConverter_Factory implements Factory<CostBreakdownPassengerTypeConverter> {
  /**
   * The factory holds no providers, so one instance can serve every caller.
   */
  private static final CostBreakdownPassengerTypeConverter_Factory INSTANCE = new CostBreakdownPassengerTypeConverter_Factory();

  public CostBreakdownPassengerTypeConverter_Factory() {
  }

  @Override
  public CostBreakdownPassengerTypeConverter get() {
    return provideInstance();
  }

  public static CostBreakdownPassengerTypeConverter provideInstance() {
    return new CostBreakdownPassengerTypeConverter();
  }

  public static CostBreakdownPassengerTypeConverter_Factory create() {
    return INSTANCE;
  }

  public static CostBreakdownPassengerTypeConverter newCostBreakdownPassengerTypeConverter() {
    return new CostBreakdownPassengerTypeConverter();
  }
}
