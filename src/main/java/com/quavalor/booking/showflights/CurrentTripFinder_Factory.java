/*
 * Supplies CurrentTripFinder to Dagger. create() hands back the single shared factory, and each
 * get(), provideInstance() or newCurrentTripFinder() call builds a new finder.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class CurrentTripFinder_Factory implements Factory<CurrentTripFinder> {
  private static final CurrentTripFinder_Factory INSTANCE = new CurrentTripFinder_Factory();

  @Override
  public CurrentTripFinder get() {
    return provideInstance();
  }

  public static CurrentTripFinder provideInstance() {
    return new CurrentTripFinder();
  }

  public static CurrentTripFinder_Factory create() {
    return INSTANCE;
  }

  public static CurrentTripFinder newCurrentTripFinder() {
    return new CurrentTripFinder();
  }
}
