/*
 * Wraps nullable passenger fields and exposes non-null getters that fall back to default values.
 */
package com.quavalor.msl.seatmap

data class Passenger(private val passengerId:Int?,
                     private val seatNumber: String?,
                     private val seatStatus: Boolean?){

    fun getPassengerId():Int {
        // A null id becomes -1, so callers test for -1 rather than null.
        return passengerId ?: -1
    }

    fun getSeatNumber():String {
        return seatNumber ?: ""
    }

    fun getSeatStatus():Boolean {
        return seatStatus ?: false
    }
}
