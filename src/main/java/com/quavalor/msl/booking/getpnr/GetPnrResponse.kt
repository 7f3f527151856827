/*
 * Immutable result pairing a pnr and an issuer with a GetPnrTotalFare.
 */
package com.quavalor.msl.booking.getpnr

data class GetPnrResponse(
    val pnr: String,
    val issuer: String,
    val totalFare: GetPnrTotalFare
)
