/*
 * Represents a surcharge lookup outcome as either no surcharge or one carrying its
 * CreditCardSurcharge.
 */
package com.quavalor.booking.payment.details.surcharge

import com.quavalor.msl.booking.payment.CreditCardSurcharge

sealed class CardSurchargeResult {
  class NoSurcharge : CardSurchargeResult()

  data class Surcharge(val creditCardSurcharge: CreditCardSurcharge) : CardSurchargeResult()
}
