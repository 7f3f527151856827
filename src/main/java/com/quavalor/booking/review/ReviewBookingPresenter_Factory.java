/*
 * Builds ReviewBookingPresenter instances for Dagger from twelve Provider objects, one for each
 * constructor parameter. An instance of the factory keeps the providers and creates a new
 * presenter on each get call. The static methods run the same construction, either from providers
 * or from values already resolved, without holding a factory.
 */
package com.quavalor.booking.review;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.FareViewModelTransformer;
import com.quavalor.booking.OdInfoHelper;
import com.quavalor.booking.review.seatmap.SeatMapProvider;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.booking.BookingService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request presenters through get without knowing the
 * constructor's parameter list.
 */
public final class ReviewBookingPresenter_Factory implements Factory<ReviewBookingPresenter> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved only when a
   * presenter is built, not when the factory is created.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<FareViewModelTransformer> fareViewModelTransformerProvider;

  private final Provider<TravellingPassengerHelper> travellingPassengerHelperProvider;

  private final Provider<SeatMapProvider> seatMapProvider;

  private final Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider;

  private final Provider<FareViewModelProvider> fareViewModelProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<OdInfoHelper> odInfoHelperProvider;

  private final Provider<UpdateSeatSelectionHelper> updateSeatSelectionHelperProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory has no side
   * effects on the dependencies.
   */
  public ReviewBookingPresenter_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TravellingPassengerHelper> travellingPassengerHelperProvider,
      Provider<SeatMapProvider> seatMapProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<OdInfoHelper> odInfoHelperProvider,
      Provider<UpdateSeatSelectionHelper> updateSeatSelectionHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareViewModelTransformerProvider = fareViewModelTransformerProvider;
    this.travellingPassengerHelperProvider = travellingPassengerHelperProvider;
    this.seatMapProvider = seatMapProvider;
    this.seatSelectedAmountFactoryProvider = seatSelectedAmountFactoryProvider;
    this.fareViewModelProvider = fareViewModelProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.odInfoHelperProvider = odInfoHelperProvider;
    this.updateSeatSelectionHelperProvider = updateSeatSelectionHelperProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReviewBookingPresenter get() {
    // Delegates to provideInstance, so each call resolves all twelve providers again and returns a
    // new presenter; no presenter is cached here.
    return provideInstance(bookingSessionProvider, fareViewModelTransformerProvider, travellingPassengerHelperProvider, seatMapProvider, seatSelectedAmountFactoryProvider, fareViewModelProvider, currencyFormatterProvider, bookingServiceProvider, odInfoHelperProvider, updateSeatSelectionHelperProvider, bookingFeatureFlagProvider, compositeDisposableProvider);
  }

  /**
   * Static so that code holding only providers can build a presenter without creating a factory
   * first.
   */
  public static ReviewBookingPresenter provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TravellingPassengerHelper> travellingPassengerHelperProvider,
      Provider<SeatMapProvider> seatMapProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<OdInfoHelper> odInfoHelperProvider,
      Provider<UpdateSeatSelectionHelper> updateSeatSelectionHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each provider is called once, in the constructor's parameter order. Whether a provider
    // returns a shared object or a new one depends on how that dependency is bound, not on this
    // class. If any provider throws, no presenter is created.
    return new ReviewBookingPresenter(bookingSessionProvider.get(), fareViewModelTransformerProvider.get(), travellingPassengerHelperProvider.get(), seatMapProvider.get(), seatSelectedAmountFactoryProvider.get(), fareViewModelProvider.get(), currencyFormatterProvider.get(), bookingServiceProvider.get(), odInfoHelperProvider.get(), updateSeatSelectionHelperProvider.get(), bookingFeatureFlagProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the given providers in a new factory on every call; no provider is called here.
   */
  public static ReviewBookingPresenter_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelTransformer> fareViewModelTransformerProvider,
      Provider<TravellingPassengerHelper> travellingPassengerHelperProvider,
      Provider<SeatMapProvider> seatMapProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<OdInfoHelper> odInfoHelperProvider,
      Provider<UpdateSeatSelectionHelper> updateSeatSelectionHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The arguments are passed through unchanged and in the same order as the constructor's
    // parameters.
    return new ReviewBookingPresenter_Factory(bookingSessionProvider, fareViewModelTransformerProvider, travellingPassengerHelperProvider, seatMapProvider, seatSelectedAmountFactoryProvider, fareViewModelProvider, currencyFormatterProvider, bookingServiceProvider, odInfoHelperProvider, updateSeatSelectionHelperProvider, bookingFeatureFlagProvider, compositeDisposableProvider);
  }

  /**
   * For callers that already hold every dependency; it passes them straight to the constructor
   * with no Provider involved.
   */
  public static ReviewBookingPresenter newReviewBookingPresenter(
      BookingSessionProvider bookingSessionProvider,
      FareViewModelTransformer fareViewModelTransformer,
      TravellingPassengerHelper travellingPassengerHelper,
      SeatMapProvider seatMapProvider,
      SeatSelectedAmountFactory seatSelectedAmountFactory,
      FareViewModelProvider fareViewModelProvider,
      CurrencyFormatter currencyFormatter,
      BookingService bookingService,
      OdInfoHelper odInfoHelper,
      UpdateSeatSelectionHelper updateSeatSelectionHelper,
      BookingFeatureFlag bookingFeatureFlag,
      CompositeDisposable compositeDisposable) {
    // Returns a new presenter on each call; the caller owns the result and the CompositeDisposable
    // passed in.
    return new ReviewBookingPresenter(bookingSessionProvider, fareViewModelTransformer, travellingPassengerHelper, seatMapProvider, seatSelectedAmountFactory, fareViewModelProvider, currencyFormatter, bookingService, odInfoHelper, updateSeatSelectionHelper, bookingFeatureFlag, compositeDisposable);
  }
}
