/*
 * Dagger factory for FrequentFlyerInfoConverter. create returns one static factory shared by all
 * callers, while get, provideInstance and the last static method each construct a new converter.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class FrequentFlyerInfoConverter_Factory implements Factory<FrequentFlyerInfoConverter> {
  private static final FrequentFlyerInfoConverter_Factory INSTANCE =
      new FrequentFlyerInfoConverter_Factory();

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
