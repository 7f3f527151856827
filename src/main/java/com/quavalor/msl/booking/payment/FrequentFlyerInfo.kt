/*
 * Frequent flyer airline code and membership number; both may be null.
 */
package com.quavalor.msl.booking.payment

data class FrequentFlyerInfo(val airlineCode: String?,
                             val membershipNumber: String?)
