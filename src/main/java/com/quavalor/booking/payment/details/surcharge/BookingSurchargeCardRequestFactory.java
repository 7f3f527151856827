/*
 * Packs a card number, a CSL session and an airport code into a BookingSurchargeCardRequest,
 * keeping no state of its own.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.msl.booking.payment.BookingSurchargeCardRequest;
import com.quavalor.msl.common.CslSession;

import javax.inject.Inject;

public class BookingSurchargeCardRequestFactory {

  @Inject
  public BookingSurchargeCardRequestFactory() {
  }

  public BookingSurchargeCardRequest getRequest(String cardNumber,
                                                CslSession cslSession,
                                                String airportCode) {
    // The request constructor takes the session first and the card number last, the reverse of
    // getRequest's parameter order.
    return new BookingSurchargeCardRequest(
        cslSession,
        airportCode,
        cardNumber
    );
  }
}
