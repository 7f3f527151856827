/*
 * Supplies PriceInfoHelper objects. create returns one shared factory instance, while get,
 * provideInstance and newPriceInfoHelper each construct a new PriceInfoHelper, which needs no
 * dependencies.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class PriceInfoHelper_Factory implements Factory<PriceInfoHelper> {
  private static final PriceInfoHelper_Factory INSTANCE = new PriceInfoHelper_Factory();

  @Override
  public PriceInfoHelper get() {
    return provideInstance();
  }

  public static PriceInfoHelper provideInstance() {
    return new PriceInfoHelper();
  }

  public static PriceInfoHelper_Factory create() {
    return INSTANCE;
  }

  public static PriceInfoHelper newPriceInfoHelper() {
    return new PriceInfoHelper();
  }
}
