/*
 * Dagger factory for CityPickerListAdapter; the adapter needs no dependencies, so one shared
 * factory instance serves every request, and each get call builds a new adapter.
 */
package com.quavalor.moremenu.settings.locale.city.list;

import dagger.internal.Factory;

public final class CityPickerListAdapter_Factory implements Factory<CityPickerListAdapter> {
  private static final CityPickerListAdapter_Factory INSTANCE = new CityPickerListAdapter_Factory();

  @Override
  public CityPickerListAdapter get() {
    return provideInstance();
  }

  public static CityPickerListAdapter provideInstance() {
    return new CityPickerListAdapter();
  }

  public static CityPickerListAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds an adapter directly, without going through the factory.
   */
  public static CityPickerListAdapter newCityPickerListAdapter() {
    return new CityPickerListAdapter();
  }
}
