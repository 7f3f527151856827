/*
 * Holds one passenger's travel document; only the first and last names can be null or reassigned.
 */
package com.quavalor.msl.checkin.passengers

data class RegulatoryDocument(val type: String, val documentNumber: String, val issuingCountryCode: String,
                              val expiryDate: String, var firstName: String?, var lastName: String?, val passportSwipe: Boolean)
