/*
 * Supplies IssueEmdProvider instances to the Dagger graph from providers for the request factory
 * and the payment service. get delegates to provideInstance, which resolves both providers on each
 * call and returns a new IssueEmdProvider every time. create only stores the providers.
 * newIssueEmdProvider builds from objects that are already resolved.
 */
package com.quavalor.booking.payment.issueemd;

import com.quavalor.msl.booking.BookingPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueEmdProvider_Factory implements Factory<IssueEmdProvider> {
  private final Provider<FdsIssueEmdRequestFactory> fdsIssueEmdRequestFactoryProvider;

  private final Provider<BookingPaymentService> bookingServiceProvider;

  public IssueEmdProvider_Factory(
      Provider<FdsIssueEmdRequestFactory> fdsIssueEmdRequestFactoryProvider,
      Provider<BookingPaymentService> bookingServiceProvider) {
    this.fdsIssueEmdRequestFactoryProvider = fdsIssueEmdRequestFactoryProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  @Override
  public IssueEmdProvider get() {
    return provideInstance(fdsIssueEmdRequestFactoryProvider, bookingServiceProvider);
  }

  /**
   * Resolves the request-factory provider first and the service provider second, matching the
   * IssueEmdProvider constructor's parameter order.
   */
  public static IssueEmdProvider provideInstance(
      Provider<FdsIssueEmdRequestFactory> fdsIssueEmdRequestFactoryProvider,
      Provider<BookingPaymentService> bookingServiceProvider) {
    return new IssueEmdProvider(
        fdsIssueEmdRequestFactoryProvider.get(), bookingServiceProvider.get());
  }

  public static IssueEmdProvider_Factory create(
      Provider<FdsIssueEmdRequestFactory> fdsIssueEmdRequestFactoryProvider,
      Provider<BookingPaymentService> bookingServiceProvider) {
    return new IssueEmdProvider_Factory(fdsIssueEmdRequestFactoryProvider, bookingServiceProvider);
  }

  public static IssueEmdProvider newIssueEmdProvider(
      FdsIssueEmdRequestFactory fdsIssueEmdRequestFactory, BookingPaymentService bookingService) {
    return new IssueEmdProvider(fdsIssueEmdRequestFactory, bookingService);
  }
}
