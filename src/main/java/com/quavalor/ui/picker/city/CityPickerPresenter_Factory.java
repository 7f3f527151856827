/*
 * Builds a CityPickerPresenter for the injector, taking its view model factory from a provider.
 */
package com.quavalor.ui.picker.city;

import com.quavalor.checkin.passengerdetails.info.CityDropdownViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPickerPresenter_Factory implements Factory<CityPickerPresenter> {
  private final Provider<CityDropdownViewModelFactory> cityDropdownViewModelFactoryProvider;

  public CityPickerPresenter_Factory(
      Provider<CityDropdownViewModelFactory> cityDropdownViewModelFactoryProvider) {
    this.cityDropdownViewModelFactoryProvider = cityDropdownViewModelFactoryProvider;
  }

  @Override
  public CityPickerPresenter get() {
    return provideInstance(cityDropdownViewModelFactoryProvider);
  }

  /**
   * Asks the provider for the factory each time, then constructs the presenter with it.
   */
  public static CityPickerPresenter provideInstance(
      Provider<CityDropdownViewModelFactory> cityDropdownViewModelFactoryProvider) {
    return new CityPickerPresenter(cityDropdownViewModelFactoryProvider.get());
  }

  /**
   * Wraps the provider only; no presenter is built until get is called.
   */
  public static CityPickerPresenter_Factory create(
      Provider<CityDropdownViewModelFactory> cityDropdownViewModelFactoryProvider) {
    return new CityPickerPresenter_Factory(cityDropdownViewModelFactoryProvider);
  }

  /**
   * Builds a presenter directly from a factory the caller already has, without going through a
   * provider.
   */
  public static CityPickerPresenter newCityPickerPresenter(
      CityDropdownViewModelFactory cityDropdownViewModelFactory) {
    return new CityPickerPresenter(cityDropdownViewModelFactory);
  }
}
