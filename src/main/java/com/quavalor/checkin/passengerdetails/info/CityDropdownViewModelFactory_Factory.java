/*
 * Supplies CityDropdownViewModelFactory to Dagger through one shared factory instance from
 * create(). The target class has no dependencies, so get() and the static helpers each build a new
 * object.
 */
package com.quavalor.checkin.passengerdetails.info;

import dagger.internal.Factory;

public final class CityDropdownViewModelFactory_Factory implements Factory<CityDropdownViewModelFactory> {
  private static final CityDropdownViewModelFactory_Factory INSTANCE = new CityDropdownViewModelFactory_Factory();

  @Override
  public CityDropdownViewModelFactory get() {
    return provideInstance();
  }

  public static CityDropdownViewModelFactory provideInstance() {
    return new CityDropdownViewModelFactory();
  }

  public static CityDropdownViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static CityDropdownViewModelFactory newCityDropdownViewModelFactory() {
    return new CityDropdownViewModelFactory();
  }
}
