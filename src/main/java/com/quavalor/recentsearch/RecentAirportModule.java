/*
 * Dagger module that builds the Room database for recent airports from the given context and
 * exposes its DAO.
 */
package com.quavalor.recentsearch;

import android.arch.persistence.room.Room;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RecentAirportModule {
    /**
     * File name of the database on disk.
     */
    static final String RECENT_AIRPORT_DB = "recent_airport_db";

    private final Context context;

    public RecentAirportModule(Context context) {
        this.context = context;
    }

    /**
     * Main-thread queries are allowed: the store reads and writes synchronously when called.
     */
    @Provides
    @Singleton
    RecentAirportDatabase providesRecentSearchDatabase() {
        // On a schema version change, destructive migration drops and recreates the table, so
        // stored airports are lost rather than migrated.
        return Room.databaseBuilder(context, RecentAirportDatabase.class, RECENT_AIRPORT_DB)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    AirportRecentDaoService providesRecentSearchDaoService(RecentAirportDatabase recentAirportDatabase) {
        return recentAirportDatabase.recentSearchDaoService();
    }
}
