/*
 * Builds the Room database once per module instance, then hands out its DAO from the provider
 * method, so every call on one module reaches the same database object.
 */
package com.quavalor.help.companionapp.common.db;

import android.arch.persistence.room.Room;
import android.content.Context;

import javax.inject.Inject;

@dagger.Module
public class KrisWorldAddToPlayListDatabaseModule {

    /**
     * Database file name; changing it makes Room open a different file with none of the existing
     * rows.
     */
    private static final String PLAYLIST_DB = "playlist_db";
    KrisWorldPersistenceDatabase krisWorldPersistenceDatabase;

    @Inject
    public KrisWorldAddToPlayListDatabaseModule(Context context) {
        // allowMainThreadQueries turns off Room's check that would otherwise throw when a query
        // runs on the main thread.
        krisWorldPersistenceDatabase = Room.databaseBuilder(context,
                KrisWorldPersistenceDatabase.class, PLAYLIST_DB).allowMainThreadQueries().build();
    }

    public KrisWorldPersistenceDaoService provideKrisWorldPlayListDaoService() {
        return krisWorldPersistenceDatabase.krisWorldPlayListDaoService();
    }
}
