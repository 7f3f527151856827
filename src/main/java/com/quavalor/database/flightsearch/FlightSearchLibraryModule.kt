/*
 * Supplies the Room database, its DAO and the repository to the component. The database is built
 * once for each module instance.
 */
package com.quavalor.database.flightsearch

import android.arch.persistence.room.Room
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FlightSearchLibraryModule(context: Context) {

    companion object {
        const val FLIGHT_SEARCH_DB = "flight_search_db"
    }

    /**
     * Built eagerly when the module is constructed, not when first requested, so the database
     * object exists as soon as the library creates its component.
     */
    var flightSearchDatabase = Room.databaseBuilder(context, FlightSearchDatabase::class.java, FLIGHT_SEARCH_DB)
            .fallbackToDestructiveMigration() // recreate the database when no migration exists
            .allowMainThreadQueries() // for running data insert sync on the same thread
            .build()

    @Singleton
    @Provides
    fun providesFlightSearchDatabase(): FlightSearchDatabase {
        return flightSearchDatabase
    }

    /**
     * Not scoped, so each injection asks the database for the DAO again.
     */
    @Provides
    fun providesRecentFlightSearchDaoService(flightSearchDatabase: FlightSearchDatabase): RecentFlightSearchDaoService {
        return flightSearchDatabase.recentFlightSearchDaoService()
    }

    @Singleton
    @Provides
    fun providesRecentFlightSearchRepository(recentFlightSearchDaoService: RecentFlightSearchDaoService): RecentFlightSearchRepository {
        return RecentFlightSearchRepository(recentFlightSearchDaoService)
    }
}
