/*
 * Dagger factory for FdsPaymentPassengersFactory, which has no dependencies. create() always
 * returns the one shared INSTANCE, while get(), provideInstance() and
 * newFdsPaymentPassengersFactory() each construct a new object per call.
 */
package com.quavalor.booking.payment.fdsauthorize;

import dagger.internal.Factory;

public final class FdsPaymentPassengersFactory_Factory implements Factory<FdsPaymentPassengersFactory> {
  private static final FdsPaymentPassengersFactory_Factory INSTANCE = new FdsPaymentPassengersFactory_Factory();

  @Override
  public FdsPaymentPassengersFactory get() {
    return provideInstance();
  }

  public static FdsPaymentPassengersFactory provideInstance() {
    return new FdsPaymentPassengersFactory();
  }

  public static FdsPaymentPassengersFactory_Factory create() {
    return INSTANCE;
  }

  public static FdsPaymentPassengersFactory newFdsPaymentPassengersFactory() {
    return new FdsPaymentPassengersFactory();
  }
}
