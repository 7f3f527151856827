/*
 * Supplies AllowedFlightHelper to Dagger through the Factory interface. create() returns one
 * shared factory, while get(), provideInstance() and newAllowedFlightHelper() each build a new
 * helper.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class AllowedFlightHelper_Factory implements Factory<AllowedFlightHelper> {
  private static final AllowedFlightHelper_Factory INSTANCE = new AllowedFlightHelper_Factory();

  @Override
  public AllowedFlightHelper get() {
    return provideInstance();
  }

  public static AllowedFlightHelper provideInstance() {
    return new AllowedFlightHelper();
  }

  public static AllowedFlightHelper_Factory create() {
    return INSTANCE;
  }

  public static AllowedFlightHelper newAllowedFlightHelper() {
    return new AllowedFlightHelper();
  }
}
