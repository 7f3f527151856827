/*
 * Airline code and membership number, both nullable, sent with a passenger update.
 */
package com.quavalor.msl.checkin.passengers

data class FrequentFlyerInfo(val airlineCode: String?,
                             val membershipNumber: String?)
