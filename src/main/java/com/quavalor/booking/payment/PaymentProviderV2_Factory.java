/*
 * Dagger factory for PaymentProviderV2, which depends on eight collaborators: FDS authorize,
 * confirm PNR, issue EMD, the seat selected amount factory, 3DS validation authorize, authorize,
 * get PNR and the booking feature flag. The factory stores one provider per collaborator, and
 * get() resolves them all through provideInstance to construct a new PaymentProviderV2 on each
 * call. create() wraps providers for use in the dependency graph, while newPaymentProviderV2 takes
 * instances the caller has already built.
 */
package com.quavalor.booking.payment;

import com.quavalor.booking.payment.authorize.AuthorizeProvider;
import com.quavalor.booking.payment.confirmpnr.ConfirmPnrProvider;
import com.quavalor.booking.payment.fdsauthorize.FdsAuthorizeProvider;
import com.quavalor.booking.payment.getpnr.GetPnrProvider;
import com.quavalor.booking.payment.issueemd.IssueEmdProvider;
import com.quavalor.booking.payment.threedsvalidation.Validate3dsAuthorizeProvider;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProviderV2_Factory implements Factory<PaymentProviderV2> {
  private final Provider<FdsAuthorizeProvider> fdsAuthorizeProvider;

  private final Provider<ConfirmPnrProvider> confirmPnrProvider;

  private final Provider<IssueEmdProvider> issueEmdProvider;

  private final Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider;

  private final Provider<Validate3dsAuthorizeProvider> validate3dsAuthorizeProvider;

  private final Provider<AuthorizeProvider> authorizeProvider;

  private final Provider<GetPnrProvider> getPnrProvider;

  /**
   * The feature flag is resolved together with the other collaborators on every get(), so each new
   * PaymentProviderV2 receives whatever flag object the binding returns at that moment.
   */
  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * Providers are only stored here. None of them is resolved until get() or provideInstance runs,
   * so creating this factory builds no collaborators.
   */
  public PaymentProviderV2_Factory(Provider<FdsAuthorizeProvider> fdsAuthorizeProvider,
      Provider<ConfirmPnrProvider> confirmPnrProvider,
      Provider<IssueEmdProvider> issueEmdProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<Validate3dsAuthorizeProvider> validate3dsAuthorizeProvider,
      Provider<AuthorizeProvider> authorizeProvider, Provider<GetPnrProvider> getPnrProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.fdsAuthorizeProvider = fdsAuthorizeProvider;
    this.confirmPnrProvider = confirmPnrProvider;
    this.issueEmdProvider = issueEmdProvider;
    this.seatSelectedAmountFactoryProvider = seatSelectedAmountFactoryProvider;
    this.validate3dsAuthorizeProvider = validate3dsAuthorizeProvider;
    this.authorizeProvider = authorizeProvider;
    this.getPnrProvider = getPnrProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public PaymentProviderV2 get() {
    // Delegates to the static provideInstance, so both paths share one construction routine.
    return provideInstance(fdsAuthorizeProvider, confirmPnrProvider, issueEmdProvider, seatSelectedAmountFactoryProvider, validate3dsAuthorizeProvider, authorizeProvider, getPnrProvider, bookingFeatureFlagProvider);
  }

  public static PaymentProviderV2 provideInstance(
      Provider<FdsAuthorizeProvider> fdsAuthorizeProvider,
      Provider<ConfirmPnrProvider> confirmPnrProvider,
      Provider<IssueEmdProvider> issueEmdProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<Validate3dsAuthorizeProvider> validate3dsAuthorizeProvider,
      Provider<AuthorizeProvider> authorizeProvider, Provider<GetPnrProvider> getPnrProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // All eight providers are resolved from left to right in constructor parameter order, and if
    // any provider throws, no PaymentProviderV2 is built. The argument order must match the
    // PaymentProviderV2 constructor signature.
    return new PaymentProviderV2(fdsAuthorizeProvider.get(), confirmPnrProvider.get(), issueEmdProvider.get(), seatSelectedAmountFactoryProvider.get(), validate3dsAuthorizeProvider.get(), authorizeProvider.get(), getPnrProvider.get(), bookingFeatureFlagProvider.get());
  }

  public static PaymentProviderV2_Factory create(
      Provider<FdsAuthorizeProvider> fdsAuthorizeProvider,
      Provider<ConfirmPnrProvider> confirmPnrProvider,
      Provider<IssueEmdProvider> issueEmdProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<Validate3dsAuthorizeProvider> validate3dsAuthorizeProvider,
      Provider<AuthorizeProvider> authorizeProvider, Provider<GetPnrProvider> getPnrProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // The returned factory keeps the given providers without resolving them.
    return new PaymentProviderV2_Factory(fdsAuthorizeProvider, confirmPnrProvider, issueEmdProvider, seatSelectedAmountFactoryProvider, validate3dsAuthorizeProvider, authorizeProvider, getPnrProvider, bookingFeatureFlagProvider);
  }

  public static PaymentProviderV2 newPaymentProviderV2(FdsAuthorizeProvider fdsAuthorizeProvider,
      ConfirmPnrProvider confirmPnrProvider, IssueEmdProvider issueEmdProvider,
      SeatSelectedAmountFactory seatSelectedAmountFactory,
      Validate3dsAuthorizeProvider validate3dsAuthorizeProvider,
      AuthorizeProvider authorizeProvider, GetPnrProvider getPnrProvider,
      BookingFeatureFlag bookingFeatureFlag) {
    // Bypasses every provider, so the caller must supply all eight collaborators already
    // constructed.
    return new PaymentProviderV2(fdsAuthorizeProvider, confirmPnrProvider, issueEmdProvider, seatSelectedAmountFactory, validate3dsAuthorizeProvider, authorizeProvider, getPnrProvider, bookingFeatureFlag);
  }
}
