/*
 * Builds the open helper that creates, opens and checks the two inbox tables at schema version 1,
 * and hands out one InboxDaoService bound to this database. RoomOpenHelper calls the delegate:
 * createAllTables on a new file, validateMigration after migrations run, and onOpen each time the
 * database opens, which is where the invalidation tracker starts. The identity hash written into
 * room_master_table is the same string passed to RoomOpenHelper as the expected hash. Room
 * compares the two on open and throws when they differ.
 */
package com.quavalor.inbox.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database holding the inbox_message and inbox_notification tables at schema version 1.
 */
public class InboxDatabase_Impl extends InboxDatabase {
  /**
   * volatile so that the unlocked read in inboxDaoService sees a fully built DAO created by
   * another thread.
   */
  private volatile InboxDaoService _inboxDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; raising it makes Room run migrations and then
    // validateMigration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_message` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL, `fullDateTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_notification` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL, `fullDateTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The hash lives in a single row with a fixed id, which INSERT OR REPLACE rewrites instead
        // of duplicating.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"396fb4725baef4df245e055427a03c78\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two inbox tables; room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `inbox_message`");
        _db.execSQL("DROP TABLE IF EXISTS `inbox_notification`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker started before the user callbacks run, so those
        // callbacks see a database that is already being tracked.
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
        // Builds the expected schema, where each Column gives a name, a type, a not-null flag and
        // a primary-key position, and id is the only key column at position 1. TableInfo.read
        // reads the actual table, and any difference throws IllegalStateException showing both the
        // expected and found schemas.
        final HashMap<String, TableInfo.Column> _columnsInboxMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsInboxMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsInboxMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsInboxMessage.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsInboxMessage.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsInboxMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsInboxMessage.put("fullDateTime", new TableInfo.Column("fullDateTime", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxMessage = new TableInfo("inbox_message", _columnsInboxMessage, _foreignKeysInboxMessage, _indicesInboxMessage);
        final TableInfo _existingInboxMessage = TableInfo.read(_db, "inbox_message");
        if (! _infoInboxMessage.equals(_existingInboxMessage)) {
          throw new IllegalStateException("Migration didn't properly handle inbox_message(com.quavalor.inbox.database.InboxDBMessage).\n"
                  + " Expected:\n" + _infoInboxMessage + "\n"
                  + " Found:\n" + _existingInboxMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsInboxNotification = new HashMap<String, TableInfo.Column>(6);
        _columnsInboxNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsInboxNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsInboxNotification.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsInboxNotification.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsInboxNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsInboxNotification.put("fullDateTime", new TableInfo.Column("fullDateTime", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInboxNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInboxNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInboxNotification = new TableInfo("inbox_notification", _columnsInboxNotification, _foreignKeysInboxNotification, _indicesInboxNotification);
        final TableInfo _existingInboxNotification = TableInfo.read(_db, "inbox_notification");
        if (! _infoInboxNotification.equals(_existingInboxNotification)) {
          throw new IllegalStateException("Migration didn't properly handle inbox_notification(com.quavalor.inbox.database.InboxDBNotification).\n"
                  + " Expected:\n" + _infoInboxNotification + "\n"
                  + " Found:\n" + _existingInboxNotification);
        }
      }
    }, "396fb4725baef4df245e055427a03c78");
    // The file name and the helper factory both come from the configuration, so this schema code
    // works with whatever name the database builder was given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Watches both inbox tables so that observers learn when either one changes.
    return new InvalidationTracker(this, "inbox_message","inbox_notification");
  }

  @Override
  public InboxDaoService inboxDaoService() {
    // Takes a fast path without locking. Inside the lock the field is checked again, so two racing
    // threads still create only one DAO.
    if (_inboxDaoService != null) {
      return _inboxDaoService;
    } else {
      synchronized(this) {
        if(_inboxDaoService == null) {
          _inboxDaoService = new InboxDaoService_Impl(this);
        }
        return _inboxDaoService;
      }
    }
  }
}
