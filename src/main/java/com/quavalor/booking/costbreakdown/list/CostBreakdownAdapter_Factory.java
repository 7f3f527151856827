/*
 * Supplies CostBreakdownAdapter instances for dependency injection through the no-argument
 * constructor. Every get, provideInstance or newCostBreakdownAdapter call builds a fresh adapter,
 * while create hands out one shared factory.
 */
package com.quavalor.booking.costbreakdown.list;

import dagger.internal.Factory;

public final class CostBreakdownAdapter_Factory implements Factory<CostBreakdownAdapter> {
  /**
   * Holds no state, so one instance serves all callers of create.
   */
  private static final CostBreakdownAdapter_Factory INSTANCE = new CostBreakdownAdapter_Factory();

  @Override
  public CostBreakdownAdapter get() {
    return provideInstance();
  }

  public static CostBreakdownAdapter provideInstance() {
    return new CostBreakdownAdapter();
  }

  public static CostBreakdownAdapter_Factory create() {
    return INSTANCE;
  }

  public static CostBreakdownAdapter newCostBreakdownAdapter() {
    return new CostBreakdownAdapter();
  }
}
