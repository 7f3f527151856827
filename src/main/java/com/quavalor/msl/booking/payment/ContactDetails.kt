package com.quavalor.msl.booking.payment

/**
 * A passenger's phone contact as the booking endpoints take it.
 */
data class ContactDetails(val type: String?,
                          val countryCode: String?,
                          val areaCode: String?,
                          val phoneNumber: String?)
