/*
 * A Dagger module that opens the Room favourites database when it is constructed and hands out its
 * DAO.
 */
package com.quavalor.elibrary.common.db;

import android.arch.persistence.room.Room;
import android.content.Context;

import javax.inject.Inject;

import dagger.Module;

@Module
public class ELibraryAddToFavouritesDatabaseModule {
    private static final String FAVOURITES_DB = "elibrary_favourites_db";

    private ELibraryPersistenceDatabase eLibraryPersistenceDaoService;

    @Inject
    public ELibraryAddToFavouritesDatabaseModule(Context context){
        // Each construction builds its own database handle on the named file.
        // allowMainThreadQueries stops Room from rejecting DAO calls made on the main thread.
        eLibraryPersistenceDaoService =
                Room.databaseBuilder(context, ELibraryPersistenceDatabase.class, FAVOURITES_DB)
                        .allowMainThreadQueries()
                        .build();
    }

    public ELibraryPersistenceDaoService provideELibraryPersistenceDaoService() {
        // Returns the DAO from the database that this module built.
        return eLibraryPersistenceDaoService.eLibraryPersistenceDaoService();
    }
}
