/*
 * Supplies MyTripsUpcomingFlightFormatter, which needs no dependencies. create() returns the
 * single static INSTANCE, but every get() still calls the module method, which constructs a new
 * formatter.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.listing.MyTripsUpcomingFlightFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsModule_ProvidesMyTripsUpcomingFlightFormatterFactory implements Factory<MyTripsUpcomingFlightFormatter> {

  private static final MyTripsModule_ProvidesMyTripsUpcomingFlightFormatterFactory INSTANCE = new MyTripsModule_ProvidesMyTripsUpcomingFlightFormatterFactory();

  public MyTripsModule_ProvidesMyTripsUpcomingFlightFormatterFactory() {
  }

  @Override
  public MyTripsUpcomingFlightFormatter get() {
    return provideInstance();
  }

  public static MyTripsUpcomingFlightFormatter provideInstance() {
    return proxyProvidesMyTripsUpcomingFlightFormatter();
  }

  public static MyTripsModule_ProvidesMyTripsUpcomingFlightFormatterFactory create() {
    return INSTANCE;
  }

  /**
   * A null from providesMyTripsUpcomingFlightFormatter becomes a NullPointerException with the
   * fixed message instead of reaching callers.
   */
  public static MyTripsUpcomingFlightFormatter proxyProvidesMyTripsUpcomingFlightFormatter() {
    return Preconditions.checkNotNull(
        MyTripsModule.providesMyTripsUpcomingFlightFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
