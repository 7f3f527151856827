/*
 * Factory for TaxListTotalCalculator. create returns the single shared factory, while get,
 * provideInstance and newTaxListTotalCalculator each return a new calculator.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

public final class TaxListTotalCalculator_Factory implements Factory<TaxListTotalCalculator> {
  private static final TaxListTotalCalculator_Factory INSTANCE = new TaxListTotalCalculator_Factory();

  @Override
  public TaxListTotalCalculator get() {
    return provideInstance();
  }

  public static TaxListTotalCalculator provideInstance() {
    return new TaxListTotalCalculator();
  }

  public static TaxListTotalCalculator_Factory create() {
    return INSTANCE;
  }

  public static TaxListTotalCalculator newTaxListTotalCalculator() {
    return new TaxListTotalCalculator();
  }
}
