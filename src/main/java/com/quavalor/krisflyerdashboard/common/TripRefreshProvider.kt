/*
 * Wraps two TripRepository operations, setting the force-refresh flag and deleting all trip
 * details, behind an injectable class.
 */
package com.quavalor.krisflyerdashboard.common

import com.quavalor.database.trip.TripRepository

import javax.inject.Inject

class TripRefreshProvider @Inject constructor(
    private val tripRepository: TripRepository
) {

    fun setForceRefreshFlag(isForceRefreshFlag: Boolean) {
        tripRepository.updateForceRefreshFlag(isForceRefreshFlag)
    }

    fun deleteAllTripDetails() {
        tripRepository.deleteAllTripDetails()
    }
}
