package com.quavalor.msl.checkin.segment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * A travel document held for a passenger: "PASSPORT", or for US APIS "REDRESS", "KNOWNTRAVELLER",
 * "PR", "ALIEN", "MILITARY" or "REENTRY". passportSwipe tells a scanned passport.
 */
@Parcelize
data class FlightSegmentPassengerDocument(val type: String?,
                                          val documentNumber: String?,
                                          val issuingCountryCode: String?,
                                          val expiryDate: String?,
                                          val firstName: String?,
                                          val lastName: String?,
                                          val passportSwipe: Boolean) : Parcelable
