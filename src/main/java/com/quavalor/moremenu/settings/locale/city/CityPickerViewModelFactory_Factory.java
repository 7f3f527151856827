/*
 * Hands Dagger CityPickerViewModelFactory instances from one shared stateless Factory object;
 * get(), provideInstance() and newCityPickerViewModelFactory() each build a new instance.
 */
package com.quavalor.moremenu.settings.locale.city;

import dagger.internal.Factory;

public final class CityPickerViewModelFactory_Factory implements Factory<CityPickerViewModelFactory> {
  /**
   * The factory holds no state, so this single object is what create() returns to every caller.
   */
  private static final CityPickerViewModelFactory_Factory INSTANCE = new CityPickerViewModelFactory_Factory();

  @Override
  public CityPickerViewModelFactory get() {
    return provideInstance();
  }

  public static CityPickerViewModelFactory provideInstance() {
    return new CityPickerViewModelFactory();
  }

  public static CityPickerViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static CityPickerViewModelFactory newCityPickerViewModelFactory() {
    return new CityPickerViewModelFactory();
  }
}
