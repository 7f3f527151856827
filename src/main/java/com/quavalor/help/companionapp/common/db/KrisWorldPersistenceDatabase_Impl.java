/*
 * Implements the database for Room: createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and checks both tables, then wraps it in the configured SQLite helper factory. Room calls
 * createAllTables when the file is first made, validateMigration after an upgrade runs, and onOpen
 * on each open, where the live handle is stored and invalidation tracking starts. The DAO is built
 * lazily, once per database instance, with double-checked locking on a volatile field, so
 * concurrent callers share one object.
 */
package com.quavalor.help.companionapp.common.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class KrisWorldPersistenceDatabase_Impl extends KrisWorldPersistenceDatabase {
  /**
   * Volatile makes a fully built DAO visible to threads that read it without taking the lock.
   */
  private volatile KrisWorldPersistenceDaoService _krisWorldPersistenceDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate matches KrisWorldPersistenceDatabase.VERSION.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // MEDIA_URI is the single primary key and NOT NULL, so an insert with REPLACE overwrites
        // any row with the same URI. Names, types, nullability and key positions here must agree
        // exactly with the list in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `krisworld_data` (`ID` INTEGER, `MEDIA_URI` TEXT NOT NULL, `TITLE` TEXT, `MEDIA_PROGRESS` REAL NOT NULL, `CONTINUE_WATCHING_FLAG` INTEGER NOT NULL, `THALES_CMI` TEXT, `POSTER_URL` TEXT, `SCHEDULE` TEXT, `EXCLUSIVE_FLAG` INTEGER NOT NULL, `RUNTIME` TEXT, `CW_SIBLING_COUNT` INTEGER, `PAC_MEDIA_URI` TEXT, `GENRE` TEXT, `AUDIO_TRACK` TEXT, `SUBTITLE` TEXT, `SERIES_TITLE` TEXT, `PLAYLIST_FLAG` INTEGER NOT NULL, `IS_NEXT_MONTH` INTEGER NOT NULL, `PLAY_LIST_IDENTIFIER` INTEGER, `IS_SEE_ALL_CARD` INTEGER NOT NULL, `ITEM_TYPE` INTEGER NOT NULL, `MEDIA_CODE` INTEGER, `isItemSelected` INTEGER NOT NULL, `PARENT_MEDIA_URI` TEXT, `CAST` TEXT, `BANNER_URL` TEXT, `TRAILER_URL` TEXT, `DIRECTOR` TEXT, `COUNTRY` TEXT, `RATING` TEXT, `ELAPSED_TIME` REAL NOT NULL, `SUBTITLES_IFE` TEXT, `AUDIOTRACKS_IFE` TEXT, PRIMARY KEY(`MEDIA_URI`))");
        // With AUTOINCREMENT, SQLite never reuses an id after deletes; mediaType has no unique
        // constraint, so several rows may share one value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KRISWORLD_PLAYLIST_CW_SEQUENCE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaType` INTEGER, `sequenceString` TEXT)");
        // room_master_table keeps the identity string, and the same string is passed to
        // RoomOpenHelper, which compares the two on open to catch a file whose schema differs from
        // this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9c04d42bc9528a0f2873ea11550f2f48\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays, and createAllTables
        // copes with that through IF NOT EXISTS and INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `krisworld_data`");
        _db.execSQL("DROP TABLE IF EXISTS `KRISWORLD_PLAYLIST_CW_SEQUENCE`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null check lets creation go on when no callbacks were registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and tracking set up before any callback runs, so callbacks see a
        // database that is ready for queries.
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
        // Describes the expected krisworld_data shape; the capacity of 33 equals its column count.
        final HashMap<String, TableInfo.Column> _columnsKrisworldData = new HashMap<String, TableInfo.Column>(33);
        _columnsKrisworldData.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0));
        // The arguments are name, SQL type, not-null flag and 1-based primary key position, where
        // 0 means not in the key; MEDIA_URI is TEXT, not null and key column 1.
        _columnsKrisworldData.put("MEDIA_URI", new TableInfo.Column("MEDIA_URI", "TEXT", true, 1));
        _columnsKrisworldData.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0));
        _columnsKrisworldData.put("MEDIA_PROGRESS", new TableInfo.Column("MEDIA_PROGRESS", "REAL", true, 0));
        _columnsKrisworldData.put("CONTINUE_WATCHING_FLAG", new TableInfo.Column("CONTINUE_WATCHING_FLAG", "INTEGER", true, 0));
        _columnsKrisworldData.put("THALES_CMI", new TableInfo.Column("THALES_CMI", "TEXT", false, 0));
        _columnsKrisworldData.put("POSTER_URL", new TableInfo.Column("POSTER_URL", "TEXT", false, 0));
        _columnsKrisworldData.put("SCHEDULE", new TableInfo.Column("SCHEDULE", "TEXT", false, 0));
        _columnsKrisworldData.put("EXCLUSIVE_FLAG", new TableInfo.Column("EXCLUSIVE_FLAG", "INTEGER", true, 0));
        _columnsKrisworldData.put("RUNTIME", new TableInfo.Column("RUNTIME", "TEXT", false, 0));
        _columnsKrisworldData.put("CW_SIBLING_COUNT", new TableInfo.Column("CW_SIBLING_COUNT", "INTEGER", false, 0));
        _columnsKrisworldData.put("PAC_MEDIA_URI", new TableInfo.Column("PAC_MEDIA_URI", "TEXT", false, 0));
        _columnsKrisworldData.put("GENRE", new TableInfo.Column("GENRE", "TEXT", false, 0));
        _columnsKrisworldData.put("AUDIO_TRACK", new TableInfo.Column("AUDIO_TRACK", "TEXT", false, 0));
        _columnsKrisworldData.put("SUBTITLE", new TableInfo.Column("SUBTITLE", "TEXT", false, 0));
        _columnsKrisworldData.put("SERIES_TITLE", new TableInfo.Column("SERIES_TITLE", "TEXT", false, 0));
        _columnsKrisworldData.put("PLAYLIST_FLAG", new TableInfo.Column("PLAYLIST_FLAG", "INTEGER", true, 0));
        _columnsKrisworldData.put("IS_NEXT_MONTH", new TableInfo.Column("IS_NEXT_MONTH", "INTEGER", true, 0));
        _columnsKrisworldData.put("PLAY_LIST_IDENTIFIER", new TableInfo.Column("PLAY_LIST_IDENTIFIER", "INTEGER", false, 0));
        _columnsKrisworldData.put("IS_SEE_ALL_CARD", new TableInfo.Column("IS_SEE_ALL_CARD", "INTEGER", true, 0));
        _columnsKrisworldData.put("ITEM_TYPE", new TableInfo.Column("ITEM_TYPE", "INTEGER", true, 0));
        _columnsKrisworldData.put("MEDIA_CODE", new TableInfo.Column("MEDIA_CODE", "INTEGER", false, 0));
        _columnsKrisworldData.put("isItemSelected", new TableInfo.Column("isItemSelected", "INTEGER", true, 0));
        _columnsKrisworldData.put("PARENT_MEDIA_URI", new TableInfo.Column("PARENT_MEDIA_URI", "TEXT", false, 0));
        _columnsKrisworldData.put("CAST", new TableInfo.Column("CAST", "TEXT", false, 0));
        _columnsKrisworldData.put("BANNER_URL", new TableInfo.Column("BANNER_URL", "TEXT", false, 0));
        _columnsKrisworldData.put("TRAILER_URL", new TableInfo.Column("TRAILER_URL", "TEXT", false, 0));
        _columnsKrisworldData.put("DIRECTOR", new TableInfo.Column("DIRECTOR", "TEXT", false, 0));
        _columnsKrisworldData.put("COUNTRY", new TableInfo.Column("COUNTRY", "TEXT", false, 0));
        _columnsKrisworldData.put("RATING", new TableInfo.Column("RATING", "TEXT", false, 0));
        _columnsKrisworldData.put("ELAPSED_TIME", new TableInfo.Column("ELAPSED_TIME", "REAL", true, 0));
        _columnsKrisworldData.put("SUBTITLES_IFE", new TableInfo.Column("SUBTITLES_IFE", "TEXT", false, 0));
        _columnsKrisworldData.put("AUDIOTRACKS_IFE", new TableInfo.Column("AUDIOTRACKS_IFE", "TEXT", false, 0));
        // Empty foreign-key and index sets mean the expected table has neither, so a live table
        // that has any fails the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKrisworldData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKrisworldData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKrisworldData = new TableInfo("krisworld_data", _columnsKrisworldData, _foreignKeysKrisworldData, _indicesKrisworldData);
        // TableInfo.read queries the live schema, and equals compares columns, foreign keys and
        // indices, so a renamed, retyped or missing column makes the check fail.
        final TableInfo _existingKrisworldData = TableInfo.read(_db, "krisworld_data");
        if (! _infoKrisworldData.equals(_existingKrisworldData)) {
          // The message carries both descriptions, so a mismatch shows which column differs.
          throw new IllegalStateException("Migration didn't properly handle krisworld_data(com.quavalor.help.companionapp.common.bean.Item).\n"
                  + " Expected:\n" + _infoKrisworldData + "\n"
                  + " Found:\n" + _existingKrisworldData);
        }
        // The same check for the sequence table: three columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsKrisworldPlaylistCwSequence = new HashMap<String, TableInfo.Column>(3);
        _columnsKrisworldPlaylistCwSequence.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsKrisworldPlaylistCwSequence.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", false, 0));
        _columnsKrisworldPlaylistCwSequence.put("sequenceString", new TableInfo.Column("sequenceString", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKrisworldPlaylistCwSequence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKrisworldPlaylistCwSequence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKrisworldPlaylistCwSequence = new TableInfo("KRISWORLD_PLAYLIST_CW_SEQUENCE", _columnsKrisworldPlaylistCwSequence, _foreignKeysKrisworldPlaylistCwSequence, _indicesKrisworldPlaylistCwSequence);
        final TableInfo _existingKrisworldPlaylistCwSequence = TableInfo.read(_db, "KRISWORLD_PLAYLIST_CW_SEQUENCE");
        if (! _infoKrisworldPlaylistCwSequence.equals(_existingKrisworldPlaylistCwSequence)) {
          throw new IllegalStateException("Migration didn't properly handle KRISWORLD_PLAYLIST_CW_SEQUENCE(com.quavalor.help.companionapp.common.bean.KrisWorldPlayListSequence).\n"
                  + " Expected:\n" + _infoKrisworldPlaylistCwSequence + "\n"
                  + " Found:\n" + _existingKrisworldPlaylistCwSequence);
        }
      }
    }, "9c04d42bc9528a0f2873ea11550f2f48");
    // Passing the RoomOpenHelper as the callback routes SQLite's create, upgrade and open events
    // to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to the tables named here can notify observers.
    return new InvalidationTracker(this, "krisworld_data","KRISWORLD_PLAYLIST_CW_SEQUENCE");
  }

  @Override
  public KrisWorldPersistenceDaoService krisWorldPlayListDaoService() {
    // The fast path reads the field without locking; the second null check inside synchronized
    // keeps two racing threads from each building a DAO.
    if (_krisWorldPersistenceDaoService != null) {
      return _krisWorldPersistenceDaoService;
    } else {
      synchronized(this) {
        if(_krisWorldPersistenceDaoService == null) {
          _krisWorldPersistenceDaoService = new KrisWorldPersistenceDaoService_Impl(this);
        }
        return _krisWorldPersistenceDaoService;
      }
    }
  }
}
