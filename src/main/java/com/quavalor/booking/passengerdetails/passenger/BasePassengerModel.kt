package com.quavalor.booking.passengerdetails.passenger

import android.os.Parcelable

/**
 * What every passenger entered on the passenger details screens shares: name, the KrisFlyer
 * nominee or label chosen as travelling passenger, and the passenger's position in the booking.
 * passengerType is "ADULT", "CHILD" or "INFANT".
 */
abstract class BasePassengerModel(
    open val title: String,
    open val firstName: String?,
    open val lastName: String,
    open val travellingPassenger: String?,
    open val passengerIndex: Int
) : Parcelable {

  abstract val passengerType: String
}
