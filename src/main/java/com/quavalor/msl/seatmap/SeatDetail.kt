/*
 * Holds a nullable passenger list, and getPassengers returns an empty list instead of null.
 */
package com.quavalor.msl.seatmap

data class SeatDetail(private val passengers: List<Passenger>?){

    constructor():this(emptyList())

    fun getPassengers():List<Passenger> {
        return passengers ?: emptyList()
    }
}
