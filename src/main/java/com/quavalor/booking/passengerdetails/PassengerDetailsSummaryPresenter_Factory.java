/*
 * Builds PassengerDetailsSummaryPresenter objects under the dagger Factory contract, holding one
 * javax.inject Provider for each of the presenter's twelve dependencies. The constructor or create
 * stores the providers. get passes them to provideInstance, which calls get on each one and feeds
 * the results to the presenter constructor in a fixed order. newPassengerDetailsSummaryPresenter
 * skips providers and takes dependencies the caller already holds. The only state is the final
 * provider fields, so one factory can serve any number of get calls.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModelTransformer;
import com.quavalor.booking.LeadPassengerLastNameFinder;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Because dagger's Factory is itself a Provider, this object can be passed wherever a Provider of
 * the presenter is expected. Each get call runs new, so callers that want one shared presenter
 * must cache it themselves.
 */
public final class PassengerDetailsSummaryPresenter_Factory implements Factory<PassengerDetailsSummaryPresenter> {
  /**
   * Nothing is pulled from this or any other provider field until get runs, so creating the
   * factory builds none of the presenter's dependencies.
   */
  private final Provider<PassengerDetailsSummaryViewModelFactory> viewModelFactoryProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<PassengerModelManager> passengerModelManagerProvider;

  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<FareViewModelTransformer> fareViewModelTransformerProvider;

  private final Provider<TravellingPassengersFactory> travellingPassengersFactoryProvider;

  private final Provider<LeadPassengerLastNameFinder> leadPassengerLastNameFinderProvider;

  private final Provider<PassengerEdgeCasesHelper> passengerEdgeCaseHelperProvider;

  private final Provider<FlightIdTransformer> flightIdTransformerProvider;

  private final Provider<PassengerDetailsSummaryProvider> passengerDetailsSummaryProvider;

  private final Provider<UpdatePassengerDetailsHelper> updatePassengerDetailsHelperProvider;

