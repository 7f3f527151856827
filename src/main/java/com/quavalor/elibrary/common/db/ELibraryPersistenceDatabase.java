/*
 * Declares the Room database that holds Item entities and exposes the favourites DAO that Room
 * implements.
 */
package com.quavalor.elibrary.common.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.quavalor.elibrary.catalogue.beans.Item;

@Database(entities = {Item.class}, version = ELibraryPersistenceDatabase.VERSION, exportSchema = false)
public abstract class ELibraryPersistenceDatabase extends RoomDatabase {

    // The schema version Room records for this database. A schema change needs a new value and a
    // migration path.
    public static final int VERSION = 1;

    public abstract ELibraryPersistenceDaoService eLibraryPersistenceDaoService();
}
