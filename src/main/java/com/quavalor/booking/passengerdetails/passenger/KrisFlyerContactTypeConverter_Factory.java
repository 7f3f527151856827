/*
 * Dagger factory for the stateless converter. create always returns the one shared factory, yet
 * every get builds a fresh converter.
 */
package com.quavalor.booking.passengerdetails.passenger;

import dagger.internal.Factory;

public final class KrisFlyerContactTypeConverter_Factory
    implements Factory<KrisFlyerContactTypeConverter> {
  /**
   * The factory holds no providers, so one instance can serve every caller.
   */
  private static final KrisFlyerContactTypeConverter_Factory INSTANCE =
      new KrisFlyerContactTypeConverter_Factory();

  @Override
  public KrisFlyerContactTypeConverter get() {
    return provideInstance();
  }

  public static KrisFlyerContactTypeConverter provideInstance() {
    return new KrisFlyerContactTypeConverter();
  }

  public static KrisFlyerContactTypeConverter_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction path that skips the factory instance.
   */
  public static KrisFlyerContactTypeConverter newKrisFlyerContactTypeConverter() {
    return new KrisFlyerContactTypeConverter();
  }
}
