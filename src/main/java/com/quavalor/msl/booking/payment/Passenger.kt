/*
 * Holds one passenger's identity, contact, loyalty, infant and tax details as a data class, so
 * equality and copy compare every field.
 */
package com.quavalor.msl.booking.payment

/**
 * Only gbMinor, gstDetails and identityDocument are var, so they can be set after construction.
 */
data class Passenger(val isLeadPassenger: Boolean, val type: String, val travellerID: String, val title: String, val firstName: String?, val lastName: String,
                     val gender: String?, val emailAddress: String, var gbMinor: Boolean?, val dateOfBirth: String?, val contactDetails: ContactDetails,
                     val frequentFlyerInfo: FrequentFlyerInfo?, val infantDetails: InfantDetails?, var gstDetails: GstDetails?, var identityDocument: IdentityDocument?)
