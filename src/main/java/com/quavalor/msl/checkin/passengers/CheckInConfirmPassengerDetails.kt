package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.UsApis

/**
 * One passenger to check in, built from what the segment passenger already holds. Same fields as
 * Passenger.
 */
data class CheckInConfirmPassengerDetails(val passengerId: String,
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
