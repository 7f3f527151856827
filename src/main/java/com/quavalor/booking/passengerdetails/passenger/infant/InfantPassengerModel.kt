/*
 * Holds one infant passenger's identity and passport details plus a parentIndex, and reports its
 * type as "INFANT".
 */
package com.quavalor.booking.passengerdetails.passenger.infant

import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel
import kotlinx.android.parcel.Parcelize

/**
 * Carries no contact or frequent-flyer fields; only constructor properties are parcelled.
 */
@Parcelize
class InfantPassengerModel(
    override val title: String,
    override val firstName: String?,
    override val lastName: String,
    override val travellingPassenger: String?,
    val dateOfBirth: String,
    val gender: String?,
    val nationality: String,
    val passportNumber: String,
    val passportCountryOfIssue: String,
    override val passengerIndex: Int,
    val parentIndex: Int
) : BasePassengerModel(title, firstName, lastName, travellingPassenger, passengerIndex) {
  /**
   * Computed, not stored, so it is not written to the parcel.
   */
  override val passengerType: String
    get() = "INFANT"
}
