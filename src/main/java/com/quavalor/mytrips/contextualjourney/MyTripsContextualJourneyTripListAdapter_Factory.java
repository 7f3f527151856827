/*
 * Supplies trip list adapters to the dependency injector. The adapter needs no dependencies, so
 * create returns one shared stateless factory instance, while get and the static builders make a
 * new adapter on each call.
 */
package com.quavalor.mytrips.contextualjourney;

import dagger.internal.Factory;

public final class MyTripsContextualJourneyTripListAdapter_Factory implements Factory<MyTripsContextualJourneyTripListAdapter> {
  private static final MyTripsContextualJourneyTripListAdapter_Factory INSTANCE = new MyTripsContextualJourneyTripListAdapter_Factory();

  @Override
  public MyTripsContextualJourneyTripListAdapter get() {
    return provideInstance();
  }

  public static MyTripsContextualJourneyTripListAdapter provideInstance() {
    return new MyTripsContextualJourneyTripListAdapter();
  }

  public static MyTripsContextualJourneyTripListAdapter_Factory create() {
    return INSTANCE;
  }

  public static MyTripsContextualJourneyTripListAdapter newMyTripsContextualJourneyTripListAdapter(
      ) {
    return new MyTripsContextualJourneyTripListAdapter();
  }
}
