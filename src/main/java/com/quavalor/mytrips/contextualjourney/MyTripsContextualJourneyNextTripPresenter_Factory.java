/*
 * Builds MyTripsContextualJourneyNextTripPresenter objects for Dagger from eleven javax.inject
 * Provider references, one per presenter constructor parameter. create wraps the providers in a
 * factory. get passes them to the static provideInstance, which resolves each provider in a fixed
 * order and hands the results to the presenter's constructor.
 * newMyTripsContextualJourneyNextTripPresenter does the same construction from objects that are
 * already resolved, without any providers. The only state is the final provider fields, so one
 * factory can serve any number of get calls.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.mytrips.MyTripsService;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesService;
import com.quavalor.mytrips.details.CheckInBoardingPassRequestFactory;
import com.quavalor.trip.details.TripProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers get a presenter through get() and never see the
 * individual dependencies.
 */
public final class MyTripsContextualJourneyNextTripPresenter_Factory
    implements Factory<MyTripsContextualJourneyNextTripPresenter> {
  /**
   * Providers are stored unresolved: none of them is called in the constructor, only when a
   * presenter is actually built.
   */
  private final Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider;

  private final Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider;

  private final Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider;

  private final Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  private final Provider<OdMessagesService> odMessagesServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Despite the name, this holds a Provider whose get returns a TripProvider, and provideInstance
   * unwraps it just like the other fields.
   */
  private final Provider<TripProvider> tripProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MyTripsService> myTripsServiceProvider;

  /**
   * Only assigns the fields and does not check them. A null provider therefore shows up only when
   * get first calls it, as a NullPointerException from provideInstance.
   */
  public MyTripsContextualJourneyNextTripPresenter_Factory(
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider,
      Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider,
      Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<OdMessagesService> odMessagesServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TripProvider> tripProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MyTripsService> myTripsServiceProvider) {
    this.checkInSegmentRequestFactoryProvider = checkInSegmentRequestFactoryProvider;
    this.odMessagesRequestFactoryProvider = odMessagesRequestFactoryProvider;
    this.boardingPassRequestFactoryProvider = boardingPassRequestFactoryProvider;
    this.baggageDetailsRequestFactoryProvider = baggageDetailsRequestFactoryProvider;
    this.checkInServiceProvider = checkInServiceProvider;
    this.odMessagesServiceProvider = odMessagesServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.tripProvider = tripProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.myTripsServiceProvider = myTripsServiceProvider;
  }

  @Override
  public MyTripsContextualJourneyNextTripPresenter get() {
    // Each call builds a new presenter. The dependencies it receives are whatever the providers
    // return at that moment, so scoping is decided by the providers, not by this factory.
    return provideInstance(
        checkInSegmentRequestFactoryProvider,
        odMessagesRequestFactoryProvider,
        boardingPassRequestFactoryProvider,
        baggageDetailsRequestFactoryProvider,
        checkInServiceProvider,
        odMessagesServiceProvider,
        compositeDisposableProvider,
        tripProvider,
        checkInFeatureFlagProvider,
        dateTimeFormatterProvider,
        myTripsServiceProvider);
  }

  /**
   * Static so it can build a presenter from any set of providers, not just the ones held by a
   * factory instance.
   */
  public static MyTripsContextualJourneyNextTripPresenter provideInstance(
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider,
      Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider,
      Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<OdMessagesService> odMessagesServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TripProvider> tripProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MyTripsService> myTripsServiceProvider) {
    // Java evaluates these arguments left to right, so each provider's get runs exactly once per
    // presenter, in the order listed. If one throws, the later providers are not called and no
    // presenter is built.
    return new MyTripsContextualJourneyNextTripPresenter(
        checkInSegmentRequestFactoryProvider.get(),
        odMessagesRequestFactoryProvider.get(),
        boardingPassRequestFactoryProvider.get(),
        baggageDetailsRequestFactoryProvider.get(),
        checkInServiceProvider.get(),
        odMessagesServiceProvider.get(),
        compositeDisposableProvider.get(),
        tripProvider.get(),
        checkInFeatureFlagProvider.get(),
        dateTimeFormatterProvider.get(),
        myTripsServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. No provider is resolved until get is called
   * on the returned factory.
   */
  public static MyTripsContextualJourneyNextTripPresenter_Factory create(
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<OdMessagesRequestFactory> odMessagesRequestFactoryProvider,
      Provider<CheckInBoardingPassRequestFactory> boardingPassRequestFactoryProvider,
      Provider<BaggageDetailsRequestFactory> baggageDetailsRequestFactoryProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<OdMessagesService> odMessagesServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TripProvider> tripProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MyTripsService> myTripsServiceProvider) {
    return new MyTripsContextualJourneyNextTripPresenter_Factory(
        checkInSegmentRequestFactoryProvider,
        odMessagesRequestFactoryProvider,
        boardingPassRequestFactoryProvider,
        baggageDetailsRequestFactoryProvider,
        checkInServiceProvider,
        odMessagesServiceProvider,
        compositeDisposableProvider,
        tripProvider,
        checkInFeatureFlagProvider,
        dateTimeFormatterProvider,
        myTripsServiceProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved. No Provider is involved, so nothing
   * is looked up here.
   */
  public static MyTripsContextualJourneyNextTripPresenter newMyTripsContextualJourneyNextTripPresenter(
      CheckInSegmentRequestFactory checkInSegmentRequestFactory,
      OdMessagesRequestFactory odMessagesRequestFactory,
      CheckInBoardingPassRequestFactory boardingPassRequestFactory,
      BaggageDetailsRequestFactory baggageDetailsRequestFactory,
      CheckInService checkInService,
      OdMessagesService odMessagesService,
      CompositeDisposable compositeDisposable,
      TripProvider tripProvider,
      CheckInFeatureFlag checkInFeatureFlag,
      DateTimeFormatter dateTimeFormatter,
      MyTripsService myTripsService) {
    // Same constructor and argument order as provideInstance, so both paths yield presenters wired
    // identically for the same inputs.
    return new MyTripsContextualJourneyNextTripPresenter(
        checkInSegmentRequestFactory,
        odMessagesRequestFactory,
        boardingPassRequestFactory,
        baggageDetailsRequestFactory,
        checkInService,
        odMessagesService,
        compositeDisposable,
        tripProvider,
        checkInFeatureFlag,
        dateTimeFormatter,
        myTripsService);
  }
}
