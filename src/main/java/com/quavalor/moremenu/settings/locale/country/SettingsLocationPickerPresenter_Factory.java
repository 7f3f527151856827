/*
 * Dagger factory for SettingsLocationPickerPresenter. get builds a new presenter on each call,
 * fetching the view-model provider and a CompositeDisposable from their providers each time, so
 * two presenters share one disposable container only if its binding returns the same instance. The
 * static methods build the factory or a presenter directly.
 */
package com.quavalor.moremenu.settings.locale.country;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsLocationPickerPresenter_Factory implements Factory<SettingsLocationPickerPresenter> {
  private final Provider<LocationPickerViewModelProvider> locationPickerViewModelProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SettingsLocationPickerPresenter_Factory(
      Provider<LocationPickerViewModelProvider> locationPickerViewModelProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.locationPickerViewModelProvider = locationPickerViewModelProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SettingsLocationPickerPresenter get() {
    return provideInstance(locationPickerViewModelProvider, compositeDisposableProvider);
  }

  public static SettingsLocationPickerPresenter provideInstance(
      Provider<LocationPickerViewModelProvider> locationPickerViewModelProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Arguments follow the constructor's order: view-model provider first, then the disposable
    // container.
    return new SettingsLocationPickerPresenter(locationPickerViewModelProvider.get(), compositeDisposableProvider.get());
  }

  public static SettingsLocationPickerPresenter_Factory create(
      Provider<LocationPickerViewModelProvider> locationPickerViewModelProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SettingsLocationPickerPresenter_Factory(locationPickerViewModelProvider, compositeDisposableProvider);
  }

  public static SettingsLocationPickerPresenter newSettingsLocationPickerPresenter(
      Object locationPickerViewModelProvider, CompositeDisposable compositeDisposable) {
    // The first argument is typed Object and cast here, so passing anything other than a
    // LocationPickerViewModelProvider fails with ClassCastException when this runs.
    return new SettingsLocationPickerPresenter((LocationPickerViewModelProvider) locationPickerViewModelProvider, compositeDisposable);
  }
}
