/*
 * Supplies the contextual journey presenter to the dependency injector from seven providers, one
 * per constructor parameter. The instance method get and the static provideInstance both build a
 * new presenter on every call, fetching each dependency from its provider at that moment, so no
 * presenter is cached here. create wraps a set of providers in a new factory.
 * newMyTripsContextualJourneyPresenter builds a presenter directly from instances that already
 * exist.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.mytrips.RefreshHelper;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModelFactory;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModelFactory;
import com.quavalor.mytrips.listing.MyTripsListingViewModelFactory;
import com.quavalor.trip.details.TripProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyTripsContextualJourneyPresenter_Factory implements Factory<MyTripsContextualJourneyPresenter> {
  /**
   * The provider fields only store the suppliers; nothing is fetched from them until get runs.
   */
  private final Provider<MyTripsListingViewModelFactory> myTripsListingViewModelFactoryProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<TripProvider> tripProvider;

  private final Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider;

  private final Provider<RefreshHelper> refreshHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Arguments must be given in the same order as the presenter constructor's parameters, since
   * every method here passes them by position.
   */
  public MyTripsContextualJourneyPresenter_Factory(
      Provider<MyTripsListingViewModelFactory> myTripsListingViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<TripProvider> tripProvider,
      Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.myTripsListingViewModelFactoryProvider = myTripsListingViewModelFactoryProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.tripProvider = tripProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pagerItemViewModelFactoryProvider = pagerItemViewModelFactoryProvider;
    this.refreshHelperProvider = refreshHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyTripsContextualJourneyPresenter get() {
    // Delegates to the static builder, so injected and manual construction follow one path.
    return provideInstance(
        myTripsListingViewModelFactoryProvider,
        krisFlyerProvider,
        tripProvider,
        viewModelFactoryProvider,
        pagerItemViewModelFactoryProvider,
        refreshHelperProvider,
        compositeDisposableProvider);
  }

  public static MyTripsContextualJourneyPresenter provideInstance(
      Provider<MyTripsListingViewModelFactory> myTripsListingViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<TripProvider> tripProvider,
      Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider's get is called once per presenter. Whether dependencies such as the
    // disposable container are shared between presenters therefore depends on how those providers
    // are scoped.
    return new MyTripsContextualJourneyPresenter(
        myTripsListingViewModelFactoryProvider.get(),
        krisFlyerProvider.get(),
        tripProvider.get(),
        viewModelFactoryProvider.get(),
        pagerItemViewModelFactoryProvider.get(),
        refreshHelperProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Builds a factory without creating a presenter; the providers are kept for later get calls.
   */
  public static MyTripsContextualJourneyPresenter_Factory create(
      Provider<MyTripsListingViewModelFactory> myTripsListingViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<TripProvider> tripProvider,
      Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyTripsContextualJourneyPresenter_Factory(
        myTripsListingViewModelFactoryProvider,
        krisFlyerProvider,
        tripProvider,
        viewModelFactoryProvider,
        pagerItemViewModelFactoryProvider,
        refreshHelperProvider,
        compositeDisposableProvider);
  }

  /**
   * Uses no providers, for callers that already hold every dependency.
   */
  public static MyTripsContextualJourneyPresenter newMyTripsContextualJourneyPresenter(
      MyTripsListingViewModelFactory myTripsListingViewModelFactory,
      KrisFlyerProvider krisFlyerProvider,
      TripProvider tripProvider,
      MyTripsTripDetailsViewModelFactory viewModelFactory,
      MyTripsTripDetailsPagerItemViewModelFactory pagerItemViewModelFactory,
      RefreshHelper refreshHelper,
      CompositeDisposable compositeDisposable) {
    return new MyTripsContextualJourneyPresenter(
        myTripsListingViewModelFactory,
        krisFlyerProvider,
        tripProvider,
        viewModelFactory,
        pagerItemViewModelFactory,
        refreshHelper,
        compositeDisposable);
  }
}
