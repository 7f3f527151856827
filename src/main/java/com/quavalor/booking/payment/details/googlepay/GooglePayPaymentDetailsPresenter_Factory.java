/*
 * Builds GooglePayPaymentDetailsPresenter objects for Dagger through its Factory interface. The
 * twelve providers are captured once, by the constructor or by create, and nothing is resolved
 * until get() or provideInstance runs. At that point one instance is fetched from each provider
 * and passed by position to the presenter constructor. newGooglePayPaymentDetailsPresenter skips
 * the providers and takes ready instances. Every path yields a new presenter, and whether
 * presenters share collaborators depends only on what each provider returns.
 */
package com.quavalor.booking.payment.details.googlepay;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.payment.GooglePayProvider;
import com.quavalor.booking.payment.details.GetPnrCountDownTimerForGooglePay;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.payment.select.GooglePaySupportCardTransformer;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.googlepay.GooglePayDataTransformer;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Each field keeps a javax.inject.Provider rather than a resolved object, so every lookup is
 * deferred to get() and repeated on each call.
 */
public final class GooglePayPaymentDetailsPresenter_Factory implements Factory<GooglePayPaymentDetailsPresenter> {
  /**
   * The bookingSessionProvider, fareViewModelProvider and googlePayProvider fields each wrap a
   * type whose own name ends in Provider. Each is still a Provider of that type and needs get() to
   * reach the object the presenter uses.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider;

  private final Provider<FareViewModelProvider> fareViewModelProvider;

  private final Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider;

  private final Provider<FareConditionsService> fareConditionsServiceProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<GooglePayApi> googlePayApiProvider;

  private final Provider<GooglePayProvider> googlePayProvider;

  private final Provider<GooglePayDataTransformer> googlePaymentDataTransformerProvider;

  private final Provider<GetPnrCountDownTimerForGooglePay> getPnrCountDownTimerForGooglePayProvider;

  /**
   * The factory does not cache the CompositeDisposable. Whether two presenters share one depends
   * entirely on whether this provider returns the same object on repeated get() calls.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider;

  /**
   * The constructor only stores the providers and calls no get(), so creating the factory never
   * triggers creation of any dependency.
   */
  public GooglePayPaymentDetailsPresenter_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<GooglePayProvider> googlePayProvider,
      Provider<GooglePayDataTransformer> googlePaymentDataTransformerProvider,
      Provider<GetPnrCountDownTimerForGooglePay> getPnrCountDownTimerForGooglePayProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareConditionsRequestFactoryProvider = fareConditionsRequestFactoryProvider;
    this.fareViewModelProvider = fareViewModelProvider;
    this.seatSelectedAmountFactoryProvider = seatSelectedAmountFactoryProvider;
    this.fareConditionsServiceProvider = fareConditionsServiceProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.googlePayApiProvider = googlePayApiProvider;
    this.googlePayProvider = googlePayProvider;
    this.googlePaymentDataTransformerProvider = googlePaymentDataTransformerProvider;
    this.getPnrCountDownTimerForGooglePayProvider = getPnrCountDownTimerForGooglePayProvider;
    this.disposablesProvider = disposablesProvider;
    this.googlePaySupportCardTransformerProvider = googlePaySupportCardTransformerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call yields a distinct
   * presenter built from fresh get() results. The factory keeps no reference to the presenters it
   * makes.
   */
  @Override
  public GooglePayPaymentDetailsPresenter get() {
    return provideInstance(
        bookingSessionProvider,
        fareConditionsRequestFactoryProvider,
        fareViewModelProvider,
        seatSelectedAmountFactoryProvider,
        fareConditionsServiceProvider,
        bookingServiceProvider,
        googlePayApiProvider,
        googlePayProvider,
        googlePaymentDataTransformerProvider,
        getPnrCountDownTimerForGooglePayProvider,
        disposablesProvider,
        googlePaySupportCardTransformerProvider);
  }

  /**
   * Resolves the twelve providers left to right, in Java's argument evaluation order, and feeds
   * them to the presenter constructor. No null checks are made, so whatever a provider returns
   * reaches the constructor as is. An exception from any get() aborts the whole construction.
   */
  public static GooglePayPaymentDetailsPresenter provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<GooglePayProvider> googlePayProvider,
      Provider<GooglePayDataTransformer> googlePaymentDataTransformerProvider,
      Provider<GetPnrCountDownTimerForGooglePay> getPnrCountDownTimerForGooglePayProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider) {
    // The argument order must match the presenter constructor's parameter order exactly.
    return new GooglePayPaymentDetailsPresenter(bookingSessionProvider.get(), fareConditionsRequestFactoryProvider.get(), fareViewModelProvider.get(), seatSelectedAmountFactoryProvider.get(), fareConditionsServiceProvider.get(), bookingServiceProvider.get(), googlePayApiProvider.get(), googlePayProvider.get(), googlePaymentDataTransformerProvider.get(), getPnrCountDownTimerForGooglePayProvider.get(), disposablesProvider.get(), googlePaySupportCardTransformerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory on every call. No factory instance is shared, since
   * each one holds its own providers.
   */
  public static GooglePayPaymentDetailsPresenter_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FullFareConditionsRequestFactory> fareConditionsRequestFactoryProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<GooglePayProvider> googlePayProvider,
      Provider<GooglePayDataTransformer> googlePaymentDataTransformerProvider,
      Provider<GetPnrCountDownTimerForGooglePay> getPnrCountDownTimerForGooglePayProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider) {
    return new GooglePayPaymentDetailsPresenter_Factory(bookingSessionProvider, fareConditionsRequestFactoryProvider, fareViewModelProvider, seatSelectedAmountFactoryProvider, fareConditionsServiceProvider, bookingServiceProvider, googlePayApiProvider, googlePayProvider, googlePaymentDataTransformerProvider, getPnrCountDownTimerForGooglePayProvider, disposablesProvider, googlePaySupportCardTransformerProvider);
  }

  /**
   * Builds a presenter directly from already-resolved instances, with no Provider indirection, for
   * callers that wire the objects by hand. It keeps the same parameter order as provideInstance.
   */
  public static GooglePayPaymentDetailsPresenter newGooglePayPaymentDetailsPresenter(
      BookingSessionProvider bookingSessionProvider,
      FullFareConditionsRequestFactory fareConditionsRequestFactory,
      FareViewModelProvider fareViewModelProvider,
      SeatSelectedAmountFactory seatSelectedAmountFactory,
      FareConditionsService fareConditionsService, BookingService bookingService,
      GooglePayApi googlePayApi, GooglePayProvider googlePayProvider,
      GooglePayDataTransformer googlePaymentDataTransformer,
      GetPnrCountDownTimerForGooglePay getPnrCountDownTimerForGooglePay,
      CompositeDisposable disposables,
      GooglePaySupportCardTransformer googlePaySupportCardTransformer) {
    return new GooglePayPaymentDetailsPresenter(bookingSessionProvider, fareConditionsRequestFactory, fareViewModelProvider, seatSelectedAmountFactory, fareConditionsService, bookingService, googlePayApi, googlePayProvider, googlePaymentDataTransformer, getPnrCountDownTimerForGooglePay, disposables, googlePaySupportCardTransformer);
  }
}
