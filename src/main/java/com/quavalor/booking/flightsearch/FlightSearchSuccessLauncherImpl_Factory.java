/*
 * Supplies FlightSearchSuccessLauncherImpl for dependency injection. The launcher has no
 * dependencies, so one shared factory builds it.
 */
package com.quavalor.booking.flightsearch;

import dagger.internal.Factory;

public final class FlightSearchSuccessLauncherImpl_Factory implements Factory<FlightSearchSuccessLauncherImpl> {
  /**
   * The factory holds no state, so a single instance serves every create() call, while each get()
   * still builds a new launcher.
   */
  private static final FlightSearchSuccessLauncherImpl_Factory INSTANCE = new FlightSearchSuccessLauncherImpl_Factory();

  @Override
  public FlightSearchSuccessLauncherImpl get() {
    return provideInstance();
  }

  public static FlightSearchSuccessLauncherImpl provideInstance() {
    return new FlightSearchSuccessLauncherImpl();
  }

  public static FlightSearchSuccessLauncherImpl_Factory create() {
    return INSTANCE;
  }

  public static FlightSearchSuccessLauncherImpl newFlightSearchSuccessLauncherImpl() {
    return new FlightSearchSuccessLauncherImpl();
  }
}
