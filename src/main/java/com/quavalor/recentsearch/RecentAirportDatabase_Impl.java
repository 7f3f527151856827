/*
 * Supplies Room's concrete database for recent airports. createOpenHelper builds an open helper
 * whose delegate creates, drops, opens and checks the single recent_airport table.
 * createInvalidationTracker watches that table, and recentSearchDaoService hands out one shared
 * DAO. Room calls the two create methods while setting up the database, and the DAO is created
 * lazily on first request.
 */
package com.quavalor.recentsearch;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

// RecentAirportDatabase的实现类
@SuppressWarnings({"unchecked", "deprecation"})
public class RecentAirportDatabase_Impl extends RecentAirportDatabase {
  // volatile so that a DAO written under the lock in recentSearchDaoService is seen fully built by
  // threads that read it without locking.
  private volatile AirportRecentDaoService _airportRecentDaoService;

  /**
   * 创建 SupportSQLiteOpenHelper
   * @param configuration 数据库配置
   * @return  SupportSQLiteOpenHelper
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 通过回调代理创建、打开并校验数据库表结构。
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // 创建 RecentAirport 的表结构。
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_airport` (`airportCode` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`airportCode`))");
        // 创建用于存储数据库版本的表。
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // 记录数据库当前的版本。
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1b4f99302e39773e01f0da119e8db09c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // 删除之前创建的表。
        _db.execSQL("DROP TABLE IF EXISTS `recent_airport`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped; otherwise
        // each one receives onCreate in registration order.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // 将创建好的数据库赋值给数据库引用。
        mDatabase = _db;
        // Tracker setup comes before the registered callbacks' onOpen, so it is ready by the time
        // they run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // 检查创建的数据库和预设的数据库结构是否匹配，如果不匹配则抛出异常
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecentAirport = new HashMap<String, TableInfo.Column>(2);
        // Expected schema: airportCode is TEXT, not null and primary key position 1, and timeStamp
        // is INTEGER, not null and outside the key (0). No foreign keys or indices are expected.
        _columnsRecentAirport.put("airportCode", new TableInfo.Column("airportCode", "TEXT", true, 1));
        _columnsRecentAirport.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAirport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAirport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentAirport = new TableInfo("recent_airport", _columnsRecentAirport, _foreignKeysRecentAirport, _indicesRecentAirport);
        final TableInfo _existingRecentAirport = TableInfo.read(_db, "recent_airport");
        // Any difference from the live table, such as a changed type, nullability or key, throws
        // here instead of letting queries run against a mismatched table.
        if (! _infoRecentAirport.equals(_existingRecentAirport)) {
          throw new IllegalStateException("Migration didn't properly handle recent_airport(com.quavalor.recentsearch.entity.RecentAirport).\n"
                  + " Expected:\n" + _infoRecentAirport + "\n"
                  + " Found:\n" + _existingRecentAirport);
        }
      }
    }, "1b4f99302e39773e01f0da119e8db09c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The configuration's factory decides how the helper is built, and the database file name
    // comes from configuration.name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the invalidation tracker
   *
   * @return New invalidation tracker instance.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only recent_airport is tracked, as it is the one table this database defines.
    return new InvalidationTracker(this, "recent_airport");
  }

  @Override
  public AirportRecentDaoService recentSearchDaoService() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside synchronized stops two threads from each building a DAO.
    if (_airportRecentDaoService != null) {
      return _airportRecentDaoService;
    } else {
      synchronized(this) {
        if(_airportRecentDaoService == null) {
          _airportRecentDaoService = new AirportRecentDaoService_Impl(this);
        }
        return _airportRecentDaoService;
      }
    }
  }
}
