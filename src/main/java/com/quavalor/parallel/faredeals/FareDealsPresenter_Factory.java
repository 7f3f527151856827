/*
 * Dagger factory for FareDealsPresenter. It holds a provider for each of the five constructor
 * dependencies, and on every get it resolves each one and builds a new presenter. The static
 * helpers let a component build a presenter either from providers or from values it has already
 * resolved.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsService;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.support.preferences.OriginAirportFinder;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FareDealsPresenter_Factory implements Factory<FareDealsPresenter> {
  /**
   * One provider for each presenter constructor parameter, kept so that every get can resolve
   * fresh values.
   */
  private final Provider<FareDealsListViewModelFactory> viewModelFactoryProvider;

  private final Provider<FareDealsService> fareDealsServiceProvider;

  private final Provider<OriginAirportFinder> originAirportFinderProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FareDealsPresenter_Factory(
      Provider<FareDealsListViewModelFactory> viewModelFactoryProvider,
      Provider<FareDealsService> fareDealsServiceProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fareDealsServiceProvider = fareDealsServiceProvider;
    this.originAirportFinderProvider = originAirportFinderProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FareDealsPresenter get() {  
    // Nothing is cached, so each get returns a separate presenter with its own view field and its
    // own stored deals list.
    return provideInstance(viewModelFactoryProvider, fareDealsServiceProvider, originAirportFinderProvider, settingsPreferenceProvider, compositeDisposableProvider);
  }
  
  /**
   * Providers are resolved in constructor order and asked again on every call. Whether
   * dependencies such as the disposable container are shared between presenters depends on how
   * those providers are scoped.
   */
  public static FareDealsPresenter provideInstance(
      Provider<FareDealsListViewModelFactory> viewModelFactoryProvider,
      Provider<FareDealsService> fareDealsServiceProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new FareDealsPresenter(viewModelFactoryProvider.get(), fareDealsServiceProvider.get(), originAirportFinderProvider.get(), settingsPreferenceProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static FareDealsPresenter_Factory create(
      Provider<FareDealsListViewModelFactory> viewModelFactoryProvider,
      Provider<FareDealsService> fareDealsServiceProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new FareDealsPresenter_Factory(viewModelFactoryProvider, fareDealsServiceProvider, originAirportFinderProvider, settingsPreferenceProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor.
   */
  public static FareDealsPresenter newFareDealsPresenter(FareDealsListViewModelFactory viewModelFactory, FareDealsService fareDealsService, OriginAirportFinder originAirportFinder, SettingsPreferenceProvider settingsPreferenceProvider, CompositeDisposable compositeDisposable) {  
    return new FareDealsPresenter(viewModelFactory, fareDealsService, originAirportFinder, settingsPreferenceProvider, compositeDisposable);
  }
}
