/*
 * Pairs a booking reference with a last name, which getSeatMap sends as its body.
 */
package com.quavalor.msl.seatmap

data class MslSeatMapRequest(val bookingReference: String,
                             val lastName: String)
