/*
 * Holds one flexible-dates price cell. Its nullable fields are read only through getters that
 * return an empty string, zero or false instead of null.
 */
package com.quavalor.flightsearchresults

import java.math.BigDecimal

data class Column(private val departureDate: String?,
                  private val price: BigDecimal?,
                  private val notAvailable: Boolean?,
                  private val lowestPrice: Boolean?) {

    fun getDepartureDate() = departureDate ?: ""
    fun getPrice() = price ?: BigDecimal.ZERO
    fun getNotAvailable() = notAvailable ?: false
    fun getLowestPrice() = lowestPrice ?: false

}
