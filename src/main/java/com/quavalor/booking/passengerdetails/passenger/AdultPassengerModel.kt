package com.quavalor.booking.passengerdetails.passenger

import kotlinx.android.parcel.Parcelize

/**
 * An adult as entered on the adult passenger details screen, with contact details, frequent flyer
 * and optional GST details. isMinor marks an adult who cannot travel with an infant.
 * Fields filled from a KrisFlyer profile may be missing there, so they are nullable.
 */
@Parcelize
class AdultPassengerModel(
    override val title: String,
    override val firstName: String?,
    override val lastName: String,
    override val travellingPassenger: String?,
    val emailAddress: String?,
    val isMinor: Boolean,
    val dateOfBirth: String?,
    val gender: String?,
    val nationality: String?,
    val passportNumber: String?,
    val passportCountryOfIssue: String?,
    val isUsePassenger1ContactDetails: Boolean,
    val isReceivePromotions: Boolean,
    val frequentFlyer: FrequentFlyerModel?,
    val gstInformationModel: GstInformationModel?,
    val phoneNumber: PhoneNumberModel?,
    override val passengerIndex: Int
) : BasePassengerModel(title, firstName, lastName, travellingPassenger, passengerIndex) {

  override val passengerType: String
    get() = "ADULT"
}
