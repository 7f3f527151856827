/*
 * Implements Dagger's Factory for SelectPaymentPresenter. It holds one Provider for each of the
 * presenter's nine constructor dependencies and resolves them only when an instance is built.
 * get() delegates to the static provideInstance, which calls each Provider once and passes the
 * results to the constructor. create wraps providers into a factory, and newSelectPaymentPresenter
 * builds a presenter from instances that are already resolved.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.payment.select.paymenttypes.PaymentCardTypeFactory;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.googlepay.GooglePayApi;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectPaymentPresenter_Factory implements Factory<SelectPaymentPresenter> {
  /**
   * This field keeps the plain dependency name, yet it holds a Provider, unlike the fields below
   * with their "Provider" suffix. The same pattern applies to the next two fields.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<FareViewModelProvider> fareViewModelProvider;

  private final Provider<GroupedTokenPaymentDetailsProvider> groupedTokenPaymentDetailsProvider;

  private final Provider<GooglePayApi> googlePayApiProvider;

  private final Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider;

  private final Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider;

  private final Provider<PaymentCardTypeFactory> paymentCardTypeFactoryProvider;

  private final Provider<CcsfLanguageUrlFormatter> languageUrlFormatterProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public SelectPaymentPresenter_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<GroupedTokenPaymentDetailsProvider> groupedTokenPaymentDetailsProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<PaymentCardTypeFactory> paymentCardTypeFactoryProvider,
      Provider<CcsfLanguageUrlFormatter> languageUrlFormatterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareViewModelProvider = fareViewModelProvider;
    this.groupedTokenPaymentDetailsProvider = groupedTokenPaymentDetailsProvider;
    this.googlePayApiProvider = googlePayApiProvider;
    this.googlePaySupportCardTransformerProvider = googlePaySupportCardTransformerProvider;
    this.seatSelectedAmountFactoryProvider = seatSelectedAmountFactoryProvider;
    this.paymentCardTypeFactoryProvider = paymentCardTypeFactoryProvider;
    this.languageUrlFormatterProvider = languageUrlFormatterProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Every call builds a new presenter and calls get() on every provider again. Whether those
   * dependencies are shared between presenters depends on how each Provider is scoped, not on this
   * class.
   */
  @Override
  public SelectPaymentPresenter get() {
    return provideInstance(bookingSessionProvider, fareViewModelProvider, groupedTokenPaymentDetailsProvider, googlePayApiProvider, googlePaySupportCardTransformerProvider, seatSelectedAmountFactoryProvider, paymentCardTypeFactoryProvider, languageUrlFormatterProvider, disposablesProvider);
  }

  public static SelectPaymentPresenter provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<GroupedTokenPaymentDetailsProvider> groupedTokenPaymentDetailsProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<PaymentCardTypeFactory> paymentCardTypeFactoryProvider,
      Provider<CcsfLanguageUrlFormatter> languageUrlFormatterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // The arguments follow the constructor's parameter order. The nine parameter types are all
    // different, so putting two of them in the wrong order fails to compile instead of wiring the
    // wrong dependency.
    return new SelectPaymentPresenter(bookingSessionProvider.get(), fareViewModelProvider.get(), groupedTokenPaymentDetailsProvider.get(), googlePayApiProvider.get(), googlePaySupportCardTransformerProvider.get(), seatSelectedAmountFactoryProvider.get(), paymentCardTypeFactoryProvider.get(), languageUrlFormatterProvider.get(), disposablesProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static SelectPaymentPresenter_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareViewModelProvider> fareViewModelProvider,
      Provider<GroupedTokenPaymentDetailsProvider> groupedTokenPaymentDetailsProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<GooglePaySupportCardTransformer> googlePaySupportCardTransformerProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<PaymentCardTypeFactory> paymentCardTypeFactoryProvider,
      Provider<CcsfLanguageUrlFormatter> languageUrlFormatterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new SelectPaymentPresenter_Factory(bookingSessionProvider, fareViewModelProvider, groupedTokenPaymentDetailsProvider, googlePayApiProvider, googlePaySupportCardTransformerProvider, seatSelectedAmountFactoryProvider, paymentCardTypeFactoryProvider, languageUrlFormatterProvider, disposablesProvider);
  }

  /**
   * Takes dependencies that are already resolved. groupedTokenPaymentDetailsProvider is typed
   * Object and cast, so an argument of another type throws ClassCastException when this is called,
   * while null passes through the cast.
   */
  public static SelectPaymentPresenter newSelectPaymentPresenter(
      BookingSessionProvider bookingSessionProvider, FareViewModelProvider fareViewModelProvider,
      Object groupedTokenPaymentDetailsProvider, GooglePayApi googlePayApi,
      GooglePaySupportCardTransformer googlePaySupportCardTransformer,
      SeatSelectedAmountFactory seatSelectedAmountFactory,
      PaymentCardTypeFactory paymentCardTypeFactory,
      CcsfLanguageUrlFormatter languageUrlFormatter, CompositeDisposable disposables) {
    return new SelectPaymentPresenter(bookingSessionProvider, fareViewModelProvider, (GroupedTokenPaymentDetailsProvider) groupedTokenPaymentDetailsProvider, googlePayApi, googlePaySupportCardTransformer, seatSelectedAmountFactory, paymentCardTypeFactory, languageUrlFormatter, disposables);
  }
}
