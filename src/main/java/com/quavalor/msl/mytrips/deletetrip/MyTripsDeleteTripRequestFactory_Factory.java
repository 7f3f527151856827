/*
 * Dagger provider for the delete-trip request factory. create returns one shared provider, while
 * get, provideInstance and newMyTripsDeleteTripRequestFactory each return a newly constructed
 * factory, so no instance is reused.
 */
package com.quavalor.msl.mytrips.deletetrip;

import dagger.internal.Factory;

public final class MyTripsDeleteTripRequestFactory_Factory implements Factory<MyTripsDeleteTripRequestFactory> {
  private static final MyTripsDeleteTripRequestFactory_Factory INSTANCE =
      new MyTripsDeleteTripRequestFactory_Factory();

  @Override
  public MyTripsDeleteTripRequestFactory get() {
    return provideInstance();
  }

  public static MyTripsDeleteTripRequestFactory provideInstance() {
    return new MyTripsDeleteTripRequestFactory();
  }

  public static MyTripsDeleteTripRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static MyTripsDeleteTripRequestFactory newMyTripsDeleteTripRequestFactory() {
    return new MyTripsDeleteTripRequestFactory();
  }
}
