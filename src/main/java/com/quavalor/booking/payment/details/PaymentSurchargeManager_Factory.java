/*
 * Provides PaymentSurchargeManager objects to Dagger through one shared static factory. Each get()
 * returns a new manager, so surcharges and currency set on one instance are not seen by another.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class PaymentSurchargeManager_Factory implements Factory<PaymentSurchargeManager> {
  private static final PaymentSurchargeManager_Factory INSTANCE = new PaymentSurchargeManager_Factory();

  @Override
  public PaymentSurchargeManager get() {
    return provideInstance();
  }

  public static PaymentSurchargeManager provideInstance() {
    return new PaymentSurchargeManager();
  }

  public static PaymentSurchargeManager_Factory create() {
    return INSTANCE;
  }

  public static PaymentSurchargeManager newPaymentSurchargeManager() {
    return new PaymentSurchargeManager();
  }
}
