/*
 * Supplies PaymentIssuerConverter objects to Dagger. The converter has no dependencies, so a
 * single static factory is reused, and every get() or provideInstance() call constructs a fresh
 * converter.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class PaymentIssuerConverter_Factory implements Factory<PaymentIssuerConverter> {
  private static final PaymentIssuerConverter_Factory INSTANCE = new PaymentIssuerConverter_Factory();

  @Override
  public PaymentIssuerConverter get() {
    return provideInstance();
  }

  public static PaymentIssuerConverter provideInstance() {
    return new PaymentIssuerConverter();
  }

  public static PaymentIssuerConverter_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction path that does not go through the factory.
   */
  public static PaymentIssuerConverter newPaymentIssuerConverter() {
    return new PaymentIssuerConverter();
  }
}
