/*
 * Builds MyTripsViewTripDetailsPresenter through Dagger's Factory interface from ten providers,
 * one per constructor argument. get delegates to provideInstance, which calls get on every
 * provider and passes the results to the presenter constructor in parameter order. Each presenter
 * therefore receives whatever those providers return at that moment, and whether the instances are
 * new or shared depends on how each provider is scoped. create wraps the providers in a factory,
 * while newMyTripsViewTripDetailsPresenter builds a presenter directly from ready instances
 * without any providers.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.msl.mytrips.MyTripsService;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequestFactory;
import com.quavalor.mytrips.RefreshHelper;
import com.quavalor.trip.details.TripProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Stores only providers, so no dependency is resolved until get is called.
 */
public final class MyTripsViewTripDetailsPresenter_Factory implements Factory<MyTripsViewTripDetailsPresenter> {
  private final Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider;

  private final Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider;

  private final Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider;

  /**
   * Because this provider is asked again on each get, whether two presenters share a
   * CompositeDisposable depends entirely on how it is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Despite its name, this is a provider and is resolved again on each get.
   */
  private final Provider<TripProvider> tripProvider;

  private final Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider;

  private final Provider<RefreshHelper> refreshHelperProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MyTripsService> myTripsServiceProvider;

  /**
   * Also a provider despite its name, resolved on each get like the others.
   */
  private final Provider<CheckInSummaryProvider> checkInSummaryProvider;

  /**
   * Only stores the providers; the static create method is the usual way to reach this
   * constructor.
   */
  public MyTripsViewTripDetailsPresenter_Factory(
      Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider,
      Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider,
      Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TripProvider> tripProvider,
      Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MyTripsService> myTripsServiceProvider,
      Provider<CheckInSummaryProvider> checkInSummaryProvider) {
    this.pagerItemViewModelFactoryProvider = pagerItemViewModelFactoryProvider;
    this.boardingPassRequestFactoryProvider = boardingPassRequestFactoryProvider;
    this.baggageDetailsRequestFactoryProvider = baggageDetailsRequestFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.tripProvider = tripProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.refreshHelperProvider = refreshHelperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.myTripsServiceProvider = myTripsServiceProvider;
    this.checkInSummaryProvider = checkInSummaryProvider;
  }

  @Override
  public MyTripsViewTripDetailsPresenter get() {
    // Each call builds a new presenter; the factory keeps no instance between calls.
    return provideInstance(
        pagerItemViewModelFactoryProvider,
        boardingPassRequestFactoryProvider,
        baggageDetailsRequestFactoryProvider,
        compositeDisposableProvider,
        tripProvider,
        viewModelFactoryProvider,
        refreshHelperProvider,
        dateTimeFormatterProvider,
        myTripsServiceProvider,
        checkInSummaryProvider);
  }

  /**
   * Calls get on each provider in constructor parameter order and passes the results straight
   * through. A provider that returns null passes null into the presenter, and the presenter
   * constructor does not check its arguments.
   */
  public static MyTripsViewTripDetailsPresenter provideInstance(
      Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider,
      Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider,
      Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TripProvider> tripProvider,
      Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MyTripsService> myTripsServiceProvider,
      Provider<CheckInSummaryProvider> checkInSummaryProvider) {
    return new MyTripsViewTripDetailsPresenter(
        pagerItemViewModelFactoryProvider.get(),
        boardingPassRequestFactoryProvider.get(),
        baggageDetailsRequestFactoryProvider.get(),
        compositeDisposableProvider.get(),
        tripProvider.get(),
        viewModelFactoryProvider.get(),
        refreshHelperProvider.get(),
        dateTimeFormatterProvider.get(),
        myTripsServiceProvider.get(),
        checkInSummaryProvider.get());
  }

  /**
   * Wraps the ten providers in a new factory without resolving any of them.
   */
  public static MyTripsViewTripDetailsPresenter_Factory create(
      Provider<MyTripsTripDetailsPagerItemViewModelFactory> pagerItemViewModelFactoryProvider,
      Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider,
      Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TripProvider> tripProvider,
      Provider<MyTripsTripDetailsViewModelFactory> viewModelFactoryProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MyTripsService> myTripsServiceProvider,
      Provider<CheckInSummaryProvider> checkInSummaryProvider) {
    return new MyTripsViewTripDetailsPresenter_Factory(
        pagerItemViewModelFactoryProvider,
        boardingPassRequestFactoryProvider,
        baggageDetailsRequestFactoryProvider,
        compositeDisposableProvider,
        tripProvider,
        viewModelFactoryProvider,
        refreshHelperProvider,
        dateTimeFormatterProvider,
        myTripsServiceProvider,
        checkInSummaryProvider);
  }

  /**
   * The last parameter is typed Object and cast below, so passing any other type compiles but
   * fails with a ClassCastException at the cast.
   */
  public static MyTripsViewTripDetailsPresenter newMyTripsViewTripDetailsPresenter(
      MyTripsTripDetailsPagerItemViewModelFactory pagerItemViewModelFactory,
      CheckInBoardingPassRequestFactory boardingPassRequestFactory,
      BaggageDetailsRequestFactory baggageDetailsRequestFactory,
      CompositeDisposable compositeDisposable,
      TripProvider tripProvider,
      MyTripsTripDetailsViewModelFactory viewModelFactory,
      RefreshHelper refreshHelper,
      DateTimeFormatter dateTimeFormatter,
      MyTripsService myTripsService,
      Object checkInSummaryProvider) {
    // Builds the presenter from the given instances in the same argument order as provideInstance.
    return new MyTripsViewTripDetailsPresenter(
        pagerItemViewModelFactory,
        boardingPassRequestFactory,
        baggageDetailsRequestFactory,
        compositeDisposable,
        tripProvider,
        viewModelFactory,
        refreshHelper,
        dateTimeFormatter,
        myTripsService,
        (CheckInSummaryProvider) checkInSummaryProvider);
  }
}
