/*
 * Provides FlexibleDatesViewModelManager instances for Dagger. create always returns one shared
 * factory object, while get and provideInstance build a new manager on each call, so each manager
 * keeps its own selection flag.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import dagger.internal.Factory;

public final class FlexibleDatesViewModelManager_Factory implements Factory<FlexibleDatesViewModelManager> {
  private static final FlexibleDatesViewModelManager_Factory INSTANCE =
      new FlexibleDatesViewModelManager_Factory();

  @Override
  public FlexibleDatesViewModelManager get() {
    return provideInstance();
  }

  public static FlexibleDatesViewModelManager provideInstance() {
    return new FlexibleDatesViewModelManager();
  }

  public static FlexibleDatesViewModelManager_Factory create() {
    return INSTANCE;
  }

  public static FlexibleDatesViewModelManager newFlexibleDatesViewModelManager() {
    return new FlexibleDatesViewModelManager();
  }
}
