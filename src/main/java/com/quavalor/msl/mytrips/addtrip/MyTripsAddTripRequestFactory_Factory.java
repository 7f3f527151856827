/*
 * Dagger provider for the add-trip request factory. There is one shared provider instance, but
 * get, provideInstance and newMyTripsAddTripRequestFactory each build a fresh factory, since
 * nothing is scoped.
 */
package com.quavalor.msl.mytrips.addtrip;

import dagger.internal.Factory;

public final class MyTripsAddTripRequestFactory_Factory implements Factory<MyTripsAddTripRequestFactory> {
  /**
   * The provider holds no state, so this one static instance is returned by every create call.
   */
  private static final MyTripsAddTripRequestFactory_Factory INSTANCE =
      new MyTripsAddTripRequestFactory_Factory();

  @Override
  public MyTripsAddTripRequestFactory get() {
    return provideInstance();
  }

  public static MyTripsAddTripRequestFactory provideInstance() {
    return new MyTripsAddTripRequestFactory();
  }

  public static MyTripsAddTripRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static MyTripsAddTripRequestFactory newMyTripsAddTripRequestFactory() {
    return new MyTripsAddTripRequestFactory();
  }
}
