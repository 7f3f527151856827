/*
 * Passenger and flight ids whose getters return an empty string in place of null.
 */
package com.quavalor.msl.checkin.boardingpass

data class Passenger (private val passengerId: String?, private val flightId: String?) {
    fun getPassengerId(): String {
        return passengerId ?: ""
    }

    fun getFlightId(): String {
        return flightId ?: ""
    }
}
