/*
 * Pairs a session with the list of flight details to send together.
 */
package com.quavalor.msl.fareconditions.full

import com.quavalor.msl.common.CslSession

data class FullFareConditionsRequest(
    val cslSession: CslSession,
    val flightDetails: List<FlightDetail>
)
