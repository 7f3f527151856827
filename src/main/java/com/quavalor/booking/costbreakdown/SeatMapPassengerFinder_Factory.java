/*
 * Factory for SeatMapPassengerFinder. create returns one shared, stateless factory, while get,
 * provideInstance and newSeatMapPassengerFinder each build a new finder.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

public final class SeatMapPassengerFinder_Factory implements Factory<SeatMapPassengerFinder> {
  private static final SeatMapPassengerFinder_Factory INSTANCE =
      new SeatMapPassengerFinder_Factory();

  @Override
  public SeatMapPassengerFinder get() {
    return provideInstance();
  }

  public static SeatMapPassengerFinder provideInstance() {
    return new SeatMapPassengerFinder();
  }

  public static SeatMapPassengerFinder_Factory create() {
    return INSTANCE;
  }

  public static SeatMapPassengerFinder newSeatMapPassengerFinder() {
    return new SeatMapPassengerFinder();
  }
}
