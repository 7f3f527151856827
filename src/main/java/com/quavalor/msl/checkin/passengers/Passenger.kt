package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.UsApis

/**
 * One passenger's details as the version 1 passengers update sends them. The ids, title and
 * booking names come from the segment passenger, the rest from the details form.
 */
data class Passenger(val passengerId: String,
                     val flightId: String,
                     val title: String?,
                     val firstName: String?,
                     val lastName: String?,
                     val dateOfBirth: String?,
                     val gender: String?,
                     val nationality: String?,
                     val regulatoryDocuments: List<RegulatoryDocument>,
                     val frequentFlyerInfo: FrequentFlyerInfo?,
                     val contactDetails: ContactDetails,
                     val emergencyContact: EmergencyContact?,
                     val passengerType: String,
                     val checkedIn: Boolean,
                     val seat: String?,
                     val isEuResident: Boolean?,
                     val usApis: UsApis?)
