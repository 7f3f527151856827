/*
 * Dagger factory for FrequentFlyerFactory. create returns the shared static INSTANCE, while each
 * get() constructs a new stateless FrequentFlyerFactory.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

public final class FrequentFlyerFactory_Factory implements Factory<FrequentFlyerFactory> {
  private static final FrequentFlyerFactory_Factory INSTANCE = new FrequentFlyerFactory_Factory();

  @Override
  public FrequentFlyerFactory get() {
    return provideInstance();
  }

  public static FrequentFlyerFactory provideInstance() {
    return new FrequentFlyerFactory();
  }

  public static FrequentFlyerFactory_Factory create() {
    return INSTANCE;
  }

  public static FrequentFlyerFactory newFrequentFlyerFactory() {
    return new FrequentFlyerFactory();
  }
}
