/*
 * Supplies BookingSurchargeCardRequestFactory instances to Dagger, and needs no providers because
 * the class has no dependencies.
 */
package com.quavalor.booking.payment.details.surcharge;

import dagger.internal.Factory;

public final class BookingSurchargeCardRequestFactory_Factory implements Factory<BookingSurchargeCardRequestFactory> {
  /**
   * create always returns this one shared factory. get() and both static builders still construct
   * a new BookingSurchargeCardRequestFactory on every call.
   */
  private static final BookingSurchargeCardRequestFactory_Factory INSTANCE = new BookingSurchargeCardRequestFactory_Factory();

  @Override
  public BookingSurchargeCardRequestFactory get() {
    return provideInstance();
  }

  public static BookingSurchargeCardRequestFactory provideInstance() {
    return new BookingSurchargeCardRequestFactory();
  }

  public static BookingSurchargeCardRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static BookingSurchargeCardRequestFactory newBookingSurchargeCardRequestFactory() {
    return new BookingSurchargeCardRequestFactory();
  }
}
