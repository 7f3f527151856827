/*
 * Parcelable emergency contact; the name and relation read as empty strings when null, and the
 * contact details default to an empty ContactDetails.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmergencyContact(
        private val name: String? = "",
        private val relation: String? = "",
        private val contactDetails: ContactDetails? = ContactDetails()) : Parcelable {
    fun getName(): String = name ?: ""

    fun getRelation(): String = relation ?: ""

    /**
     * Unlike the other getters, this returns null when null is passed explicitly.
     */
    fun getContactDetails(): ContactDetails? = contactDetails
}
