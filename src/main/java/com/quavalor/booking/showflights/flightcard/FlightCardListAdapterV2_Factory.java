/*
 * Dagger provider for FlightCardListAdapterV2. create returns one shared factory. Each call to
 * get, provideInstance or newFlightCardListAdapterV2 builds a fresh adapter through the empty
 * @Inject constructor.
 */
package com.quavalor.booking.showflights.flightcard;

import dagger.internal.Factory;

public final class FlightCardListAdapterV2_Factory implements Factory<FlightCardListAdapterV2> {
  private static final FlightCardListAdapterV2_Factory INSTANCE =
      new FlightCardListAdapterV2_Factory();

  @Override
  public FlightCardListAdapterV2 get() {
    return provideInstance();
  }

  public static FlightCardListAdapterV2 provideInstance() {
    return newFlightCardListAdapterV2();
  }

  public static FlightCardListAdapterV2_Factory create() {
    return INSTANCE;
  }

  public static FlightCardListAdapterV2 newFlightCardListAdapterV2() {
    return new FlightCardListAdapterV2();
  }
}
