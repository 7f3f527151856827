/*
 * Dagger factory that builds a PlacePresenter from five providers, taking a value from each one on
 * every get call. The static helpers offer the same construction from providers (provideInstance)
 * or from plain objects (newPlacePresenter), and create builds the factory itself.
 */
package com.quavalor.place.main;

import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps no instance cache: every get call constructs a new presenter, so any reuse is decided
 * where the factory is used.
 */
public final class PlacePresenter_Factory implements Factory<PlacePresenter> {
  private final Provider<PlaceProvider> providerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  private final Provider<CompareProvider> compareProvider;

  private final Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider;

  public PlacePresenter_Factory(
      Provider<PlaceProvider> providerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<CompareProvider> compareProvider,
      Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider) {
    this.providerProvider = providerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.compareProvider = compareProvider;
    this.fareDealsListViewModelFactoryProvider = fareDealsListViewModelFactoryProvider;
  }

  @Override
  public PlacePresenter get() {
    // Delegates to provideInstance so both entry points build presenters the same way.
    return provideInstance(
        providerProvider,
        compositeDisposableProvider,
        settingsPreferenceProvider,
        compareProvider,
        fareDealsListViewModelFactoryProvider);
  }

  public static PlacePresenter provideInstance(
      Provider<PlaceProvider> providerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<CompareProvider> compareProvider,
      Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider) {
    // The arguments follow the presenter constructor's order, with the settings provider before
    // the compare provider.
    return new PlacePresenter(
        providerProvider.get(),
        compositeDisposableProvider.get(),
        settingsPreferenceProvider.get(),
        compareProvider.get(),
        fareDealsListViewModelFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call; it only stores the providers and resolves none of them
   * until get is called.
   */
  public static PlacePresenter_Factory create(
      Provider<PlaceProvider> providerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<CompareProvider> compareProvider,
      Provider<FareDealsListViewModelFactory> fareDealsListViewModelFactoryProvider) {
    return new PlacePresenter_Factory(
        providerProvider,
        compositeDisposableProvider,
        settingsPreferenceProvider,
        compareProvider,
        fareDealsListViewModelFactoryProvider);
  }

  /**
   * Builds a presenter from ready objects without going through any Provider.
   */
  public static PlacePresenter newPlacePresenter(
      PlaceProvider provider,
      CompositeDisposable compositeDisposable,
      SettingsPreferenceProvider settingsPreferenceProvider,
      CompareProvider compareProvider,
      FareDealsListViewModelFactory fareDealsListViewModelFactory) {
    return new PlacePresenter(
        provider,
        compositeDisposable,
        settingsPreferenceProvider,
        compareProvider,
        fareDealsListViewModelFactory);
  }
}
