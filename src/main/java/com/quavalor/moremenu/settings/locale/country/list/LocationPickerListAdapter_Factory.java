/*
 * Supplies LocationPickerListAdapter instances to Dagger: create returns one shared factory, while
 * get, provideInstance and newLocationPickerListAdapter each build a fresh adapter that takes no
 * arguments.
 */
package com.quavalor.moremenu.settings.locale.country.list;

import dagger.internal.Factory;

public final class LocationPickerListAdapter_Factory implements Factory<LocationPickerListAdapter> {
  private static final LocationPickerListAdapter_Factory INSTANCE = new LocationPickerListAdapter_Factory();

  @Override
  public LocationPickerListAdapter get() {
    return provideInstance();
  }

  public static LocationPickerListAdapter provideInstance() {
    return new LocationPickerListAdapter();
  }

  public static LocationPickerListAdapter_Factory create() {
    return INSTANCE;
  }

  public static LocationPickerListAdapter newLocationPickerListAdapter() {
    return new LocationPickerListAdapter();
  }
}
