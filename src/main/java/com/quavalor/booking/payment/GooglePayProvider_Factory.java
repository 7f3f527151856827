/*
 * Dagger factory for GooglePayProvider, holding providers for its authorize, confirm-PNR and
 * get-PNR collaborators. get() resolves all three and passes them to the constructor in that
 * order, producing a new GooglePayProvider each time. create() builds the factory around the
 * providers, and newGooglePayProvider skips resolution for callers that already hold the three
 * objects.
 */
package com.quavalor.booking.payment;

import com.quavalor.booking.payment.getpnr.GetPnrProvider;
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeProvider;
import com.quavalor.booking.payment.googlepay.confirmpnr.GooglePayConfirmPnrProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayProvider_Factory implements Factory<GooglePayProvider> {
  /**
   * The three provider fields are fixed at construction and read on every get().
   */
  private final Provider<GooglePayAuthorizeProvider> googlePayAuthorizeProvider;

  private final Provider<GooglePayConfirmPnrProvider> googlePayConfirmPnrProvider;

  private final Provider<GetPnrProvider> getPnrProvider;

  public GooglePayProvider_Factory(Provider<GooglePayAuthorizeProvider> googlePayAuthorizeProvider,
      Provider<GooglePayConfirmPnrProvider> googlePayConfirmPnrProvider,
      Provider<GetPnrProvider> getPnrProvider) {
    this.googlePayAuthorizeProvider = googlePayAuthorizeProvider;
    this.googlePayConfirmPnrProvider = googlePayConfirmPnrProvider;
    this.getPnrProvider = getPnrProvider;
  }

  @Override
  public GooglePayProvider get() {
    return provideInstance(googlePayAuthorizeProvider, googlePayConfirmPnrProvider, getPnrProvider);
  }

  public static GooglePayProvider provideInstance(
      Provider<GooglePayAuthorizeProvider> googlePayAuthorizeProvider,
      Provider<GooglePayConfirmPnrProvider> googlePayConfirmPnrProvider,
      Provider<GetPnrProvider> getPnrProvider) {
    // The argument order must match the GooglePayProvider constructor, and the three collaborators
    // are resolved from left to right before construction.
    return new GooglePayProvider(googlePayAuthorizeProvider.get(), googlePayConfirmPnrProvider.get(), getPnrProvider.get());
  }

  public static GooglePayProvider_Factory create(
      Provider<GooglePayAuthorizeProvider> googlePayAuthorizeProvider,
      Provider<GooglePayConfirmPnrProvider> googlePayConfirmPnrProvider,
      Provider<GetPnrProvider> getPnrProvider) {
    return new GooglePayProvider_Factory(googlePayAuthorizeProvider, googlePayConfirmPnrProvider, getPnrProvider);
  }

  public static GooglePayProvider newGooglePayProvider(
      GooglePayAuthorizeProvider googlePayAuthorizeProvider,
      GooglePayConfirmPnrProvider googlePayConfirmPnrProvider, GetPnrProvider getPnrProvider) {
    // No providers are involved here, so no dependency resolution or scoping applies.
    return new GooglePayProvider(googlePayAuthorizeProvider, googlePayConfirmPnrProvider, getPnrProvider);
  }
}
