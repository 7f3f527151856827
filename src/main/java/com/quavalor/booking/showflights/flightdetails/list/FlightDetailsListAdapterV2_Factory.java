/*
 * Dagger factory for the adapter. One shared, stateless factory instance is used, and get and both
 * static helpers each return a new adapter, so every injection gets its own.
 */
package com.quavalor.booking.showflights.flightdetails.list;

import dagger.internal.Factory;

public final class FlightDetailsListAdapterV2_Factory implements Factory<FlightDetailsListAdapterV2> {
  private static final FlightDetailsListAdapterV2_Factory INSTANCE = new FlightDetailsListAdapterV2_Factory();

  @Override
  public FlightDetailsListAdapterV2 get() {
    return provideInstance();
  }

  public static FlightDetailsListAdapterV2 provideInstance() {
    return new FlightDetailsListAdapterV2();
  }

  public static FlightDetailsListAdapterV2_Factory create() {
    return INSTANCE;
  }

  public static FlightDetailsListAdapterV2 newFlightDetailsListAdapterV2() {
    return new FlightDetailsListAdapterV2();
  }
}
