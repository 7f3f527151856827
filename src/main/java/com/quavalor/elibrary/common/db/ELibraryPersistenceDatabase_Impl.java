/*
 * Builds the SQLite open helper for a one-table Room database that stores favourite uuids, and
 * hands out its single DAO. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema, then asks the configured factory for the helper. When the
 * database opens, the delegate stores it and starts the invalidation tracker, which watches
 * ELIBRARY_FAVORITES. The DAO is built on the first request and reused after that.
 */
package com.quavalor.elibrary.common.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class ELibraryPersistenceDatabase_Impl extends ELibraryPersistenceDatabase {
  /**
   * Volatile so that the unlocked first check in eLibraryPersistenceDaoService sees a fully built
   * DAO published by another thread.
   */
  private volatile ELibraryPersistenceDaoService _eLibraryPersistenceDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The identity hash passed after the delegate must
    // match the one written into room_master_table, or RoomOpenHelper rejects the opened file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid is both NOT NULL and the only primary key, so each uuid can be stored at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ELIBRARY_FAVORITES` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash. INSERT OR REPLACE keeps exactly one such row even
        // if table creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bd7e675071b85f15157fd36285a59ef8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ELIBRARY_FAVORITES`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so it is checked before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before internalInitInvalidationTracker runs, because the
        // tracker works on the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsElibraryFavorites = new HashMap<String, TableInfo.Column>(1);
        // The arguments are the column name, type TEXT, not null, and primary-key position 1. They
        // must mirror the CREATE TABLE statement above, or validation fails.
        _columnsElibraryFavorites.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElibraryFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElibraryFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElibraryFavorites = new TableInfo("ELIBRARY_FAVORITES", _columnsElibraryFavorites, _foreignKeysElibraryFavorites, _indicesElibraryFavorites);
        final TableInfo _existingElibraryFavorites = TableInfo.read(_db, "ELIBRARY_FAVORITES");
        // The comparison covers columns, foreign keys (none expected) and indices (none expected).
        // Any difference after a migration stops the open and puts both schemas in the message.
        if (! _infoElibraryFavorites.equals(_existingElibraryFavorites)) {
          throw new IllegalStateException("Migration didn't properly handle ELIBRARY_FAVORITES(com.quavalor.elibrary.catalogue.beans.Item).\n"
                  + " Expected:\n" + _infoElibraryFavorites + "\n"
                  + " Found:\n" + _existingElibraryFavorites);
        }
      }
    }, "bd7e675071b85f15157fd36285a59ef8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whoever built the database chooses the helper
    // implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only ELIBRARY_FAVORITES is tracked. Any new table must be listed here before observers are
    // told of its changes.
    return new InvalidationTracker(this, "ELIBRARY_FAVORITES");
  }

  @Override
  public ELibraryPersistenceDaoService eLibraryPersistenceDaoService() {
    if (_eLibraryPersistenceDaoService != null) {
      return _eLibraryPersistenceDaoService;
    } else {
      synchronized(this) {
        // This second check, made under the lock, stops two threads that both saw null from each
        // building a DAO.
        if(_eLibraryPersistenceDaoService == null) {
          _eLibraryPersistenceDaoService = new ELibraryPersistenceDaoService_Impl(this);
        }
        return _eLibraryPersistenceDaoService;
      }
    }
  }
}
