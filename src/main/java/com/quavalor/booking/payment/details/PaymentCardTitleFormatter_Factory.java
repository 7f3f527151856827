/*
 * Builds PaymentCardTitleFormatter objects for Dagger from two providers, one for a Context and
 * one for a PaymentIssuerConverter. The providers are stored when the factory is built but not
 * queried then. Each get() call queries both through provideInstance and passes the results to the
 * formatter's constructor, so sharing of the Context or converter depends entirely on the
 * providers given to create.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardTitleFormatter_Factory implements Factory<PaymentCardTitleFormatter> {
  private final Provider<Context> contextProvider;
  private final Provider<PaymentIssuerConverter> paymentIssuerConverterProvider;

  public PaymentCardTitleFormatter_Factory(Provider<Context> contextProvider,
       Provider<PaymentIssuerConverter> paymentIssuerConverterProvider) {
    this.contextProvider = contextProvider;
    this.paymentIssuerConverterProvider = paymentIssuerConverterProvider;
  }

  @Override
  public PaymentCardTitleFormatter get() {
    return provideInstance(contextProvider, paymentIssuerConverterProvider);
  }

  /**
   * Queries the context provider first, then the converter provider, on every call; nothing is
   * cached here, so each call yields a new formatter.
   */
  public static PaymentCardTitleFormatter provideInstance(Provider<Context> contextProvider,
       Provider<PaymentIssuerConverter> paymentIssuerConverterProvider) {
    return new PaymentCardTitleFormatter(contextProvider.get(), paymentIssuerConverterProvider.get());
  }

  public static PaymentCardTitleFormatter_Factory create(Provider<Context> contextProvider,
       Provider<PaymentIssuerConverter> paymentIssuerConverterProvider) {
    return new PaymentCardTitleFormatter_Factory(contextProvider, paymentIssuerConverterProvider);
  }

  /**
   * Takes already built dependencies and skips the providers altogether.
   */
  public static PaymentCardTitleFormatter newPaymentCardTitleFormatter(Context context,
      PaymentIssuerConverter paymentIssuerConverter) {
    return new PaymentCardTitleFormatter(context, paymentIssuerConverter);
  }
}
