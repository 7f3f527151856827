/*
 * Runs the SQL behind InboxDaoService over a RoomDatabase for two tables that have the same six
 * columns, inbox_message and inbox_notification. The constructor prepares the insert, update and
 * delete statements once. Each read acquires a pooled RoomSQLiteQuery, walks a Cursor and maps
 * each row through readInboxDBMessage or readInboxDBNotification. Each write runs in its own
 * transaction, which commits only if setTransactionSuccessful is reached before endTransaction, so
 * an exception rolls the write back. Cursors, queries and shared statements are released in
 * finally blocks, so they are returned even when a call throws.
 */
package com.quavalor.inbox.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the inbox messages and notifications. Writes replace rows with the same id.
 */
public class InboxDaoService_Impl implements InboxDaoService {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInboxDBMessage;

  private final EntityInsertionAdapter __insertionAdapterOfInboxDBNotification;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfInboxDBNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageReadStatus;

  public InboxDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds in the column order of the INSERT, with position 5 taking read as a long and every
    // other position a string. All six columns are NOT NULL in the schema, so each getter must
    // return a value. INSERT OR REPLACE overwrites an existing row with the same id instead of
    // failing.
    this.__insertionAdapterOfInboxDBMessage = new EntityInsertionAdapter<InboxDBMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inbox_message`(`id`,`title`,`description`,`date`,`read`,`fullDateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxDBMessage value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getDate());
        stmt.bindLong(5, value.getRead());
        stmt.bindString(6, value.getFullDateTime());
      }
    };
    // Same binding as for messages, written to inbox_notification.
    this.__insertionAdapterOfInboxDBNotification = new EntityInsertionAdapter<InboxDBNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inbox_notification`(`id`,`title`,`description`,`date`,`read`,`fullDateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxDBNotification value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getDate());
        stmt.bindLong(5, value.getRead());
        stmt.bindString(6, value.getFullDateTime());
      }
    };
    // Sets all six columns from the object and binds the id again at position 7 for the WHERE
    // clause, so the row updated is the one whose id equals the object's id.
    this.__updateAdapterOfInboxDBNotification = new EntityDeletionOrUpdateAdapter<InboxDBNotification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `inbox_notification` SET `id` = ?,`title` = ?,`description` = ?,`date` = ?,`read` = ?,`fullDateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxDBNotification value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getDate());
        stmt.bindLong(5, value.getRead());
        stmt.bindString(6, value.getFullDateTime());
        stmt.bindString(7, value.getId());
      }
    };
    // Each SharedSQLiteStatement compiles its fixed SQL once and hands it out through acquire and
    // release, so repeated calls reuse it instead of preparing it again.
    this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM inbox_notification";
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM inbox_message";
      }
    };
    this.__preparedStmtOfUpdateNotificationReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite column names ignore case, so Id matches the id column. Placeholder 1 is read and
        // placeholder 2 is the id.
        return "UPDATE inbox_notification SET read = ? WHERE Id = ?";
      }
    };
    this.__preparedStmtOfUpdateMessageReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE inbox_message SET read = ? WHERE Id = ?";
      }
    };
  }

  @Override
  public List<InboxDBMessage> getMessages() {
    final String _sql = "SELECT * from inbox_message";
    // The 0 is the number of bind arguments. Releasing the query in the finally block returns it
    // to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the row count so the list does not have to grow while rows are added.
      final List<InboxDBMessage> _result = new ArrayList<InboxDBMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readInboxDBMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertMessages(List<InboxDBMessage> inboxDBMessageList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxDBMessage.insert(inboxDBMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InboxDBNotification> getNotifications() {
    final String _sql = "SELECT * from inbox_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<InboxDBNotification> _result = new ArrayList<InboxDBNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readInboxDBNotification(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InboxDBNotification getNotification(String notificationId) {
    final String _sql = "SELECT * from inbox_notification where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds SQL NULL, and id = NULL is never true, so the query finds no row and the
    // method returns null.
    if (notificationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, notificationId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // id is the primary key, so at most one row matches, and an empty cursor yields null.
      return _cursor.moveToFirst() ? readInboxDBNotification(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertNotifications(List<InboxDBNotification> inboxDBMessageList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxDBNotification.insert(inboxDBMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNotification(InboxDBNotification inboxDBNotification) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the update changed: 1 when a row with that id exists and 0
      // when none does. That count is returned after the commit is marked.
      _total +=__updateAdapterOfInboxDBNotification.handle(inboxDBNotification);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotifications() {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is held for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotifications.release(_stmt);
    }
  }

  @Override
  public void deleteMessages() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  @Override
  public void updateNotificationReadStatus(String id, int read) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationReadStatus.acquire();
    __db.beginTransaction();
    try {
      // Positions are explicit, so the id can be bound before read. With a null id, WHERE Id =
      // NULL matches no row and nothing changes.
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, id);
      }
      _stmt.bindLong(1, read);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotificationReadStatus.release(_stmt);
    }
  }

  @Override
  public void updateMessageReadStatus(String id, int read) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageReadStatus.acquire();
    __db.beginTransaction();
    try {
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, id);
      }
      _stmt.bindLong(1, read);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageReadStatus.release(_stmt);
    }
  }

  @Override
  public int getUnreadInboxMessageCount() {
    // COUNT always yields one row, so the result is 0 when nothing is unread. For example, for
    // three messages with read values 0, 1 and 0 it is 2. The 0 fallback applies only if the
    // cursor has no row at all.
    final String _sql = "SELECT COUNT(read) FROM inbox_message WHERE read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnreadInboxNotificationCount() {
    final String _sql = "SELECT COUNT(read) FROM inbox_notification WHERE read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, but SELECT *
   * supplies all six. The arguments follow the constructor order: id, title, description, date,
   * read, fullDateTime.
   */
  private InboxDBMessage readInboxDBMessage(Cursor _cursor) {
    return new InboxDBMessage(
        _cursor.getString(_cursor.getColumnIndexOrThrow("id")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("title")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("description")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("date")),
        _cursor.getInt(_cursor.getColumnIndexOrThrow("read")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("fullDateTime")));
  }

  /**
   * Same mapping as readInboxDBMessage, producing a notification.
   */
  private InboxDBNotification readInboxDBNotification(Cursor _cursor) {
    return new InboxDBNotification(
        _cursor.getString(_cursor.getColumnIndexOrThrow("id")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("title")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("description")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("date")),
        _cursor.getInt(_cursor.getColumnIndexOrThrow("read")),
        _cursor.getString(_cursor.getColumnIndexOrThrow("fullDateTime")));
  }
}
