/*
 * Creates ReviewTripSummaryPresenterV2 for Dagger's Factory contract from five Providers, one for
 * each constructor argument. get delegates to provideInstance, which takes one value from each
 * provider and calls the constructor. create only wraps the providers, and
 * newReviewTripSummaryPresenterV2 takes dependencies that are already built. No presenter is
 * cached, so each get returns a new presenter with its own call to the CompositeDisposable
 * provider.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModelFactoryV2;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * I am a factory for ReviewTripSummaryPresenterV2.
 */
public final class ReviewTripSummaryPresenterV2_Factory implements Factory<ReviewTripSummaryPresenterV2> {

  private final Provider<TripSummaryListViewModelFactoryV2> viewModelFactoryProvider;
  private final Provider<BookingSessionProvider> bookingSessionProvider;
  private final Provider<FareConditionsService> fareConditionsServiceProvider;
  private final Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider;
  /**
   * The presenter keeps whatever this yields for its whole life and clears it in onViewPaused. If
   * presenters shared one instance, one presenter's pause would cancel another's fetches.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  public ReviewTripSummaryPresenterV2_Factory(
      Provider<TripSummaryListViewModelFactoryV2> viewModelFactoryProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareConditionsServiceProvider = fareConditionsServiceProvider;
    this.fullFareConditionsRequestFactoryProvider = fullFareConditionsRequestFactoryProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ReviewTripSummaryPresenterV2 get() {
    // Each call builds a new presenter. Whether its dependencies are shared depends on the
    // providers passed to create.
    return provideInstance(viewModelFactoryProvider, bookingSessionProvider, fareConditionsServiceProvider, fullFareConditionsRequestFactoryProvider, disposablesProvider);
  }

  public static ReviewTripSummaryPresenterV2 provideInstance(
      Provider<TripSummaryListViewModelFactoryV2> viewModelFactoryProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // The providers are queried in constructor argument order: view model factory, booking session
    // provider, fare conditions service, request factory, then disposables.
    return new ReviewTripSummaryPresenterV2(viewModelFactoryProvider.get(), bookingSessionProvider.get(), fareConditionsServiceProvider.get(), fullFareConditionsRequestFactoryProvider.get(), disposablesProvider.get());
  }

  public static ReviewTripSummaryPresenterV2_Factory create(
      Provider<TripSummaryListViewModelFactoryV2> viewModelFactoryProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FullFareConditionsRequestFactory> fullFareConditionsRequestFactoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // No provider is called here; values are fetched on each get.
    return new ReviewTripSummaryPresenterV2_Factory(viewModelFactoryProvider, bookingSessionProvider, fareConditionsServiceProvider, fullFareConditionsRequestFactoryProvider, disposablesProvider);
  }

  public static ReviewTripSummaryPresenterV2 newReviewTripSummaryPresenterV2(
      TripSummaryListViewModelFactoryV2 viewModelFactory,
      BookingSessionProvider bookingSessionProvider,
      FareConditionsService fareConditionsService,
      FullFareConditionsRequestFactory fullFareConditionsRequestFactory,
      CompositeDisposable disposables) {
    // Skips the providers entirely, so the caller supplies every dependency, including the
    // CompositeDisposable that the presenter clears on pause.
    return new ReviewTripSummaryPresenterV2(viewModelFactory, bookingSessionProvider, fareConditionsService, fullFareConditionsRequestFactory, disposables);
  }
}
