/*
 * Describes one passenger on a booking as parcelable data. The core identity fields are also
 * handed to BaseTravellingPassenger, and contact, frequent flyer, gstInformation, infant and
 * identity document details sit alongside them.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * type, travellerID, title, firstName and lastName override base members and are passed to the
 * base constructor. Only travellerID and identityDocument are var, so only they can change after
 * construction.
 */
@Parcelize
data class TravellingPassenger(val isLeadPassenger: Boolean,
                               override val type: String,
                               override var travellerID: String,
                               override val title: String,
                               override val firstName: String?,
                               override val lastName: String,
                               val emailAddress: String,
                               val receivePromotions: Boolean,
                               val dateOfBirth: String?,
                               val gender: String?,
                               val contactDetails: ContactDetails,
                               val frequentFlyerInfo: FrequentFlyerInfo?,
                               val gstInformation: GstInformation?,
                               val infantDetails: InfantDetails?,
                               var identityDocument: IdentityDocument?)
    : BaseTravellingPassenger(type, travellerID, title, firstName, lastName), Parcelable {
    companion object {
        /**
         * A date pattern of two-digit day, two-digit month and four-digit year, separated by
         * slashes with spaces around them.
         */
        const val DATE_FORMAT = "dd / MM / yyyy"
    }
}
