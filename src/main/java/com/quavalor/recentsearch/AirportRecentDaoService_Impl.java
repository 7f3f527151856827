/*
 * Runs the SQL behind the recent-airport DAO on one RoomDatabase: inserting or replacing a row,
 * deleting one code, trimming the table to the 20 newest rows, wiping it, and reading all rows
 * newest first. Every write wraps its statement in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a throw before the success mark rolls the change back. The constructor builds
 * the statements once and they are shared after that. Each write acquires its statement, runs it,
 * and releases it in a finally block so the next caller can reuse it.
 */
package com.quavalor.recentsearch;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.quavalor.recentsearch.entity.RecentAirport;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class AirportRecentDaoService_Impl implements AirportRecentDaoService {
  // Database that every statement and transaction in this class runs against; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecentAirport;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAirportByAirportCode;

  private final SharedSQLiteStatement __preparedStmtOfClearOldAirports;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public AirportRecentDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAirport = new EntityInsertionAdapter<RecentAirport>(__db) {
      @Override
      public String createQuery() {
        // Because the database's table makes airportCode the primary key, OR REPLACE turns a
        // second insert of the same code into an overwrite. Searching an airport again therefore
        // moves its timeStamp forward instead of adding a duplicate row.
        return "INSERT OR REPLACE INTO `recent_airport`(`airportCode`,`timeStamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAirport value) {
        if (value.getAirportCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAirportCode());
        }
        stmt.bindLong(2, value.getTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteAirportByAirportCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_airport WHERE airportCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearOldAirports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the 20 rows with the largest timeStamp and deletes the rest. With 25 rows the 5
        // oldest go, and with 20 or fewer nothing is deleted. Rows that share a timeStamp at the
        // cut-off may land on either side.
        final String _query = "DELETE FROM recent_airport where airportCode NOT IN (SELECT airportCode from recent_airport ORDER BY timeStamp DESC LIMIT 20)";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_airport";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentAirport(RecentAirport recentAirport) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentAirport.insert(recentAirport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAirportByAirportCode(String airportCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAirportByAirportCode.acquire();
    __db.beginTransaction();
    try {
      // A null code is bound as SQL NULL, and airportCode = NULL never matches, so that call
      // deletes nothing.
      if (airportCode == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, airportCode);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; releasing afterwards hands
      // the statement back even when the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAirportByAirportCode.release(_stmt);
    }
  }

  @Override
  public void clearOldAirports() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldAirports.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOldAirports.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<RecentAirport> getRecentThreeAirports() {
    // No LIMIT is applied, so every stored row comes back ordered newest first; an empty table
    // yields an empty list.
    final String _sql = "SELECT * FROM recent_airport ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, and a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfAirportCode = _cursor.getColumnIndexOrThrow("airportCode");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      final List<RecentAirport> _result = new ArrayList<RecentAirport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentAirport _item;
        final String _tmpAirportCode;
        _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new RecentAirport(_tmpAirportCode,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
