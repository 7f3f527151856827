package com.quavalor.booking.passengerdetails.passenger

/**
 * A passenger made from a KrisFlyer nominee; hasValue is false (and passengerModel null) when no
 * nominee matched.
 */
data class NomineePassengerResult(val hasValue: Boolean, val passengerModel: BasePassengerModel?)
