/*
 * Supplies FareFamilyViewModelsV2Factory to Dagger from five dependency providers: context,
 * background converter, currency formatter, minimum fare finder and fare family code converter.
 * create() wraps the providers in a new factory, and every get() call resolves all five and
 * constructs a fresh view model factory. newFareFamilyViewModelsV2Factory takes ready instances
 * and bypasses the providers. None of the members caches its result, so each request yields a
 * distinct object, and any sharing of the dependencies comes only from how the providers behave.
 */
package com.quavalor.booking.showflights;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.flightselection.FareFamilyMinimumFareFinder;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareFamilyViewModelsV2Factory_Factory implements Factory<FareFamilyViewModelsV2Factory> {
  /**
   * Each dependency is kept as a provider, so its value is requested at every get() call rather
   * than once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FareFamilyBackgroundConverter> backgroundConverterProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<FareFamilyMinimumFareFinder> fareFamilyMinimumFareFinderProvider;

  private final Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider;

  /**
   * Stores the providers in the same order that the view model factory's constructor takes them,
   * and that order must stay in step with provideInstance.
   */
  public FareFamilyViewModelsV2Factory_Factory(Provider<Context> contextProvider, Provider<FareFamilyBackgroundConverter> backgroundConverterProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<FareFamilyMinimumFareFinder> fareFamilyMinimumFareFinderProvider, Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider) {
    this.contextProvider = contextProvider;
    this.backgroundConverterProvider = backgroundConverterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.fareFamilyMinimumFareFinderProvider = fareFamilyMinimumFareFinderProvider;
    this.fareFamilyCodeConverterProvider = fareFamilyCodeConverterProvider;
  }

  @Override
  public FareFamilyViewModelsV2Factory get() {
    // Delegates to provideInstance so that the instance path and the static path share one
    // construction.
    return provideInstance(contextProvider, backgroundConverterProvider, currencyFormatterProvider, fareFamilyMinimumFareFinderProvider, fareFamilyCodeConverterProvider);
  }

  /**
   * Resolves the providers left to right and passes the results directly to the constructor, so a
   * provider that fails stops construction before any object exists.
   */
  public static FareFamilyViewModelsV2Factory provideInstance(Provider<Context> contextProvider, Provider<FareFamilyBackgroundConverter> backgroundConverterProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<FareFamilyMinimumFareFinder> fareFamilyMinimumFareFinderProvider, Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider) {
    return new FareFamilyViewModelsV2Factory(contextProvider.get(), backgroundConverterProvider.get(), currencyFormatterProvider.get(), fareFamilyMinimumFareFinderProvider.get(), fareFamilyCodeConverterProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the argument-free factories in this package, which
   * share one instance.
   */
  public static FareFamilyViewModelsV2Factory_Factory create(Provider<Context> contextProvider, Provider<FareFamilyBackgroundConverter> backgroundConverterProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<FareFamilyMinimumFareFinder> fareFamilyMinimumFareFinderProvider, Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider) {
    return new FareFamilyViewModelsV2Factory_Factory(contextProvider, backgroundConverterProvider, currencyFormatterProvider, fareFamilyMinimumFareFinderProvider, fareFamilyCodeConverterProvider);
  }

  /**
   * Builds the view model factory from instances that are already resolved, without going through
   * any provider.
   */
  public static FareFamilyViewModelsV2Factory newFareFamilyViewModelsV2Factory(Context context, FareFamilyBackgroundConverter backgroundConverter, CurrencyFormatter currencyFormatter, FareFamilyMinimumFareFinder fareFamilyMinimumFareFinder, FareFamilyCodeConverter fareFamilyCodeConverter) {
    return new FareFamilyViewModelsV2Factory(context, backgroundConverter, currencyFormatter, fareFamilyMinimumFareFinder, fareFamilyCodeConverter);
  }
}
