/*
 * Declares the Room database that holds the one recent_flight_search table and hands out its DAO.
 */
package com.quavalor.database.flightsearch

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

@Database(entities = [(RecentFlightSearch::class)], version = FlightSearchDatabase.DATABASE_VERSION, exportSchema = false)
abstract class FlightSearchDatabase : RoomDatabase() {

    abstract fun recentFlightSearchDaoService(): RecentFlightSearchDaoService

    companion object {
        /**
         * Raising this without a migration wipes the stored data, because the module builds the
         * database with destructive fallback.
         */
        const val DATABASE_VERSION = 1
    }
}
