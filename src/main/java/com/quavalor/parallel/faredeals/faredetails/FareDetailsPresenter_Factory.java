/*
 * Builds FareDetailsPresenter instances for Dagger from seven providers, one per constructor
 * argument. get() pulls a value from every provider and calls the presenter constructor, so each
 * call yields a new presenter built from whatever the providers return at that moment. create
 * wraps providers in a factory, provideInstance performs the same construction without a factory
 * object, and newFareDetailsPresenter takes ready-made dependencies. Every method passes arguments
 * in the presenter constructor's order.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.faredeals.FareDealsService;
import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fields hold Providers, not instances, so dependencies are fetched at each get() rather than when
 * the factory is built.
 */
public final class FareDetailsPresenter_Factory implements Factory<FareDetailsPresenter> {
  private final Provider<FareDealsFareDetailsRequestFactory>
      fareDealsFareDetailsRequestFactoryProvider;

  private final Provider<FareDealsService> serviceProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<FareDealsDateFormatter> dateFormatterProvider;

  private final Provider<FareDetailsManager> fareDetailsManagerProvider;

  private final Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FareDetailsPresenter_Factory(
      Provider<FareDealsFareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsService> serviceProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.fareDealsFareDetailsRequestFactoryProvider = fareDealsFareDetailsRequestFactoryProvider;
    this.serviceProvider = serviceProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fareDetailsManagerProvider = fareDetailsManagerProvider;
    this.advancePurchaseDateFormatterProvider = advancePurchaseDateFormatterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FareDetailsPresenter get() {
    // Delegates to the static method, so the instance path and the static path construct the
    // presenter the same way.
    return provideInstance(
        fareDealsFareDetailsRequestFactoryProvider,
        serviceProvider,
        cabinClassCodeConverterProvider,
        dateFormatterProvider,
        fareDetailsManagerProvider,
        advancePurchaseDateFormatterProvider,
        compositeDisposableProvider);
  }

  /**
   * Calls get() on each provider once, in constructor order. Whether a provider returns a shared
   * or a fresh object is up to that provider, not this method.
   */
  public static FareDetailsPresenter provideInstance(
      Provider<FareDealsFareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsService> serviceProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareDetailsPresenter(
        fareDealsFareDetailsRequestFactoryProvider.get(),
        serviceProvider.get(),
        cabinClassCodeConverterProvider.get(),
        dateFormatterProvider.get(),
        fareDetailsManagerProvider.get(),
        advancePurchaseDateFormatterProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and resolves nothing.
   */
  public static FareDetailsPresenter_Factory create(
      Provider<FareDealsFareDetailsRequestFactory> fareDealsFareDetailsRequestFactoryProvider,
      Provider<FareDealsService> serviceProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<FareDealsDateFormatter> dateFormatterProvider,
      Provider<FareDetailsManager> fareDetailsManagerProvider,
      Provider<AdvancePurchaseDateFormatter> advancePurchaseDateFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FareDetailsPresenter_Factory(
        fareDealsFareDetailsRequestFactoryProvider,
        serviceProvider,
        cabinClassCodeConverterProvider,
        dateFormatterProvider,
        fareDetailsManagerProvider,
        advancePurchaseDateFormatterProvider,
        compositeDisposableProvider);
  }

  /**
   * Takes already resolved dependencies and constructs the presenter directly, with no provider
   * lookup.
   */
  public static FareDetailsPresenter newFareDetailsPresenter(
      FareDealsFareDetailsRequestFactory fareDealsFareDetailsRequestFactory,
      FareDealsService service,
      CabinClassCodeConverter cabinClassCodeConverter,
      FareDealsDateFormatter dateFormatter,
      FareDetailsManager fareDetailsManager,
      AdvancePurchaseDateFormatter advancePurchaseDateFormatter,
      CompositeDisposable compositeDisposable) {
    return new FareDetailsPresenter(
        fareDealsFareDetailsRequestFactory,
        service,
        cabinClassCodeConverter,
        dateFormatter,
        fareDetailsManager,
        advancePurchaseDateFormatter,
        compositeDisposable);
  }
}
