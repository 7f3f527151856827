/*
 * Room entity for the last flight search, holding the trip type, airports, dates, passenger counts
 * and cabin class.
 */
package com.quavalor.database.flightsearch

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "recent_flight_search")
class RecentFlightSearch private constructor(
        @PrimaryKey var id: Int,
        val tripType: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: String,
        val returnDate: String?,
        val isShowFlexibleDates: Boolean,
        val adultCount: Int,
        val childCount: Int,
        val infantCount: Int,
        val cabinClass: String
) {
    /**
     * Every entity built here gets id 0. With the DAO's REPLACE insert, each save overwrites the
     * previous row, so the table keeps one search. isShowFlexibleDates has no default and must
     * always be passed, and returnDate defaults to an empty string, not null.
     */
    constructor(
            tripType: String = "",
            originAirportCode: String = "",
            destinationAirportCode: String = "",
            departureDate: String = "",
            returnDate: String? = "",
            isShowFlexibleDates: Boolean,
            adultCount: Int = 0,
            childCount: Int = 0,
            infantCount: Int = 0,
            cabinClass: String = ""
    ) : this(
            0,
            tripType,
            originAirportCode,
            destinationAirportCode,
            departureDate,
            returnDate,
            isShowFlexibleDates,
            adultCount,
            childCount,
            infantCount,
            cabinClass)
}
