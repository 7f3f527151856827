/*
 * Provides FlexibleDatesSuccessLauncherImpl instances for Dagger. It has no dependencies, so one
 * shared factory object is enough, and each get call builds a new launcher.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import dagger.internal.Factory;

public final class FlexibleDatesSuccessLauncherImpl_Factory implements Factory<FlexibleDatesSuccessLauncherImpl> {
  /**
   * This single shared factory is returned by every create call.
   */
  private static final FlexibleDatesSuccessLauncherImpl_Factory INSTANCE =
      new FlexibleDatesSuccessLauncherImpl_Factory();

  @Override
  public FlexibleDatesSuccessLauncherImpl get() {
    return provideInstance();
  }

  public static FlexibleDatesSuccessLauncherImpl provideInstance() {
    return new FlexibleDatesSuccessLauncherImpl();
  }

  public static FlexibleDatesSuccessLauncherImpl_Factory create() {
    return INSTANCE;
  }

  public static FlexibleDatesSuccessLauncherImpl newFlexibleDatesSuccessLauncherImpl() {
    return new FlexibleDatesSuccessLauncherImpl();
  }
}
