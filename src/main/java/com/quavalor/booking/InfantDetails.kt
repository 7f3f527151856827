package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The infant an adult carries. travellerID starts as the adult's index and takes the id the
 * passengers answer gives; identityDocument is filled in the same way as the adult's.
 */
@Parcelize
data class InfantDetails(override val type: String,
                         override var travellerID: String,
                         override val title: String,
                         override val firstName: String?,
                         override val lastName: String,
                         val dateOfBirth: String?,
                         val gender: String?,
                         var identityDocument: IdentityDocument?)
    : BaseTravellingPassenger(type, travellerID, title, firstName, lastName), Parcelable
