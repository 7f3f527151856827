/*
 * Holds one passenger's identity and flight fields, all of which may be null, and returns each
 * through a getter that never yields null.
 */
package com.quavalor.msl.checkin.confirm

data class SegmentPassenger(
    private val passengerId: String?,
    private val flightId: String?,
    private val title: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val gender: String?,
    private val passengerType: String?
) {

    /**
     * A null id reads as an empty string, which is the default every getter here uses except
     * gender.
     */
    fun getPassengerId(): String = passengerId ?: ""

    fun getFlightId(): String = flightId ?: ""

    fun getTitle(): String = title ?: ""

    fun getFirstName(): String = firstName ?: ""

    fun getLastName(): String = lastName ?: ""

    // A missing gender reads as "M".
    fun getGender(): String = gender ?: "M"

    fun getPassengerType(): String = passengerType ?: ""

}
