/*
 * Implements the flight-search database with one table, recent_flight_search, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks the schema. It
 * also stores an identity hash, which RoomOpenHelper compares on each open to detect a schema
 * change. The DAO is created lazily and shared, and the invalidation tracker watches the table so
 * that observers learn of writes.
 */
package com.quavalor.database.flightsearch;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class FlightSearchDatabase_Impl extends FlightSearchDatabase {
  private volatile RecentFlightSearchDaoService _recentFlightSearchDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // returnDate is the only nullable column. This statement must match the column map in
        // validateMigration, or opening the database after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_flight_search` (`id` INTEGER NOT NULL, `tripType` TEXT NOT NULL, `originAirportCode` TEXT NOT NULL, `destinationAirportCode` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `returnDate` TEXT, `isShowFlexibleDates` INTEGER NOT NULL, `adultCount` INTEGER NOT NULL, `childCount` INTEGER NOT NULL, `infantCount` INTEGER NOT NULL, `cabinClass` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash in a single fixed row. This must equal the hash passed
        // with the delegate, or opening an existing database fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f7bff91b60c378e7ea3c54f2dfe603c6\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `recent_flight_search`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered. The indexed loop visits them in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker setup and the callbacks that follow work on
        // the open database.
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
        // The expected schema. Each TableInfo.Column takes a name, a type, a not-null flag and a
        // primary-key position, so id is at position 1 and every other column is 0. The capacity
        // of 11 matches the eleven columns.
        final HashMap<String, TableInfo.Column> _columnsRecentFlightSearch = new HashMap<String, TableInfo.Column>(11);
        _columnsRecentFlightSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecentFlightSearch.put("tripType", new TableInfo.Column("tripType", "TEXT", true, 0));
        _columnsRecentFlightSearch.put("originAirportCode", new TableInfo.Column("originAirportCode", "TEXT", true, 0));
        _columnsRecentFlightSearch.put("destinationAirportCode", new TableInfo.Column("destinationAirportCode", "TEXT", true, 0));
        _columnsRecentFlightSearch.put("departureDate", new TableInfo.Column("departureDate", "TEXT", true, 0));
        _columnsRecentFlightSearch.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0));
        _columnsRecentFlightSearch.put("isShowFlexibleDates", new TableInfo.Column("isShowFlexibleDates", "INTEGER", true, 0));
        _columnsRecentFlightSearch.put("adultCount", new TableInfo.Column("adultCount", "INTEGER", true, 0));
        _columnsRecentFlightSearch.put("childCount", new TableInfo.Column("childCount", "INTEGER", true, 0));
        _columnsRecentFlightSearch.put("infantCount", new TableInfo.Column("infantCount", "INTEGER", true, 0));
        _columnsRecentFlightSearch.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", true, 0));
        // No foreign keys or indices are expected. Adding either to the table means updating these
        // sets as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentFlightSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentFlightSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentFlightSearch = new TableInfo("recent_flight_search", _columnsRecentFlightSearch, _foreignKeysRecentFlightSearch, _indicesRecentFlightSearch);
        // Reads the table's real schema from the database. TableInfo equality compares columns,
        // foreign keys and indices, so any difference throws and the message shows both versions.
        final TableInfo _existingRecentFlightSearch = TableInfo.read(_db, "recent_flight_search");
        if (! _infoRecentFlightSearch.equals(_existingRecentFlightSearch)) {
          throw new IllegalStateException("Migration didn't properly handle recent_flight_search(com.quavalor.database.flightsearch.RecentFlightSearch).\n"
                  + " Expected:\n" + _infoRecentFlightSearch + "\n"
                  + " Found:\n" + _existingRecentFlightSearch);
        }
      }
    }, "f7bff91b60c378e7ea3c54f2dfe603c6");
    // configuration.name becomes the database file name. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "recent_flight_search");
  }

  @Override
  public RecentFlightSearchDaoService recentFlightSearchDaoService() {
    // Double-checked locking. The volatile field lets later calls skip the lock once the DAO
    // exists, and the synchronized block stops two threads from each creating one.
    if (_recentFlightSearchDaoService != null) {
      return _recentFlightSearchDaoService;
    } else {
      synchronized(this) {
        if(_recentFlightSearchDaoService == null) {
          _recentFlightSearchDaoService = new RecentFlightSearchDaoService_Impl(this);
        }
        return _recentFlightSearchDaoService;
      }
    }
  }
}
