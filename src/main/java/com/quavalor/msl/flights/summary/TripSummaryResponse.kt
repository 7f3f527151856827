/*
 * Holds a possibly partial trip summary result whose getters turn missing fare conditions and
 * details into empty defaults.
 */
package com.quavalor.msl.flights.summary

import com.quavalor.msl.common.CslSession

data class TripSummaryResponse(
    private val cslSession: CslSession?,
    private val fareConditions: ArrayList<FareCondition>?,
    private val fareDetails: FareDetails?
) {
    /**
     * Throws NullPointerException if the session is null, because this getter has no default.
     */
    fun getCslSession(): CslSession = cslSession!!

    fun getFareConditions(): ArrayList<FareCondition> = fareConditions ?: arrayListOf()

    fun getFareDetails(): FareDetails = fareDetails ?: FareDetails()
}
