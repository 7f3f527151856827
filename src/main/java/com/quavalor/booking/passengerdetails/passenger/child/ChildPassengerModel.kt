/*
 * Holds one child passenger's booking details: passport data, optional frequent-flyer data,
 * contact details and promotion choices. The shared name, travelling-passenger and index fields go
 * up to BasePassengerModel, and the type is reported as "CHILD".
 */
package com.quavalor.booking.passengerdetails.passenger.child

import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class ChildPassengerModel(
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
    val frequentFlyer: FrequentFlyerModel?,
    val emailAddress: String,
    val phoneNumber: PhoneNumberModel,
    val isUsePassenger1ContactDetails: Boolean,
    val isReceivePromotions: Boolean
) : BasePassengerModel(title, firstName, lastName, travellingPassenger, passengerIndex) {
  /**
   * A computed getter, so the value is never parcelled and cannot differ between instances.
   */
  override val passengerType: String
    get() = "CHILD"
}
