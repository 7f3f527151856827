/*
 * One fare family and its cabin class codes, sent in FareConditionsRequest.
 */
package com.quavalor.msl.fareconditions

import com.quavalor.flights.support.FareFamilyCode

data class FareFamily(
    @get:FareFamilyCode val fareFamilyCode: String,
    val cabinClassCodes: List<String>
)
