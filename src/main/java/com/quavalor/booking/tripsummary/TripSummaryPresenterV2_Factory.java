/*
 * Builds TripSummaryPresenterV2 instances for Dagger by holding one javax.inject Provider for each
 * of the presenter's eight constructor dependencies. The providers are captured once, through the
 * constructor or the static create method. Every call to get then pulls a value from each provider
 * and passes them to the presenter's constructor in a fixed order. The providers, not this class,
 * decide whether those values are new objects or shared ones. The static newTripSummaryPresenterV2
 * method skips providers entirely for callers that already hold the dependencies.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModelTransformer;
import com.quavalor.booking.passengerdetails.LeadPassengerTransformer;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModelFactoryV2;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TripSummaryPresenterV2_Factory implements Factory<TripSummaryPresenterV2> {
  /**
   * Each field is a provider rather than a resolved dependency, so resolution is deferred until
   * get is called and repeated on every call.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<FareViewModelTransformer> fareViewModelTransformerProvider;

  private final Provider<TripSummaryListViewModelFactoryV2> tripSummaryListViewModelFactoryV2Provider;

  private final Provider<LeadPassengerTransformer> leadPassengerTransformerProvider;

  private final Provider<FareConditionsService> fareConditionsServiceProvider;

  private final Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider;

  /**
   * The presenter's disposables container comes from this provider. If it returns a new
   * CompositeDisposable per call, each presenter gets its own, and disposing one leaves the others
   * untouched.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  public TripSummaryPresenterV2_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TripSummaryListViewModelFactoryV2> tripSummaryListViewModelFactoryV2Provider,
      Provider<LeadPassengerTransformer> leadPassengerTransformerProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.fareViewModelTransformerProvider = fareViewModelTransformerProvider;
    this.tripSummaryListViewModelFactoryV2Provider = tripSummaryListViewModelFactoryV2Provider;
    this.leadPassengerTransformerProvider = leadPassengerTransformerProvider;
    this.fareConditionsServiceProvider = fareConditionsServiceProvider;
    this.fullFareConditionsRequestFactoryProvider = fullFareConditionsRequestFactoryProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public TripSummaryPresenterV2 get() {
    return provideInstance(bookingSessionProvider, krisFlyerProvider, fareViewModelTransformerProvider, tripSummaryListViewModelFactoryV2Provider, leadPassengerTransformerProvider, fareConditionsServiceProvider, fullFareConditionsRequestFactoryProvider, disposablesProvider);
  }

  public static TripSummaryPresenterV2 provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TripSummaryListViewModelFactoryV2> tripSummaryListViewModelFactoryV2Provider,
      Provider<LeadPassengerTransformer> leadPassengerTransformerProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // The provider values are read left to right in the presenter constructor's parameter order.
    // All eight parameter types differ, so a reordering would be caught at compile time rather
    // than passing the wrong dependency.
    return new TripSummaryPresenterV2(bookingSessionProvider.get(), krisFlyerProvider.get(), fareViewModelTransformerProvider.get(), tripSummaryListViewModelFactoryV2Provider.get(), leadPassengerTransformerProvider.get(), fareConditionsServiceProvider.get(), fullFareConditionsRequestFactoryProvider.get(), disposablesProvider.get());
  }

  /**
   * Only wraps the providers and queries none of them. Dependencies are first resolved when get
   * runs.
   */
  public static TripSummaryPresenterV2_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TripSummaryListViewModelFactoryV2> tripSummaryListViewModelFactoryV2Provider,
      Provider<LeadPassengerTransformer> leadPassengerTransformerProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new TripSummaryPresenterV2_Factory(bookingSessionProvider, krisFlyerProvider, fareViewModelTransformerProvider, tripSummaryListViewModelFactoryV2Provider, leadPassengerTransformerProvider, fareConditionsServiceProvider, fullFareConditionsRequestFactoryProvider, disposablesProvider);
  }

  /**
   * Constructs the presenter directly from dependencies the caller has already resolved, bypassing
   * the providers. Each call still produces a new presenter.
   */
  public static TripSummaryPresenterV2 newTripSummaryPresenterV2(
      BookingSessionProvider bookingSessionProvider, KrisFlyerProvider krisFlyerProvider,
      FareViewModelTransformer fareViewModelTransformer,
      TripSummaryListViewModelFactoryV2 tripSummaryListViewModelFactoryV2,
      LeadPassengerTransformer leadPassengerTransformer,
      FareConditionsService fareConditionsService,
      FullFareConditionsRequestFactory fullFareConditionsRequestFactory,
      CompositeDisposable disposables) {
    return new TripSummaryPresenterV2(bookingSessionProvider, krisFlyerProvider, fareViewModelTransformer, tripSummaryListViewModelFactoryV2, leadPassengerTransformer, fareConditionsService, fullFareConditionsRequestFactory, disposables);
  }
}
