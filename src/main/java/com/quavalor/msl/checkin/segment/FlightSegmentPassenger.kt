package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * A passenger on one segment. bookingFirstName and bookingLastName are the names on the booking;
 * firstName and lastName are the ones given at check-in. An adult travelling with an infant holds
 * the infant's passengerId in infantPassengerId; the infant is a passenger of type "INFANT" on the
 * same segment.
 */
@Parcelize
data class FlightSegmentPassenger(val passengerId: String,
                                  val flightId: String,
                                  val passengerType: String,
                                  val title: String?,
                                  val bookingFirstName: String?,
                                  val bookingLastName: String?,
                                  val firstName: String?,
                                  val lastName: String?,
                                  val gender: String?,
                                  val dateOfBirth: String?,
                                  val nationality: String?,
                                  val infantPassengerId: String?,
                                  val checkedIn: Boolean,
                                  val boardingPassIssued: Boolean,
                                  var seat: String?,
                                  val additionalInfo: String?,
                                  val isEuResident: Boolean?,
                                  val isUsApisRequired: Boolean?,
                                  val regulatoryDocuments: List<FlightSegmentPassengerDocument>?,
                                  val frequentFlyerInfo: FrequentFlyerInfo?,
                                  val contactDetails: ContactDetails?,
                                  val emergencyContact: EmergencyContact?,
                                  val usApis: UsApis?) : Parcelable
