/*
 * Dagger factory that builds a request transformer, taking the passenger transformer from a
 * provider.
 */
package com.quavalor.booking.payment.confirmpnr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmPnrRequestTransformer_Factory implements Factory<BookingConfirmPnrRequestTransformer> {
  private final Provider<FdsConfirmationPnrPassengerTransformer> pnrPassengerTransformerProvider;

  public BookingConfirmPnrRequestTransformer_Factory(Provider<FdsConfirmationPnrPassengerTransformer> pnrPassengerTransformerProvider) {
    this.pnrPassengerTransformerProvider = pnrPassengerTransformerProvider;
  }

  @Override
  public BookingConfirmPnrRequestTransformer get() {
    return provideInstance(pnrPassengerTransformerProvider);
  }

  public static BookingConfirmPnrRequestTransformer provideInstance(Provider<FdsConfirmationPnrPassengerTransformer> pnrPassengerTransformerProvider) {
    return new BookingConfirmPnrRequestTransformer(pnrPassengerTransformerProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is resolved until get is called.
   */
  public static BookingConfirmPnrRequestTransformer_Factory create(Provider<FdsConfirmationPnrPassengerTransformer> pnrPassengerTransformerProvider) {
    return new BookingConfirmPnrRequestTransformer_Factory(pnrPassengerTransformerProvider);
  }

  /**
   * Builds straight from a ready dependency, skipping the provider.
   */
  public static BookingConfirmPnrRequestTransformer newBookingConfirmPnrRequestTransformer(FdsConfirmationPnrPassengerTransformer pnrPassengerTransformer) {
    return new BookingConfirmPnrRequestTransformer(pnrPassengerTransformer);
  }
}
