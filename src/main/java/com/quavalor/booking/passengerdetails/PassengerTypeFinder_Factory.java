/*
 * Supplies PassengerTypeFinder instances for dependency injection; the factory needs no inputs, so
 * create returns one shared static instance.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class PassengerTypeFinder_Factory implements Factory<PassengerTypeFinder> {
  private static final PassengerTypeFinder_Factory INSTANCE = new PassengerTypeFinder_Factory();

  @Override
  public PassengerTypeFinder get() {
    // The shared factory still builds a new finder on every get call.
    return provideInstance();
  }

  public static PassengerTypeFinder provideInstance() {
    return new PassengerTypeFinder();
  }

  public static PassengerTypeFinder_Factory create() {
    return INSTANCE;
  }

  public static PassengerTypeFinder newPassengerTypeFinder() {
    return new PassengerTypeFinder();
  }
}
