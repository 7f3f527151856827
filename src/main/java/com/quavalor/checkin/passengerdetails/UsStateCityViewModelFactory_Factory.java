/*
 * Supplies UsStateCityViewModelFactory to Dagger through one shared factory instance returned by
 * create(). The target class has no state or dependencies, so get() and the static helpers simply
 * build a new object each time.
 */
package com.quavalor.checkin.passengerdetails;

import dagger.internal.Factory;

public final class UsStateCityViewModelFactory_Factory implements Factory<UsStateCityViewModelFactory> {
  private static final UsStateCityViewModelFactory_Factory INSTANCE = new UsStateCityViewModelFactory_Factory();

  @Override
  public UsStateCityViewModelFactory get() {
    return provideInstance();
  }

  public static UsStateCityViewModelFactory provideInstance() {
    return new UsStateCityViewModelFactory();
  }

  public static UsStateCityViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static UsStateCityViewModelFactory newUsStateCityViewModelFactory() {
    return new UsStateCityViewModelFactory();
  }
}
