/*
 * Phone contact for the GST business; areaCode is the only required field.
 */
package com.quavalor.msl.booking.payment

data class GstContactDetails(val countryCode: String?,
                             val areaCode: String,
                             val phoneNumber: String?)
