/*
 * A phone number in country, area and number parts, with e-mail and phone type.
 */
package com.quavalor.msl.checkin.passengers

data class ContactDetails(val countryCode: String?,
                          val areaCode: String?,
                          val phoneNumber: String?,
                          val emailAddress: String?,
                          val phoneNumberType: String?)
