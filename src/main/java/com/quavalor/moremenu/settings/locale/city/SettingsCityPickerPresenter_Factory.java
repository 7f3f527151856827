/*
 * Hands Dagger SettingsCityPickerPresenter instances built from three providers. get() passes the
 * stored providers to provideInstance, which calls get() on each and passes the results to the
 * package-private constructor, so each call makes a new presenter. create() only wraps the
 * providers. newSettingsCityPickerPresenter builds a presenter from values that are already
 * resolved.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsCityPickerPresenter_Factory implements Factory<SettingsCityPickerPresenter> {
  /**
   * Unlike the other two fields, this one has no "Provider" suffix, but it is still a Provider
   * that is resolved on each get().
   */
  private final Provider<AirportProvider> airportProvider;

  private final Provider<CityPickerViewModelFactory> cityPickerViewModelFactoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingsCityPickerPresenter_Factory(
      Provider<AirportProvider> airportProvider,
      Provider<CityPickerViewModelFactory> cityPickerViewModelFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.airportProvider = airportProvider;
    this.cityPickerViewModelFactoryProvider = cityPickerViewModelFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SettingsCityPickerPresenter get() {
    return provideInstance(airportProvider, cityPickerViewModelFactoryProvider, compositeDisposableProvider);
  }

  public static SettingsCityPickerPresenter provideInstance(
      Provider<AirportProvider> airportProvider,
      Provider<CityPickerViewModelFactory> cityPickerViewModelFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The arguments are in constructor order: airport provider, view model factory, composite
    // disposable.
    return new SettingsCityPickerPresenter(
        airportProvider.get(), cityPickerViewModelFactoryProvider.get(), compositeDisposableProvider.get());
  }

  public static SettingsCityPickerPresenter_Factory create(
      Provider<AirportProvider> airportProvider,
      Provider<CityPickerViewModelFactory> cityPickerViewModelFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingsCityPickerPresenter_Factory(
        airportProvider, cityPickerViewModelFactoryProvider, compositeDisposableProvider);
  }

  /**
   * The second parameter is typed Object and is cast at the call below, so anything other than a
   * CityPickerViewModelFactory throws ClassCastException there.
   */
  public static SettingsCityPickerPresenter newSettingsCityPickerPresenter(
      AirportProvider airportProvider, Object cityPickerViewModelFactory,
      CompositeDisposable compositeDisposable) {
    return new SettingsCityPickerPresenter(airportProvider, (CityPickerViewModelFactory) cityPickerViewModelFactory, compositeDisposable);
  }
}
