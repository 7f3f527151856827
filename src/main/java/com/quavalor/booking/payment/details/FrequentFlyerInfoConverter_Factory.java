/*
 * Supplies FrequentFlyerInfoConverter to Dagger. create returns one shared factory, and get,
 * provideInstance and newFrequentFlyerInfoConverter each return a new, stateless converter.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class FrequentFlyerInfoConverter_Factory implements Factory<FrequentFlyerInfoConverter> {
  private static final FrequentFlyerInfoConverter_Factory INSTANCE = new FrequentFlyerInfoConverter_Factory();

  @Override
  public FrequentFlyerInfoConverter get() {
    return provideInstance();
  }

  public static FrequentFlyerInfoConverter provideInstance() {
    return new FrequentFlyerInfoConverter();
  }

  public static FrequentFlyerInfoConverter_Factory create() {
    return INSTANCE;
  }

  public static FrequentFlyerInfoConverter newFrequentFlyerInfoConverter() {
    return new FrequentFlyerInfoConverter();
  }
}
