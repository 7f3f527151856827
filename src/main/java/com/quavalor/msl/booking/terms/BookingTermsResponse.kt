/*
 * Holds the five booking terms texts as non-null strings; being a data class, it compares by value
 * and supports copy.
 */
package com.quavalor.msl.booking.terms

data class BookingTermsResponse(val conditionsCarriage: String,
                                val conditionsOnlineBooking: String,
                                val privacyPolicy: String,
                                val seatSelection: String,
                                val additionalBaggage: String)
