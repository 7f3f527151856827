/*
 * Stores media item rows in the KRISWORLD_DATA table and per-media-type sequence strings in
 * KRISWORLD_PLAYLIST_CW_SEQUENCE on one RoomDatabase, and reads them back. The constructor
 * prepares two insertion adapters and one reusable statement for each fixed write. Each write
 * method acquires its statement, binds arguments, runs it inside a transaction and releases it in
 * finally. Each read binds a pooled RoomSQLiteQuery, copies every column of the matching rows onto
 * new Item objects, then closes the cursor and releases the query. Rows are found by MEDIA_URI,
 * THALES_CMI, PLAY_LIST_IDENTIFIER or CONTINUE_WATCHING_FLAG, and schedule, string and list fields
 * pass through three converter classes in both directions.
 */
package com.quavalor.help.companionapp.common.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.KrisWorldPlayListSequence;
import com.quavalor.help.companionapp.common.bean.typeconverter.ScheduleTypeConverter;
import com.quavalor.help.companionapp.common.bean.typeconverter.SoundTrackAndSubtitleConverter;
import com.quavalor.help.companionapp.common.bean.typeconverter.StringTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements KrisWorldPersistenceDaoService with fixed SQL against two tables. Every public method
 * blocks and does its work on the calling thread, because nothing here hands work to another
 * thread; callers decide where these calls run.
 */
public class KrisWorldPersistenceDaoService_Impl implements KrisWorldPersistenceDaoService {
  /**
   * The single database behind every adapter, shared statement, query and transaction in this
   * class; all of them are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Upserts whole Item objects into krisworld_data, binding all 33 columns from one object on each
   * insert.
   */
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  /**
   * Upserts KrisWorldPlayListSequence objects; the SQL it uses turns an id of 0 into NULL.
   */
  private final EntityInsertionAdapter<KrisWorldPlayListSequence> __insertionAdapterOfKrisWorldPlayListSequence;

