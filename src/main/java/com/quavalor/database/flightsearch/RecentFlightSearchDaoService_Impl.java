/*
 * Stores and reads back a saved flight search in the recent_flight_search table through a
 * RoomDatabase. The constructor builds two reusable statement helpers on the same database: an
 * insertion adapter that writes every column of a RecentFlightSearch, and a shared DELETE
 * statement. insert and deleteAll each wrap their write in a transaction that is ended in a
 * finally block. get runs a plain query and maps the first row, if any, back into an object.
 * Booleans are stored as 1 or 0 and text columns may be NULL, so bind and get must agree on that
 * mapping.
 */
package com.quavalor.database.flightsearch;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

public class RecentFlightSearchDaoService_Impl implements RecentFlightSearchDaoService {
  private final RoomDatabase __db;

  /**
   * Writes one RecentFlightSearch per call, using the SQL from createQuery and the parameter order
   * set in bind.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecentFlightSearch;

  /**
   * Shared DELETE statement; each acquire must be paired with a release, as deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentFlightSearchDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentFlightSearch = new EntityInsertionAdapter<RecentFlightSearch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose id already exists instead of failing, so inserting the
        // same id twice leaves one row holding the later values. The eleven placeholders are
        // numbered 1 to 11 in the column order listed here.
        return "INSERT OR REPLACE INTO `recent_flight_search`(`id`,`tripType`,`originAirportCode`,`destinationAirportCode`,`departureDate`,`returnDate`,`isShowFlexibleDates`,`adultCount`,`childCount`,`infantCount`,`cabinClass`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFlightSearch value) {
        // Index 1 is id; the indexes below must follow the column list in createQuery exactly, or
        // values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable string fields are bound as SQL NULL rather than passed to bindString.
        if (value.getTripType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripType());
        }
        if (value.getOriginAirportCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginAirportCode());
        }
        if (value.getDestinationAirportCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationAirportCode());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureDate());
        }
        if (value.getReturnDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReturnDate());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isShowFlexibleDates() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Counts are bound as they are, with no range check, so a negative count is stored
        // unchanged.
        stmt.bindLong(8, value.getAdultCount());
        stmt.bindLong(9, value.getChildCount());
        stmt.bindLong(10, value.getInfantCount());
        if (value.getCabinClass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCabinClass());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every stored search is removed.
        final String _query = "DELETE FROM recent_flight_search";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentFlightSearch recentFlightSearch) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentFlightSearch.insert(recentFlightSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RecentFlightSearch get() {
    final String _sql = "SELECT * from recent_flight_search";
    // The query has no bound arguments, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws if the table
      // lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTripType = _cursor.getColumnIndexOrThrow("tripType");
      final int _cursorIndexOfOriginAirportCode = _cursor.getColumnIndexOrThrow("originAirportCode");
      final int _cursorIndexOfDestinationAirportCode = _cursor.getColumnIndexOrThrow("destinationAirportCode");
      final int _cursorIndexOfDepartureDate = _cursor.getColumnIndexOrThrow("departureDate");
      final int _cursorIndexOfReturnDate = _cursor.getColumnIndexOrThrow("returnDate");
      final int _cursorIndexOfIsShowFlexibleDates = _cursor.getColumnIndexOrThrow("isShowFlexibleDates");
      final int _cursorIndexOfAdultCount = _cursor.getColumnIndexOrThrow("adultCount");
      final int _cursorIndexOfChildCount = _cursor.getColumnIndexOrThrow("childCount");
      final int _cursorIndexOfInfantCount = _cursor.getColumnIndexOrThrow("infantCount");
      final int _cursorIndexOfCabinClass = _cursor.getColumnIndexOrThrow("cabinClass");
      final RecentFlightSearch _result;
      // Only the first row the cursor yields is mapped and any others are ignored; an empty table
      // gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpTripType;
        _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        final String _tmpOriginAirportCode;
        _tmpOriginAirportCode = _cursor.getString(_cursorIndexOfOriginAirportCode);
        final String _tmpDestinationAirportCode;
        _tmpDestinationAirportCode = _cursor.getString(_cursorIndexOfDestinationAirportCode);
        final String _tmpDepartureDate;
        _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
        final String _tmpReturnDate;
        _tmpReturnDate = _cursor.getString(_cursorIndexOfReturnDate);
        final boolean _tmpIsShowFlexibleDates;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShowFlexibleDates);
        // Example: a stored 1 gives true, 0 gives false, and any other nonzero value also gives
        // true.
        _tmpIsShowFlexibleDates = _tmp != 0;
        final int _tmpAdultCount;
        _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
        final int _tmpChildCount;
        _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        final int _tmpInfantCount;
        _tmpInfantCount = _cursor.getInt(_cursorIndexOfInfantCount);
        final String _tmpCabinClass;
        _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
        // The constructor takes every column except id, so id is read afterwards and applied
        // through setId.
        _result = new RecentFlightSearch(_tmpTripType,_tmpOriginAirportCode,_tmpDestinationAirportCode,_tmpDepartureDate,_tmpReturnDate,_tmpIsShowFlexibleDates,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpCabinClass);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both released in finally, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
