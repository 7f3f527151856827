/*
 * Implements the favourites DAO directly on a RoomDatabase. It keeps one insertion adapter and one
 * reusable delete statement, both created in the constructor. Each write runs inside its own
 * transaction, and the read uses a one-off query whose cursor and statement are released once the
 * rows have been copied into a list.
 */
package com.quavalor.elibrary.common.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.quavalor.elibrary.catalogue.beans.Item;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ELibraryPersistenceDaoService_Impl implements ELibraryPersistenceDaoService {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public ELibraryPersistenceDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only the uuid column is written, and INSERT OR REPLACE overwrites an existing row with the
    // same key.
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ELIBRARY_FAVORITES`(`uuid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // A null uuid is bound as SQL NULL instead of being passed to bindString.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // A SharedSQLiteStatement lets the compiled delete be reused through acquire and release.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ELIBRARY_FAVORITES WHERE uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(Item item) {
    // setTransactionSuccessful runs only if the insert returns normally, so an exception leaves
    // the transaction uncommitted when endTransaction runs.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(String uuid) {
    // The statement is acquired before the transaction starts and released in finally, so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    __db.beginTransaction();
    try {
      // With a null uuid, the comparison uuid = NULL matches no rows.
      if (uuid == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, uuid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<String> getAllFavItemsIDs() {
    final String _sql = "SELECT * FROM ELIBRARY_FAVORITES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the row count, and each entry is the string in column 0 of its
      // row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns the shared query object to
      // Room's pool, whether or not reading failed.
      _cursor.close();
      _statement.release();
    }
  }
}