  /**
   * Each SharedSQLiteStatement holds one fixed SQL string, compiled when first acquired and then
   * reused. acquire returns the cached statement when no other caller holds it and compiles a
   * fresh one otherwise. release, always done in a finally block, frees the cached statement for
   * the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  /**
   * Deletes item rows matched by MEDIA_URI; deleteItemThales is the counterpart keyed on
   * THALES_CMI.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  /**
   * Writes playback position, ELAPSED_TIME and MEDIA_PROGRESS together, for rows matched by
   * MEDIA_URI.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElapsedTime;

  /**
   * Replaces sequenceString for the sequence row or rows with a given mediaType.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayListSequence;

  /**
   * Deletes all item rows that carry a given PLAY_LIST_IDENTIFIER.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteItem;

  /**
   * Deletes sequence rows by mediaType, leaving item rows untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemFromSequence;

  /**
   * Changes only PAC_MEDIA_URI, for rows selected by MEDIA_URI.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContinueWatchingOnGround;

  /**
   * Changes PAC_MEDIA_URI and THALES_CMI together for rows selected by MEDIA_URI. After it runs,
   * the row can also be reached by the methods keyed on THALES_CMI.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlaylistMediaOnGround;

  /**
   * The statements whose names end in Thales select rows by THALES_CMI instead of MEDIA_URI. This
   * one deletes the rows it selects.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemThales;

  /**
   * Same playback-position update as the MEDIA_URI version, but rows are matched on THALES_CMI.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateElapsedTimeThales;

  /**
   * Sets PLAYLIST_FLAG to 0 and PLAY_LIST_IDENTIFIER to a caller-given value for rows with a given
   * THALES_CMI.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveFavouriteForContinueWatchingItemThales;

  /**
   * Sets CONTINUE_WATCHING_FLAG and ELAPSED_TIME to 0 for rows with a given THALES_CMI and leaves
   * MEDIA_PROGRESS as it was.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetContinueWatchingForFavouriteItemThales;

  /**
   * Only builds objects. No SQL is compiled or run here, because each createQuery string is
   * compiled the first time its statement is acquired.
   */
  public KrisWorldPersistenceDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      // INSERT OR REPLACE means that when a new row collides with a stored row under a unique or
      // primary key constraint, the stored row is deleted and this one is inserted. Re-inserting
      // an item therefore overwrites every column instead of failing. The 33 placeholders are
      // filled by position in bind, so the column list and the bind indexes must always be changed
      // together.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `krisworld_data`(`ID`,`MEDIA_URI`,`TITLE`,`MEDIA_PROGRESS`,`CONTINUE_WATCHING_FLAG`,`THALES_CMI`,`POSTER_URL`,`SCHEDULE`,`EXCLUSIVE_FLAG`,`RUNTIME`,`CW_SIBLING_COUNT`,`PAC_MEDIA_URI`,`GENRE`,`AUDIO_TRACK`,`SUBTITLE`,`SERIES_TITLE`,`PLAYLIST_FLAG`,`IS_NEXT_MONTH`,`PLAY_LIST_IDENTIFIER`,`IS_SEE_ALL_CARD`,`ITEM_TYPE`,`MEDIA_CODE`,`isItemSelected`,`PARENT_MEDIA_URI`,`CAST`,`BANNER_URL`,`TRAILER_URL`,`DIRECTOR`,`COUNTRY`,`RATING`,`ELAPSED_TIME`,`SUBTITLES_IFE`,`AUDIOTRACKS_IFE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 33 in the order of the column list above. Nullable reference
      // fields bind NULL when they are null. Primitive booleans become 1 or 0 and floats are
      // widened to double, so those columns never get NULL from this method.
      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // id is nullable here and is written as NULL when unset. The sequence adapter below binds
        // its id with no null check.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // The media URI is read through its getter. It is the key that deleteItem,
        // updateElapsedTime, updateContinueWatchingOnGround, updatePlaylistMediaOnGround and
        // getParentItem match on.
        if (value.getMediaUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaUri());
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        // mediaProgress is primitive and is bound directly. For example, 0.25f is stored as the
        // double 0.25 and getFloat in the queries reads it back as 0.25f.
        stmt.bindDouble(4, value.mediaProgress);
        final int _tmp;
        // The boolean is stored as 1 or 0. getContinueWatchingItems compares this column with the
        // same encoding, so any other stored value would hide the row from both of its cases.
        _tmp = value.continueWatchingFlag ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.thalesCmi == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.thalesCmi);
        }
        if (value.posterUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.posterUrl);
        }
        final String _tmp_1;
        // ScheduleTypeConverter turns the schedule object into a string, and a null result binds
        // NULL. The queries restore the field from the stored text with fromStringToItem.
        _tmp_1 = ScheduleTypeConverter.fromItemToString(value.schedule);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.exclusive ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.runtime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.runtime);
        }
        // siblingItemsCount is nullable: a null count is stored as NULL, and the queries check
        // isNull to give back null instead of a number.
        if (value.siblingItemsCount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.siblingItemsCount);
        }
        if (value.pacMediaUri == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pacMediaUri);
        }
        final String _tmp_3;
        // genre, audioTrack and subtitle each go through StringTypeConverter into their own text
        // column, placeholders 13, 14 and 15. Each is read back from the same column with
        // fromStringToItem.
        _tmp_3 = StringTypeConverter.fromItemToString(value.genre);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = StringTypeConverter.fromItemToString(value.audioTrack);
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = StringTypeConverter.fromItemToString(value.subtitle);
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.seriesTitle == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.seriesTitle);
        }
        final int _tmp_6;
        // PLAYLIST_FLAG is the column that removeFavouriteForContinueWatchingItemThales later
        // forces to 0.
        _tmp_6 = value.isAddedToPlayList ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isNextMonth ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        // PLAY_LIST_IDENTIFIER is the column that getPlayListItems(Integer) and
        // deleteAllFavoriteItem filter on. A null playListId stores NULL, which the equality test
        // in those methods never matches.
        if (value.playListId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.playListId);
        }
        final int _tmp_8;
        _tmp_8 = value.isSeeAllCard ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        // itemType is primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(21, value.itemType);
        if (value.mediaCode == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.mediaCode);
        }
        final int _tmp_9;
        // Selection state is stored through isItemSelected(). Its column, isItemSelected, is the
        // only column name in this table that is not upper case.
        _tmp_9 = value.isItemSelected() ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        if (value.getParentMediaUri() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentMediaUri());
        }
        if (value.getCast() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCast());
        }
        if (value.getBannerUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBannerUrl());
        }
        if (value.getTrailerUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTrailerUrl());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDirector());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCountry());
        }
        if (value.getRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRating());
        }
        // ELAPSED_TIME is also written by both updateElapsedTime methods and set to 0 by
        // resetContinueWatchingForFavouriteItemThales.
        stmt.bindDouble(31, value.elapsedTime);
        final String _tmp_10;
        // The two list fields go through SoundTrackAndSubtitleConverter.fromListToString.
        // Subtitles are read straight from the field and audio tracks through the getter, and the
        // queries restore them the same way, one by field and one by setter.
        _tmp_10 = SoundTrackAndSubtitleConverter.fromListToString(value.subtitlesIfe);
        if (_tmp_10 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = SoundTrackAndSubtitleConverter.fromListToString(value.getAudioTracksIfe());
        if (_tmp_11 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_11);
        }
      }
    };
    // Writes one sequence row per insert. mediaType is the column that every other sequence method
    // keys on.
    this.__insertionAdapterOfKrisWorldPlayListSequence = new EntityInsertionAdapter<KrisWorldPlayListSequence>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so an object whose id is still 0 is
        // never written with id 0. Any other id, such as 5, is stored as given and replaces a
        // conflicting row.
        return "INSERT OR REPLACE INTO `KRISWORLD_PLAYLIST_CW_SEQUENCE`(`id`,`mediaType`,`sequenceString`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KrisWorldPlayListSequence value) {
        // id is bound with no null check, so it is a primitive number. A value of 0 is the one the
        // SQL turns into NULL.
        stmt.bindLong(1, value.id);
        // A null mediaType stores NULL. getMediaSequence, updatePlayListSequence and
        // deleteItemFromSequence all test mediaType = ?, which never matches NULL, so they cannot
        // reach such a row.
        if (value.mediaType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.mediaType);
        }
        if (value.sequenceString == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sequenceString);
        }
      }
    };
    // Clears all item rows at once; the sequence table is left as it is.
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The insert SQL spells the table as krisworld_data and this one as KRISWORLD_DATA. SQLite
        // table names are case-insensitive, so both name the same table.
        final String _query = "DELETE FROM KRISWORLD_DATA";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches MEDIA_URI exactly, so every row sharing the URI is removed in one call.
        final String _query = "DELETE FROM KRISWORLD_DATA WHERE MEDIA_URI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateElapsedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run elapsed time, then progress, then URI, which is the order
        // updateElapsedTime binds them in.
        final String _query = "Update KRISWORLD_DATA set ELAPSED_TIME=?,MEDIA_PROGRESS=? where MEDIA_URI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlayListSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only rows that already exist and never adds one; insertSequence creates rows.
        final String _query = "UPDATE KRISWORLD_PLAYLIST_CW_SEQUENCE SET sequenceString = ?  WHERE  mediaType= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes whole item rows in a playlist, not just their playlist markers, so the items are
        // gone from every query afterward.
        final String _query = "DELETE FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemFromSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sequence rows are removed by media type only; ids play no part in the match.
        final String _query = "DELETE FROM KRISWORLD_PLAYLIST_CW_SEQUENCE WHERE mediaType= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContinueWatchingOnGround = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new PAC_MEDIA_URI is the first placeholder and the row's MEDIA_URI the second.
        final String _query = "UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = ? WHERE MEDIA_URI= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlaylistMediaOnGround = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is PAC_MEDIA_URI, THALES_CMI, then the MEDIA_URI used to select rows.
        final String _query = "UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = ?,THALES_CMI = ? WHERE MEDIA_URI= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with this THALES_CMI is deleted, including rows that share it.
        final String _query = "DELETE FROM KRISWORLD_DATA WHERE THALES_CMI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateElapsedTimeThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same column pair and placeholder order as the MEDIA_URI update, keyed on THALES_CMI.
        final String _query = "Update KRISWORLD_DATA set ELAPSED_TIME=?, MEDIA_PROGRESS=? where THALES_CMI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFavouriteForContinueWatchingItemThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // PLAY_LIST_IDENTIFIER is the first placeholder and THALES_CMI the second, the reverse of
        // the method's parameter order.
        final String _query = "UPDATE KRISWORLD_DATA set PLAY_LIST_IDENTIFIER = ?,  PLAYLIST_FLAG = 0 WHERE THALES_CMI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetContinueWatchingForFavouriteItemThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has one placeholder; both columns are set to the constant 0.
        final String _query = "UPDATE KRISWORLD_DATA set CONTINUE_WATCHING_FLAG = 0, ELAPSED_TIME = 0 WHERE THALES_CMI = ?";
        return _query;
      }
    };
  }

  /**
   * The insert runs in its own transaction. setTransactionSuccessful is reached only if insert
   * returns normally, so an exception makes endTransaction roll back and the exception still
   * reaches the caller. If the caller already has a transaction open, this one nests inside it and
   * is committed with the outer one.
   */
  @Override
  public void insertItem(Item item) {
    __db.beginTransaction();
    try {
      // insert acquires and releases the adapter's shared statement by itself, so nothing is
      // released here.
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertItem, applied to the sequence table.
   */
  @Override
  public void insertSequence(KrisWorldPlayListSequence sequence) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKrisWorldPlayListSequence.insert(sequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties KRISWORLD_DATA in one statement. Sequence rows that describe those items stay until
   * deleteItemFromSequence removes them.
   */
  @Override
  public void deleteAllItems() {
    // The statement is acquired before the transaction begins and released after it ends, both in
    // the finally block, so it is freed on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method drops it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  /**
   * Deletes by exact MEDIA_URI inside a transaction. When no row matches, nothing changes and no
   * error is raised.
   */
  @Override
  public void deleteItem(String mediaURI) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    __db.beginTransaction();
    try {
      // A null mediaURI binds NULL, and MEDIA_URI = NULL is never true in SQLite, so nothing is
      // deleted.
      if (mediaURI == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, mediaURI);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  /**
   * Updates every row whose MEDIA_URI equals mediaURI and never creates one. The item must already
   * be stored by insertItem for the position to be kept.
   */
  @Override
  public void updateElapsedTime(String mediaURI, float elapsedTime, float progress) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElapsedTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The floats are widened to double for binding; for example 90.5f and 0.5f are stored as
      // 90.5 and 0.5.
      _stmt.bindDouble(_argIndex, elapsedTime);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, progress);
      _argIndex = 3;
      if (mediaURI == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mediaURI);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElapsedTime.release(_stmt);
    }
  }

  /**
   * Returns the number of rows changed: 1 when one row has that mediaType, 0 when none has, and 0
   * when mediaType is null because the match then fails.
   */
  @Override
  public int updatePlayListSequence(Integer mediaType, String sequence) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayListSequence.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sequence == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sequence);
      }
      _argIndex = 2;
      if (mediaType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, mediaType);
      }
      // The row count is taken before the commit is marked, so it reflects this statement alone.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so the transaction ends and the statement is
      // released before the count reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlayListSequence.release(_stmt);
    }
  }

  /**
   * Deletes all item rows of one playlist in a single transaction, so either all of them go or, on
   * an error, none.
   */
  @Override
  public void deleteAllFavoriteItem(Integer playListId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteItem.acquire();
    __db.beginTransaction();
    try {
      // A null playListId binds NULL, which matches no row, so nothing is deleted.
      if (playListId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, playListId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteItem.release(_stmt);
    }
  }

  /**
   * Removes the sequence rows of one media type; a null mediaType removes nothing.
   */
  @Override
  public void deleteItemFromSequence(Integer mediaType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemFromSequence.acquire();
    __db.beginTransaction();
    try {
      if (mediaType == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, mediaType);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemFromSequence.release(_stmt);
    }
  }

  /**
   * Rewrites PAC_MEDIA_URI for rows matched by uri. A null pacMediaUri clears the column to NULL,
   * while a null uri matches no row.
   */
  @Override
  public void updateContinueWatchingOnGround(String pacMediaUri, String uri) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContinueWatchingOnGround.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pacMediaUri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pacMediaUri);
      }
      _argIndex = 2;
      if (uri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uri);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContinueWatchingOnGround.release(_stmt);
    }
  }

  /**
   * Binds pacMediaUri, thalesCmi and mediauri in parameter order, and all three are written in one
   * statement so both columns change together.
   */
  @Override
  public void updatePlaylistMediaOnGround(String pacMediaUri, String thalesCmi, String mediauri) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlaylistMediaOnGround.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pacMediaUri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pacMediaUri);
      }
      _argIndex = 2;
      if (thalesCmi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, thalesCmi);
      }
      _argIndex = 3;
      // A null mediauri matches no row, so the update changes nothing even when the first two
      // values are set.
      if (mediauri == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mediauri);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlaylistMediaOnGround.release(_stmt);
    }
  }

  /**
   * Deletes every row whose THALES_CMI equals cmi; a null cmi matches no row.
   */
  @Override
  public void deleteItemThales(String cmi) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemThales.acquire();
    __db.beginTransaction();
    try {
      if (cmi == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cmi);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemThales.release(_stmt);
    }
  }

  /**
   * Same behaviour as updateElapsedTime, but rows are chosen by THALES_CMI. A row whose THALES_CMI
   * was never set is reachable only through the MEDIA_URI version.
   */
  @Override
  public void updateElapsedTimeThales(String cmi, float elapsedTime, float progress) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElapsedTimeThales.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, elapsedTime);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, progress);
      _argIndex = 3;
      if (cmi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cmi);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElapsedTimeThales.release(_stmt);
    }
  }

  /**
   * Sets PLAYLIST_FLAG to 0 and PLAY_LIST_IDENTIFIER to playlistId on rows with this cmi, leaving
   * the continue-watching columns unchanged.
   */
  @Override
  public void removeFavouriteForContinueWatchingItemThales(String cmi, Integer playlistId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavouriteForContinueWatchingItemThales.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the SQL, not the parameter list: playlistId goes to slot 1 and cmi to slot
      // 2. A null playlistId sets PLAY_LIST_IDENTIFIER to NULL, so the row drops out of
      // getPlayListItems(Integer).
      int _argIndex = 1;
      if (playlistId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, playlistId);
      }
      _argIndex = 2;
      if (cmi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cmi);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFavouriteForContinueWatchingItemThales.release(_stmt);
    }
  }

  /**
   * Takes rows with this cmi out of getContinueWatchingItems(true) and resets their elapsed time,
   * but keeps their playlist columns and MEDIA_PROGRESS.
   */
  @Override
  public void resetContinueWatchingForFavouriteItemThales(String cmi) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetContinueWatchingForFavouriteItemThales.acquire();
    __db.beginTransaction();
    try {
      if (cmi == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cmi);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetContinueWatchingForFavouriteItemThales.release(_stmt);
    }
  }

  /**
   * Returns every row of KRISWORLD_DATA with no WHERE clause, in the order the cursor yields them.
   * An empty table gives an empty list, never null.
   */
  @Override
  public List<Item> getPlayListItems() {
    final String _sql = "SELECT * FROM KRISWORLD_DATA";
    // acquire(_sql, 0) takes a pooled query object sized for zero arguments. It must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once per call, not once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a table
      // missing any of these 33 columns fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("MEDIA_URI");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("TITLE");
      final int _cursorIndexOfMediaProgress = _cursor.getColumnIndexOrThrow("MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = _cursor.getColumnIndexOrThrow("CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = _cursor.getColumnIndexOrThrow("THALES_CMI");
      final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("POSTER_URL");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("SCHEDULE");
      final int _cursorIndexOfExclusive = _cursor.getColumnIndexOrThrow("EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = _cursor.getColumnIndexOrThrow("CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = _cursor.getColumnIndexOrThrow("PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("GENRE");
      final int _cursorIndexOfAudioTrack = _cursor.getColumnIndexOrThrow("AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("SUBTITLE");
      final int _cursorIndexOfSeriesTitle = _cursor.getColumnIndexOrThrow("SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = _cursor.getColumnIndexOrThrow("PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = _cursor.getColumnIndexOrThrow("IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = _cursor.getColumnIndexOrThrow("PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = _cursor.getColumnIndexOrThrow("IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("ITEM_TYPE");
      final int _cursorIndexOfMediaCode = _cursor.getColumnIndexOrThrow("MEDIA_CODE");
      final int _cursorIndexOfIsItemSelected = _cursor.getColumnIndexOrThrow("isItemSelected");
      final int _cursorIndexOfParentMediaUri = _cursor.getColumnIndexOrThrow("PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("CAST");
      final int _cursorIndexOfBannerUrl = _cursor.getColumnIndexOrThrow("BANNER_URL");
      final int _cursorIndexOfTrailerUrl = _cursor.getColumnIndexOrThrow("TRAILER_URL");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("COUNTRY");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("RATING");
      final int _cursorIndexOfElapsedTime = _cursor.getColumnIndexOrThrow("ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = _cursor.getColumnIndexOrThrow("SUBTITLES_IFE");
      final int _cursorIndexOfAudioTracksIfe = _cursor.getColumnIndexOrThrow("AUDIOTRACKS_IFE");
      // The list is created with room for exactly the number of rows in the cursor.
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
        // ID, CW_SIBLING_COUNT, PLAY_LIST_IDENTIFIER and MEDIA_CODE are checked with isNull and
        // become a null field when the column is NULL. The other numeric columns are read straight
        // into primitive fields.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setMediaUri(_cursor.getString(_cursorIndexOfMediaUri));
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.mediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        // Any nonzero stored value reads as true. For example, a stored 1 gives _tmp = 1 and true,
        // and 0 gives false. insertItem writes only 1 or 0.
        _item.continueWatchingFlag = _tmp != 0;
        _item.thalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _item.posterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        // The schedule text stored by insertItem is turned back into the schedule field with the
        // converter's reverse method.
        _item.schedule = ScheduleTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSchedule));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExclusive);
        _item.exclusive = _tmp_1 != 0;
        _item.runtime = _cursor.getString(_cursorIndexOfRuntime);
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _item.siblingItemsCount = null;
        } else {
          _item.siblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
        }
        _item.pacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _item.genre = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfGenre));
        _item.audioTrack = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfAudioTrack));
        _item.subtitle = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSubtitle));
        _item.seriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _item.isAddedToPlayList = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _item.isNextMonth = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _item.playListId = null;
        } else {
          _item.playListId = _cursor.getInt(_cursorIndexOfPlayListId);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _item.isSeeAllCard = _tmp_4 != 0;
        // itemType is read with no null check, matching the primitive field that insertItem always
        // binds as a number.
        _item.itemType = _cursor.getInt(_cursorIndexOfItemType);
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _item.mediaCode = null;
        } else {
          _item.mediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
        }
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        // From here on, fields are set through setters, matching the getters that bind uses for
        // the same columns.
        _item.setItemSelected(_tmp_5 != 0);
        _item.setParentMediaUri(_cursor.getString(_cursorIndexOfParentMediaUri));
        _item.setCast(_cursor.getString(_cursorIndexOfCast));
        _item.setBannerUrl(_cursor.getString(_cursorIndexOfBannerUrl));
        _item.setTrailerUrl(_cursor.getString(_cursorIndexOfTrailerUrl));
        _item.setDirector(_cursor.getString(_cursorIndexOfDirector));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setRating(_cursor.getString(_cursorIndexOfRating));
        _item.elapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _item.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfSubtitlesIfe));
        _item.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfAudioTracksIfe)));
        // Each row becomes a new Item, so changing a returned object does not change the table
        // until it is inserted again.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query object is released back to its pool. The query
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getPlayListItems(), limited to rows whose PLAY_LIST_IDENTIFIER equals
   * playListId. A null playListId gives an empty list, because = NULL matches no row.
   */
  @Override
  public List<Item> getPlayListItems(Integer playListId) {
    // Only rows whose playlist id was stored by insertItem or set by
    // removeFavouriteForContinueWatchingItemThales can match.
    final String _sql = "SELECT * FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pooled query is sized for one argument, and slot 1 receives the playlist id.
    if (playListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, playListId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("MEDIA_URI");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("TITLE");
      final int _cursorIndexOfMediaProgress = _cursor.getColumnIndexOrThrow("MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = _cursor.getColumnIndexOrThrow("CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = _cursor.getColumnIndexOrThrow("THALES_CMI");
      final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("POSTER_URL");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("SCHEDULE");
      final int _cursorIndexOfExclusive = _cursor.getColumnIndexOrThrow("EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = _cursor.getColumnIndexOrThrow("CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = _cursor.getColumnIndexOrThrow("PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("GENRE");
      final int _cursorIndexOfAudioTrack = _cursor.getColumnIndexOrThrow("AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("SUBTITLE");
      final int _cursorIndexOfSeriesTitle = _cursor.getColumnIndexOrThrow("SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = _cursor.getColumnIndexOrThrow("PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = _cursor.getColumnIndexOrThrow("IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = _cursor.getColumnIndexOrThrow("PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = _cursor.getColumnIndexOrThrow("IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("ITEM_TYPE");
      final int _cursorIndexOfMediaCode = _cursor.getColumnIndexOrThrow("MEDIA_CODE");
      final int _cursorIndexOfIsItemSelected = _cursor.getColumnIndexOrThrow("isItemSelected");
      final int _cursorIndexOfParentMediaUri = _cursor.getColumnIndexOrThrow("PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("CAST");
      final int _cursorIndexOfBannerUrl = _cursor.getColumnIndexOrThrow("BANNER_URL");
      final int _cursorIndexOfTrailerUrl = _cursor.getColumnIndexOrThrow("TRAILER_URL");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("COUNTRY");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("RATING");
      final int _cursorIndexOfElapsedTime = _cursor.getColumnIndexOrThrow("ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = _cursor.getColumnIndexOrThrow("SUBTITLES_IFE");
      final int _cursorIndexOfAudioTracksIfe = _cursor.getColumnIndexOrThrow("AUDIOTRACKS_IFE");
      // Rows come back in cursor order with no ORDER BY, so the order of items within a playlist
      // is not fixed by this SQL.
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setMediaUri(_cursor.getString(_cursorIndexOfMediaUri));
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.mediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _item.continueWatchingFlag = _tmp != 0;
        _item.thalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _item.posterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        // Each row's schedule is converted separately, so every returned Item gets its own
        // schedule object from the converter.
        _item.schedule = ScheduleTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSchedule));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExclusive);
        _item.exclusive = _tmp_1 != 0;
        _item.runtime = _cursor.getString(_cursorIndexOfRuntime);
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _item.siblingItemsCount = null;
        } else {
          _item.siblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
        }
        _item.pacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _item.genre = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfGenre));
        _item.audioTrack = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfAudioTrack));
        _item.subtitle = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSubtitle));
        _item.seriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _item.isAddedToPlayList = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _item.isNextMonth = _tmp_3 != 0;
        // The filter column is copied back as well, so every returned Item carries the playListId
        // that was asked for.
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _item.playListId = null;
        } else {
          _item.playListId = _cursor.getInt(_cursorIndexOfPlayListId);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _item.isSeeAllCard = _tmp_4 != 0;
        _item.itemType = _cursor.getInt(_cursorIndexOfItemType);
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _item.mediaCode = null;
        } else {
          _item.mediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
        }
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        // Selection state is restored the same way as in the other queries: any nonzero value
        // means selected.
        _item.setItemSelected(_tmp_5 != 0);
        _item.setParentMediaUri(_cursor.getString(_cursorIndexOfParentMediaUri));
        _item.setCast(_cursor.getString(_cursorIndexOfCast));
        _item.setBannerUrl(_cursor.getString(_cursorIndexOfBannerUrl));
        _item.setTrailerUrl(_cursor.getString(_cursorIndexOfTrailerUrl));
        _item.setDirector(_cursor.getString(_cursorIndexOfDirector));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setRating(_cursor.getString(_cursorIndexOfRating));
        _item.elapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _item.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfSubtitlesIfe));
        _item.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfAudioTracksIfe)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * true binds 1 and false binds 0. Passing false returns the rows that are not marked, including
   * rows reset by resetContinueWatchingForFavouriteItemThales.
   */
  @Override
  public List<Item> getContinueWatchingItems(boolean isContinuewatching) {
    final String _sql = "SELECT * FROM KRISWORLD_DATA WHERE CONTINUE_WATCHING_FLAG = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // This _tmp holds the bound flag, so the row mapping below starts its own temporaries at
    // _tmp_1.
    _tmp = isContinuewatching ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("MEDIA_URI");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("TITLE");
      final int _cursorIndexOfMediaProgress = _cursor.getColumnIndexOrThrow("MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = _cursor.getColumnIndexOrThrow("CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = _cursor.getColumnIndexOrThrow("THALES_CMI");
      final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("POSTER_URL");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("SCHEDULE");
      final int _cursorIndexOfExclusive = _cursor.getColumnIndexOrThrow("EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = _cursor.getColumnIndexOrThrow("CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = _cursor.getColumnIndexOrThrow("PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("GENRE");
      final int _cursorIndexOfAudioTrack = _cursor.getColumnIndexOrThrow("AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("SUBTITLE");
      final int _cursorIndexOfSeriesTitle = _cursor.getColumnIndexOrThrow("SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = _cursor.getColumnIndexOrThrow("PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = _cursor.getColumnIndexOrThrow("IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = _cursor.getColumnIndexOrThrow("PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = _cursor.getColumnIndexOrThrow("IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("ITEM_TYPE");
      final int _cursorIndexOfMediaCode = _cursor.getColumnIndexOrThrow("MEDIA_CODE");
      final int _cursorIndexOfIsItemSelected = _cursor.getColumnIndexOrThrow("isItemSelected");
      final int _cursorIndexOfParentMediaUri = _cursor.getColumnIndexOrThrow("PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("CAST");
      final int _cursorIndexOfBannerUrl = _cursor.getColumnIndexOrThrow("BANNER_URL");
      final int _cursorIndexOfTrailerUrl = _cursor.getColumnIndexOrThrow("TRAILER_URL");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("COUNTRY");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("RATING");
      final int _cursorIndexOfElapsedTime = _cursor.getColumnIndexOrThrow("ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = _cursor.getColumnIndexOrThrow("SUBTITLES_IFE");
      final int _cursorIndexOfAudioTracksIfe = _cursor.getColumnIndexOrThrow("AUDIOTRACKS_IFE");
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      // Every matched row is added; an empty match gives an empty list.
      while(_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setMediaUri(_cursor.getString(_cursorIndexOfMediaUri));
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.mediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        // The stored flag is read again per row instead of copied from the argument, so each Item
        // shows the value that was actually in its row.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _item.continueWatchingFlag = _tmp_1 != 0;
        _item.thalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _item.posterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _item.schedule = ScheduleTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSchedule));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExclusive);
        _item.exclusive = _tmp_2 != 0;
        _item.runtime = _cursor.getString(_cursorIndexOfRuntime);
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _item.siblingItemsCount = null;
        } else {
          _item.siblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
        }
        _item.pacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _item.genre = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfGenre));
        _item.audioTrack = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfAudioTrack));
        _item.subtitle = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSubtitle));
        _item.seriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _item.isAddedToPlayList = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _item.isNextMonth = _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _item.playListId = null;
        } else {
          _item.playListId = _cursor.getInt(_cursorIndexOfPlayListId);
        }
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _item.isSeeAllCard = _tmp_5 != 0;
        _item.itemType = _cursor.getInt(_cursorIndexOfItemType);
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _item.mediaCode = null;
        } else {
          _item.mediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
        }
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _item.setItemSelected(_tmp_6 != 0);
        _item.setParentMediaUri(_cursor.getString(_cursorIndexOfParentMediaUri));
        _item.setCast(_cursor.getString(_cursorIndexOfCast));
        _item.setBannerUrl(_cursor.getString(_cursorIndexOfBannerUrl));
        _item.setTrailerUrl(_cursor.getString(_cursorIndexOfTrailerUrl));
        _item.setDirector(_cursor.getString(_cursorIndexOfDirector));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setRating(_cursor.getString(_cursorIndexOfRating));
        _item.elapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _item.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfSubtitlesIfe));
        _item.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfAudioTracksIfe)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by MEDIA_URI and maps only the first matching row. It returns null when no row
   * matches or uri is null.
   */
  @Override
  public Item getParentItem(String uri) {
    final String _sql = "SELECT * FROM KRISWORLD_DATA where MEDIA_URI= ?";
    // The pooled query is sized for one argument, the URI in slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uri);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("MEDIA_URI");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("TITLE");
      final int _cursorIndexOfMediaProgress = _cursor.getColumnIndexOrThrow("MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = _cursor.getColumnIndexOrThrow("CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = _cursor.getColumnIndexOrThrow("THALES_CMI");
      final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("POSTER_URL");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("SCHEDULE");
      final int _cursorIndexOfExclusive = _cursor.getColumnIndexOrThrow("EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = _cursor.getColumnIndexOrThrow("CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = _cursor.getColumnIndexOrThrow("PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("GENRE");
      final int _cursorIndexOfAudioTrack = _cursor.getColumnIndexOrThrow("AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("SUBTITLE");
      final int _cursorIndexOfSeriesTitle = _cursor.getColumnIndexOrThrow("SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = _cursor.getColumnIndexOrThrow("PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = _cursor.getColumnIndexOrThrow("IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = _cursor.getColumnIndexOrThrow("PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = _cursor.getColumnIndexOrThrow("IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("ITEM_TYPE");
      final int _cursorIndexOfMediaCode = _cursor.getColumnIndexOrThrow("MEDIA_CODE");
      final int _cursorIndexOfIsItemSelected = _cursor.getColumnIndexOrThrow("isItemSelected");
      final int _cursorIndexOfParentMediaUri = _cursor.getColumnIndexOrThrow("PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("CAST");
      final int _cursorIndexOfBannerUrl = _cursor.getColumnIndexOrThrow("BANNER_URL");
      final int _cursorIndexOfTrailerUrl = _cursor.getColumnIndexOrThrow("TRAILER_URL");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("COUNTRY");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("RATING");
      final int _cursorIndexOfElapsedTime = _cursor.getColumnIndexOrThrow("ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = _cursor.getColumnIndexOrThrow("SUBTITLES_IFE");
      final int _cursorIndexOfAudioTracksIfe = _cursor.getColumnIndexOrThrow("AUDIOTRACKS_IFE");
      final Item _result;
      // If several rows share the URI, only the first one the cursor returns is used. With no
      // ORDER BY, the SQL does not fix which row that is.
      if(_cursor.moveToFirst()) {
        _result = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setMediaUri(_cursor.getString(_cursorIndexOfMediaUri));
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.mediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _result.continueWatchingFlag = _tmp != 0;
        _result.thalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _result.posterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _result.schedule = ScheduleTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSchedule));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExclusive);
        _result.exclusive = _tmp_1 != 0;
        _result.runtime = _cursor.getString(_cursorIndexOfRuntime);
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _result.siblingItemsCount = null;
        } else {
          _result.siblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
        }
        _result.pacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _result.genre = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfGenre));
        _result.audioTrack = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfAudioTrack));
        _result.subtitle = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSubtitle));
        _result.seriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _result.isAddedToPlayList = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _result.isNextMonth = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _result.playListId = null;
        } else {
          _result.playListId = _cursor.getInt(_cursorIndexOfPlayListId);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _result.isSeeAllCard = _tmp_4 != 0;
        _result.itemType = _cursor.getInt(_cursorIndexOfItemType);
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _result.mediaCode = null;
        } else {
          _result.mediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
        }
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _result.setItemSelected(_tmp_5 != 0);
        _result.setParentMediaUri(_cursor.getString(_cursorIndexOfParentMediaUri));
        _result.setCast(_cursor.getString(_cursorIndexOfCast));
        _result.setBannerUrl(_cursor.getString(_cursorIndexOfBannerUrl));
        _result.setTrailerUrl(_cursor.getString(_cursorIndexOfTrailerUrl));
        _result.setDirector(_cursor.getString(_cursorIndexOfDirector));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setRating(_cursor.getString(_cursorIndexOfRating));
        _result.elapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _result.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfSubtitlesIfe));
        _result.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfAudioTracksIfe)));
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sequenceString stored for one media type, or null.
   */
  @Override
  public String getMediaSequence(Integer mediatype) {
    final String _sql = "SELECT sequenceString FROM KRISWORLD_PLAYLIST_CW_SEQUENCE where mediaType= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediatype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mediatype);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only sequenceString is selected, so it is column 0 of the cursor. If several rows share
      // the media type, only the first is read.
      if(_cursor.moveToFirst()) {
        // A stored NULL and a missing row both give null here, so the caller cannot tell the two
        // apart.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getParentItem, but keyed on THALES_CMI. Only the first matching row is mapped,
   * and null is returned when none matches.
   */
  @Override
  public Item getParentItemThales(String thalesCmi) {
    final String _sql = "SELECT * FROM KRISWORLD_DATA where THALES_CMI= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null thalesCmi binds NULL, so the query matches nothing and the method returns null.
    if (thalesCmi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thalesCmi);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("MEDIA_URI");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("TITLE");
      final int _cursorIndexOfMediaProgress = _cursor.getColumnIndexOrThrow("MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = _cursor.getColumnIndexOrThrow("CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = _cursor.getColumnIndexOrThrow("THALES_CMI");
      final int _cursorIndexOfPosterUrl = _cursor.getColumnIndexOrThrow("POSTER_URL");
      final int _cursorIndexOfSchedule = _cursor.getColumnIndexOrThrow("SCHEDULE");
      final int _cursorIndexOfExclusive = _cursor.getColumnIndexOrThrow("EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = _cursor.getColumnIndexOrThrow("CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = _cursor.getColumnIndexOrThrow("PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("GENRE");
      final int _cursorIndexOfAudioTrack = _cursor.getColumnIndexOrThrow("AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("SUBTITLE");
      final int _cursorIndexOfSeriesTitle = _cursor.getColumnIndexOrThrow("SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = _cursor.getColumnIndexOrThrow("PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = _cursor.getColumnIndexOrThrow("IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = _cursor.getColumnIndexOrThrow("PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = _cursor.getColumnIndexOrThrow("IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("ITEM_TYPE");
      final int _cursorIndexOfMediaCode = _cursor.getColumnIndexOrThrow("MEDIA_CODE");
      final int _cursorIndexOfIsItemSelected = _cursor.getColumnIndexOrThrow("isItemSelected");
      final int _cursorIndexOfParentMediaUri = _cursor.getColumnIndexOrThrow("PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = _cursor.getColumnIndexOrThrow("CAST");
      final int _cursorIndexOfBannerUrl = _cursor.getColumnIndexOrThrow("BANNER_URL");
      final int _cursorIndexOfTrailerUrl = _cursor.getColumnIndexOrThrow("TRAILER_URL");
      final int _cursorIndexOfDirector = _cursor.getColumnIndexOrThrow("DIRECTOR");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("COUNTRY");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("RATING");
      final int _cursorIndexOfElapsedTime = _cursor.getColumnIndexOrThrow("ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = _cursor.getColumnIndexOrThrow("SUBTITLES_IFE");
      final int _cursorIndexOfAudioTracksIfe = _cursor.getColumnIndexOrThrow("AUDIOTRACKS_IFE");
      final Item _result;
      // If duplicate THALES_CMI values exist, which of the rows is mapped is not fixed by the SQL.
      if(_cursor.moveToFirst()) {
        _result = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setMediaUri(_cursor.getString(_cursorIndexOfMediaUri));
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.mediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _result.continueWatchingFlag = _tmp != 0;
        _result.thalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _result.posterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _result.schedule = ScheduleTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSchedule));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExclusive);
        _result.exclusive = _tmp_1 != 0;
        _result.runtime = _cursor.getString(_cursorIndexOfRuntime);
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _result.siblingItemsCount = null;
        } else {
          _result.siblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
        }
        _result.pacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _result.genre = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfGenre));
        _result.audioTrack = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfAudioTrack));
        _result.subtitle = StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSubtitle));
        _result.seriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _result.isAddedToPlayList = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _result.isNextMonth = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _result.playListId = null;
        } else {
          _result.playListId = _cursor.getInt(_cursorIndexOfPlayListId);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _result.isSeeAllCard = _tmp_4 != 0;
        _result.itemType = _cursor.getInt(_cursorIndexOfItemType);
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _result.mediaCode = null;
        } else {
          _result.mediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
        }
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _result.setItemSelected(_tmp_5 != 0);
        _result.setParentMediaUri(_cursor.getString(_cursorIndexOfParentMediaUri));
        _result.setCast(_cursor.getString(_cursorIndexOfCast));
        _result.setBannerUrl(_cursor.getString(_cursorIndexOfBannerUrl));
        _result.setTrailerUrl(_cursor.getString(_cursorIndexOfTrailerUrl));
        _result.setDirector(_cursor.getString(_cursorIndexOfDirector));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setRating(_cursor.getString(_cursorIndexOfRating));
        _result.elapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _result.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfSubtitlesIfe));
        _result.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_cursor.getString(_cursorIndexOfAudioTracksIfe)));
      } else {
        // No row with this THALES_CMI gives null, even if a row for the same media exists under
        // its MEDIA_URI.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
