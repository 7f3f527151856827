/*
 * Holds a booking's passenger details. Every field is nullable and private, and getters turn null
 * into an empty string, an empty list, false or a new CslSession. The identity-document and infant
 * getters instead require the value to be present.
 */
package com.quavalor.msl.booking.passengers

import com.quavalor.msl.common.CslSession

data class BookingPassengerDetailsResponse (
    private val pnrNumber: String?,
    private val cslSession: CslSession?,
    private val segmentIdList: List<String>?,
    private val travellerDetails: List<TravellerDetail>?
) {
    fun getPnrNumber(): String = pnrNumber.orEmpty()

    /**
     * A null session yields a fresh CslSession() on every call, so changes made to it are not kept
     * between calls.
     */
    fun getCslSession(): CslSession = cslSession ?: CslSession()

    fun getSegmentIdList(): List<String> = segmentIdList.orEmpty()

    fun getTravellerDetails(): List<TravellerDetail> = travellerDetails.orEmpty()

    data class TravellerDetail(
        private val type: String?,
        private val travellerID: String?,
        private val title: String?,
        private val firstName: String?,
        private val lastName: String?,
        private val isLeadPassenger: Boolean?,
        private val identityDocument: IdentityDocument?,
        private val infantDetails: InfantDetails?
    ) {
        fun getType(): String = type.orEmpty()

        fun getTravellerID(): String = travellerID.orEmpty()

        fun getTitle(): String = title.orEmpty()

        fun getFirstName(): String = firstName.orEmpty()

        fun getLastName(): String = lastName.orEmpty()

        // Null is read as not the lead passenger.
        fun isLeadPassenger(): Boolean = isLeadPassenger ?: false

        // Throws NullPointerException when the traveller has no identity document, and
        // getInfantDetails does the same when there is no infant.
        fun getIdentityDocument(): IdentityDocument = identityDocument!!

        fun getInfantDetails(): InfantDetails = infantDetails!!
    }

    /**
     * Unlike the classes around it, these fields are public and non-null, so no defaults apply.
     */
    data class IdentityDocument(
        val documentId: String,
        val apisMetadata: MetaData
    )

    data class InfantDetails(
        private val travellerID: String?,
        private val firstName: String?,
        private val lastName: String?,
        private val identityDocument: IdentityDocument?
    ) {
        fun getTravellerID(): String? = travellerID.orEmpty()

        fun getFirstName(): String = firstName.orEmpty()

        fun getLastName(): String = lastName.orEmpty()

        /**
         * Throws NullPointerException when the infant has no identity document.
         */
        fun getIdentityDocument(): IdentityDocument = identityDocument!!
    }

    data class MetaData(
        val targetValue: String,
        val targetType: String,
        val structureId: String,
        val index: String,
        val apisEntryId: String
    )
}
