/*
 * Builds the trips_db Room database once, in its constructor, and provides that database, the DAO
 * it exposes, and a TripRepository over that DAO.
 */
package com.quavalor.database.trip;

import android.arch.persistence.room.Room;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class TripDatabaseLibraryModule {
    private static final String TRIP_DATABASE = "trips_db";
    private final TripDatabase tripDatabase;

    public TripDatabaseLibraryModule(Context context) {
        // allowMainThreadQueries lets DAO calls run on the main thread.
        // fallbackToDestructiveMigration drops and recreates the tables when the stored version
        // differs and no migration applies.
        tripDatabase = Room.databaseBuilder(context,
                TripDatabase.class,
                TRIP_DATABASE)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    TripDatabase providesTripDatabase() {
        return tripDatabase;
    }

    /**
     * Unscoped, so each call asks the database for its DAO again.
     */
    @Provides
    TripDaoService providesTripDaoService(TripDatabase tripDatabase) {
        return tripDatabase.tripDaoService();
    }

    @Provides
    @Singleton
    TripRepository providesTripRepository(TripDaoService tripDaoService){
        return new TripRepository(tripDaoService);
    }
}
