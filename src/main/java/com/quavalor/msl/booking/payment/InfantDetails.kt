/*
 * Holds one infant traveller's details, with an optional identity document.
 */
package com.quavalor.msl.booking.payment

/**
 * firstName and gender may be null, and identityDocument is a var, so it can be set or replaced
 * after construction.
 */
data class InfantDetails(val type: String,
                         val travellerID: String,
                         val title: String,
                         val firstName: String?,
                         val lastName: String,
                         val dateOfBirth: String,
                         val gender: String?,
                         var identityDocument: IdentityDocument?)
