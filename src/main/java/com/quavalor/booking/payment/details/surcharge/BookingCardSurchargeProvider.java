/*
 * Asks the booking service for the card surcharge that applies to a card number on the current
 * booking, and reduces every outcome to a CardSurchargeResult.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.payment.BookingSurchargeCardRequest;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BookingCardSurchargeProvider {

  private final BookingSessionProvider bookingSessionProvider;
  private final BookingService bookingService;
  private final BookingSurchargeCardRequestFactory bookingSurchargeCardRequestFactory;

  @Inject
  public BookingCardSurchargeProvider(BookingSessionProvider bookingSessionProvider,
                                      BookingService bookingService,
                                      BookingSurchargeCardRequestFactory surchargeCardRequestFactory) {

    this.bookingSessionProvider = bookingSessionProvider;
    this.bookingService = bookingService;
    this.bookingSurchargeCardRequestFactory = surchargeCardRequestFactory;
  }

  public Observable<CardSurchargeResult> getCardSurcharge(String cardNumber) {
    // The session and first flight are read when getCardSurcharge is called, not when the result
    // is subscribed. A failure here is therefore thrown to the caller instead of becoming
    // NoSurcharge.
    BookingSurchargeCardRequest req = bookingSurchargeCardRequestFactory.getRequest(
        cardNumber,
        bookingSessionProvider.getCslSession(),
        bookingSessionProvider.getFirstFlight().getDepartureAirportCode());

    // A null creditCardSurcharge maps to NoSurcharge. A service error is replaced by one
    // NoSurcharge item, after which the stream completes, so subscribers never receive the error.
    return bookingService
        .cardSurcharge(req)
        .map(response -> {
          if (response.getCreditCardSurcharge() != null) {
            return new CardSurchargeResult.Surcharge(response.getCreditCardSurcharge());
          } else {
            return new CardSurchargeResult.NoSurcharge();
          }
        })
        .onErrorReturnItem(new CardSurchargeResult.NoSurcharge());
  }
}
