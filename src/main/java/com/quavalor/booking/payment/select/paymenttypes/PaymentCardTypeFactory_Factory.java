/*
 * Dagger factory for PaymentCardTypeFactory, which has no dependencies. One stateless factory
 * instance is shared through create(), while get() still builds a new PaymentCardTypeFactory on
 * every call.
 */
package com.quavalor.booking.payment.select.paymenttypes;

import dagger.internal.Factory;

public final class PaymentCardTypeFactory_Factory implements Factory<PaymentCardTypeFactory> {
  private static final PaymentCardTypeFactory_Factory INSTANCE = new PaymentCardTypeFactory_Factory();

  @Override
  public PaymentCardTypeFactory get() {
    return provideInstance();
  }

  public static PaymentCardTypeFactory provideInstance() {
    return new PaymentCardTypeFactory();
  }

  public static PaymentCardTypeFactory_Factory create() {
    return INSTANCE;
  }

  public static PaymentCardTypeFactory newPaymentCardTypeFactory() {
    return new PaymentCardTypeFactory();
  }
}
