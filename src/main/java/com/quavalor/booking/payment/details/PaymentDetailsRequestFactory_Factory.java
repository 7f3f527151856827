/*
 * Dagger factory for PaymentDetailsRequestFactory, which takes no constructor arguments, so one
 * shared factory serves every caller while each get() still builds a new object.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class PaymentDetailsRequestFactory_Factory implements Factory<PaymentDetailsRequestFactory> {
  /**
   * The factory holds no state, so create() can return this single instance.
   */
  private static final PaymentDetailsRequestFactory_Factory INSTANCE = new PaymentDetailsRequestFactory_Factory();

  @Override
  public PaymentDetailsRequestFactory get() {
    return provideInstance();
  }

  public static PaymentDetailsRequestFactory provideInstance() {
    return new PaymentDetailsRequestFactory();
  }

  public static PaymentDetailsRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static PaymentDetailsRequestFactory newPaymentDetailsRequestFactory() {
    return new PaymentDetailsRequestFactory();
  }
}