  /**
   * Whether two presenters share one CompositeDisposable depends on how this provider is bound,
   * not on this class, because every get here asks it again.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The providers are stored as given, with no null checks, so a null provider shows up only as a
   * NullPointerException on the first get.
   */
  public PassengerDetailsSummaryPresenter_Factory(
      Provider<PassengerDetailsSummaryViewModelFactory> viewModelFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<PassengerModelManager> passengerModelManagerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TravellingPassengersFactory> travellingPassengersFactoryProvider,
      Provider<LeadPassengerLastNameFinder> leadPassengerLastNameFinderProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCaseHelperProvider,
      Provider<FlightIdTransformer> flightIdTransformerProvider,
      Provider<PassengerDetailsSummaryProvider> passengerDetailsSummaryProvider,
      Provider<UpdatePassengerDetailsHelper> updatePassengerDetailsHelperProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.passengerModelManagerProvider = passengerModelManagerProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareViewModelTransformerProvider = fareViewModelTransformerProvider;
    this.travellingPassengersFactoryProvider = travellingPassengersFactoryProvider;
    this.leadPassengerLastNameFinderProvider = leadPassengerLastNameFinderProvider;
    this.passengerEdgeCaseHelperProvider = passengerEdgeCaseHelperProvider;
    this.flightIdTransformerProvider = flightIdTransformerProvider;
    this.passengerDetailsSummaryProvider = passengerDetailsSummaryProvider;
    this.updatePassengerDetailsHelperProvider = updatePassengerDetailsHelperProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public PassengerDetailsSummaryPresenter get() {
    // Routing through the static provideInstance keeps one construction path for both this
    // instance method and callers that hold their own providers.
    return provideInstance(viewModelFactoryProvider, bookingFeatureFlagProvider,
        passengerModelManagerProvider, bookingSessionProvider, fareViewModelTransformerProvider,
        travellingPassengersFactoryProvider, leadPassengerLastNameFinderProvider,
        passengerEdgeCaseHelperProvider, flightIdTransformerProvider, passengerDetailsSummaryProvider, updatePassengerDetailsHelperProvider, disposablesProvider);
  }

  /**
   * Calls get on every provider in argument order and passes the results by position. All twelve
   * types differ, so a swapped position fails to compile instead of silently miswiring. If any
   * provider's get throws, no presenter is built and the exception reaches the caller.
   */
  public static PassengerDetailsSummaryPresenter provideInstance(
      Provider<PassengerDetailsSummaryViewModelFactory> viewModelFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<PassengerModelManager> passengerModelManagerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TravellingPassengersFactory> travellingPassengersFactoryProvider,
      Provider<LeadPassengerLastNameFinder> leadPassengerLastNameFinderProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCaseHelperProvider,
      Provider<FlightIdTransformer> flightIdTransformerProvider,
      Provider<PassengerDetailsSummaryProvider> passengerDetailsSummaryProvider,
      Provider<UpdatePassengerDetailsHelper> updatePassengerDetailsHelperProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PassengerDetailsSummaryPresenter(viewModelFactoryProvider.get(),
        bookingFeatureFlagProvider.get(), passengerModelManagerProvider.get(),
        bookingSessionProvider.get(), fareViewModelTransformerProvider.get(),
        travellingPassengersFactoryProvider.get(), leadPassengerLastNameFinderProvider.get(),
        passengerEdgeCaseHelperProvider.get(), flightIdTransformerProvider.get(), passengerDetailsSummaryProvider.get(), updatePassengerDetailsHelperProvider.get(), disposablesProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers; it adds no checks or caching.
   */
  public static PassengerDetailsSummaryPresenter_Factory create(
      Provider<PassengerDetailsSummaryViewModelFactory> viewModelFactoryProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<PassengerModelManager> passengerModelManagerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TravellingPassengersFactory> travellingPassengersFactoryProvider,
      Provider<LeadPassengerLastNameFinder> leadPassengerLastNameFinderProvider,
      Provider<PassengerEdgeCasesHelper> passengerEdgeCaseHelperProvider,
      Provider<FlightIdTransformer> flightIdTransformerProvider,
      Provider<PassengerDetailsSummaryProvider> passengerDetailsSummaryProvider,
      Provider<UpdatePassengerDetailsHelper> updatePassengerDetailsHelperProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PassengerDetailsSummaryPresenter_Factory(viewModelFactoryProvider,
        bookingFeatureFlagProvider, passengerModelManagerProvider, bookingSessionProvider,
        fareViewModelTransformerProvider, travellingPassengersFactoryProvider,
        leadPassengerLastNameFinderProvider, passengerEdgeCaseHelperProvider,
        flightIdTransformerProvider, passengerDetailsSummaryProvider, updatePassengerDetailsHelperProvider, disposablesProvider);
  }

  /**
   * Builds a fresh presenter straight from dependencies that already exist, with no providers
   * involved, for example when wiring the presenter by hand.
   */
  public static PassengerDetailsSummaryPresenter newPassengerDetailsSummaryPresenter(
      PassengerDetailsSummaryViewModelFactory viewModelFactory,
      BookingFeatureFlag bookingFeatureFlag, PassengerModelManager passengerModelManager,
      BookingSessionProvider bookingSessionProvider,
      FareViewModelTransformer fareViewModelTransformer,
      TravellingPassengersFactory travellingPassengersFactory,
      LeadPassengerLastNameFinder leadPassengerLastNameFinder,
      PassengerEdgeCasesHelper passengerEdgeCaseHelper, Object flightIdTransformer,
      PassengerDetailsSummaryProvider passengerDetailsSummaryProvider,
      UpdatePassengerDetailsHelper updatePassengerDetailsHelper,
      CompositeDisposable disposables) {
    // flightIdTransformer arrives typed as Object and is cast here. Any other type throws
    // ClassCastException at this call, while null passes the cast and reaches the presenter as
    // null.
    return new PassengerDetailsSummaryPresenter(viewModelFactory,
        bookingFeatureFlag, passengerModelManager, bookingSessionProvider,
        fareViewModelTransformer, travellingPassengersFactory, leadPassengerLastNameFinder,
        passengerEdgeCaseHelper, (FlightIdTransformer) flightIdTransformer, passengerDetailsSummaryProvider, updatePassengerDetailsHelper, disposables);
  }
}
