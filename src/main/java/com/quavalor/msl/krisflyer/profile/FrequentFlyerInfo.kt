/*
 * Airline code and membership number of the member's frequent-flyer account; both default to
 * empty.
 */
package com.quavalor.msl.krisflyer.profile

data class FrequentFlyerInfo(val airlineCode: String = "",
                             val membershipNumber: String = "")
