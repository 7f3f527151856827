/*
 * Dagger factory for FareDetailModelMapper: create returns one shared factory instance, and its
 * get, like both static helpers, builds a fresh mapper with the no-argument constructor on every
 * call.
 */
package com.quavalor.booking.flightsearch;

import dagger.internal.Factory;

public final class FareDetailModelMapper_Factory implements Factory<FareDetailModelMapper> {
  private static final FareDetailModelMapper_Factory INSTANCE = new FareDetailModelMapper_Factory();

  @Override
  public FareDetailModelMapper get() {
    return provideInstance();
  }

  public static FareDetailModelMapper provideInstance() {
    return new FareDetailModelMapper();
  }

  public static FareDetailModelMapper_Factory create() {
    return INSTANCE;
  }

  public static FareDetailModelMapper newFareDetailModelMapper() {
    return new FareDetailModelMapper();
  }
}
