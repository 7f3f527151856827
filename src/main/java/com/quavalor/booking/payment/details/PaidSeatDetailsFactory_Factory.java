/*
 * Supplies PaidSeatDetailsFactory to Dagger. create returns one shared factory, and get,
 * provideInstance and newPaidSeatDetailsFactory each return a new, stateless object.
 */
package com.quavalor.booking.payment.details;

import dagger.internal.Factory;

public final class PaidSeatDetailsFactory_Factory implements Factory<PaidSeatDetailsFactory> {
  private static final PaidSeatDetailsFactory_Factory INSTANCE = new PaidSeatDetailsFactory_Factory();

  @Override
  public PaidSeatDetailsFactory get() {
    return provideInstance();
  }

  public static PaidSeatDetailsFactory provideInstance() {
    return new PaidSeatDetailsFactory();
  }

  public static PaidSeatDetailsFactory_Factory create() {
    return INSTANCE;
  }

  public static PaidSeatDetailsFactory newPaidSeatDetailsFactory() {
    return new PaidSeatDetailsFactory();
  }
}
