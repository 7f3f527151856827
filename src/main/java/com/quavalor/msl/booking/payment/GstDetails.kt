package com.quavalor.msl.booking.payment

/**
 * The business a passenger's GST invoice goes to.
 */
data class GstDetails(
        val registrationNumber: String?,
        val businessName: String?,
        val businessEmail: String?,
        val address: Address,
        val contactDetails: GstContactDetails)
