/*
 * Supplies TravellerDetailsFinder instances for dependency injection through its no-argument
 * constructor; create returns one shared static factory.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class TravellerDetailsFinder_Factory implements Factory<TravellerDetailsFinder> {
  private static final TravellerDetailsFinder_Factory INSTANCE = new TravellerDetailsFinder_Factory();

  @Override
  public TravellerDetailsFinder get() {
    // Each get call returns a new finder, not the same one.
    return provideInstance();
  }

  public static TravellerDetailsFinder provideInstance() {
    return new TravellerDetailsFinder();
  }

  public static TravellerDetailsFinder_Factory create() {
    return INSTANCE;
  }

  public static TravellerDetailsFinder newTravellerDetailsFinder() {
    return new TravellerDetailsFinder();
  }
}
