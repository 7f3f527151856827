/*
 * Dagger factory for PaymentMethodFinder. The finder takes no constructor arguments, so create()
 * returns one static factory, and each get() builds a new finder rather than reusing one.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class PaymentMethodFinder_Factory implements Factory<PaymentMethodFinder> {
  private static final PaymentMethodFinder_Factory INSTANCE = new PaymentMethodFinder_Factory();

  @Override
  public PaymentMethodFinder get() {
    return provideInstance();
  }

  public static PaymentMethodFinder provideInstance() {
    return new PaymentMethodFinder();
  }

  public static PaymentMethodFinder_Factory create() {
    return INSTANCE;
  }

  public static PaymentMethodFinder newPaymentMethodFinder() {
    return new PaymentMethodFinder();
  }
}
