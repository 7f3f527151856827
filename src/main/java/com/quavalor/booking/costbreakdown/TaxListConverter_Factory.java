/*
 * Factory for TaxListConverter. create hands out one shared, stateless factory, and each call to
 * get, provideInstance or newTaxListConverter constructs a new converter.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

public final class TaxListConverter_Factory implements Factory<TaxListConverter> {
  private static final TaxListConverter_Factory INSTANCE = new TaxListConverter_Factory();

  @Override
  public TaxListConverter get() {
    return provideInstance();
  }

  public static TaxListConverter provideInstance() {
    return new TaxListConverter();
  }

  public static TaxListConverter_Factory create() {
    return INSTANCE;
  }

  public static TaxListConverter newTaxListConverter() {
    return new TaxListConverter();
  }
}
