/*
 * Declares Room queries over two tables: KRISWORLD_DATA holds one row per media item keyed by
 * MEDIA_URI, and KRISWORLD_PLAYLIST_CW_SEQUENCE holds a sequence string per media type. Items are
 * read, updated or deleted either by MEDIA_URI or by THALES_CMI, and playlist membership is
 * selected by PLAY_LIST_IDENTIFIER. KRISWORLD_DATA matches the table created as krisworld_data
 * because SQLite table names are case-insensitive. Every method blocks the calling thread.
 */
package com.quavalor.help.companionapp.common.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.KrisWorldPlayListSequence;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface KrisWorldPersistenceDaoService {
    /**
     * Returns an empty list, not null, when no rows match.
     */
    @Query("SELECT * FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER=:playListId")
    List<Item> getPlayListItems(Integer playListId);

    @Query("SELECT * FROM KRISWORLD_DATA")
    List<Item> getPlayListItems();

    /**
     * REPLACE deletes any row with the same MEDIA_URI primary key before inserting, so re-adding
     * an item overwrites all of its columns.
     */
    @Insert(onConflict = REPLACE)
    void insertItem(Item item);

    /**
     * A null playlistId matches nothing, because a comparison with NULL is never true in SQL.
     */
    @Query("DELETE FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER = :playlistId")
    void deleteAllFavoriteItem(Integer playlistId);

    /**
     * MEDIA_URI is the primary key, so at most one row changes; an unknown URI changes nothing and
     * raises no error.
     */
    @Query("Update KRISWORLD_DATA set ELAPSED_TIME=:elapsedTime,MEDIA_PROGRESS=:mediaProgress where MEDIA_URI = :mediaUri")
    void updateElapsedTime(String mediaUri, float elapsedTime, float mediaProgress);

    /**
     * THALES_CMI is not unique in the schema, so this may update several rows or none.
     */
    @Query("Update KRISWORLD_DATA set ELAPSED_TIME=:elapsedTime, MEDIA_PROGRESS=:mediaProgress where THALES_CMI = :thalesCmi")
    void updateElapsedTimeThales(String thalesCmi, float elapsedTime, float mediaProgress);

    @Query("DELETE FROM KRISWORLD_DATA")
    void deleteAllItems();

    @Query("DELETE FROM KRISWORLD_DATA WHERE MEDIA_URI = :mediaUri")
    void deleteItem(String mediaUri);

    @Query("DELETE FROM KRISWORLD_DATA WHERE THALES_CMI = :thalesCmi")
    void deleteItemThales(String thalesCmi);

    /**
     * Room binds the boolean as 1 or 0 to compare with the INTEGER column.
     */
    @Query("SELECT * FROM KRISWORLD_DATA WHERE CONTINUE_WATCHING_FLAG = :val")
    List<Item> getContinueWatchingItems(boolean val);

    /**
     * If several rows share this THALES_CMI, the first row the query yields is returned; with no
     * match, the result is null.
     */
    @Query("SELECT * FROM KRISWORLD_DATA where THALES_CMI= :thalesCmi")
    Item getParentItemThales(String thalesCmi);

    /**
     * Returns null when no row has this MEDIA_URI.
     */
    @Query("SELECT * FROM KRISWORLD_DATA where MEDIA_URI= :mediaUri")
    Item getParentItem(String mediaUri);

    @Insert(onConflict = 1)
    void insertSequence(KrisWorldPlayListSequence krisWorldPlayListSequence);

    /**
     * mediaType is not unique in the sequence table, so with several rows the first one returned
     * wins; with none, the result is null.
     */
    @Query("SELECT sequenceString FROM KRISWORLD_PLAYLIST_CW_SEQUENCE where mediaType= :mediaType")
    String getMediaSequence(Integer mediaType);

    /**
     * Returns the count of changed rows; 0 means no row exists for this mediaType, and nothing is
     * inserted.
     */
    @Query("UPDATE KRISWORLD_PLAYLIST_CW_SEQUENCE SET sequenceString = :sequenceString " +
            " WHERE  mediaType= :mediaType")
    int updatePlayListSequence(Integer mediaType, String sequenceString);

    @Query("UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = :pacMediaUri WHERE MEDIA_URI= :mediaUri")
    void updateContinueWatchingOnGround(String pacMediaUri, String mediaUri);

    @Query("UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = :pacMediaUri,THALES_CMI = :thalesCmi WHERE MEDIA_URI= :mediaUri")
    void updatePlaylistMediaOnGround(String pacMediaUri, String thalesCmi, String mediaUri);

    /**
     * Moves the item to the given playlist id and clears PLAYLIST_FLAG, leaving its
     * continue-watching columns as they were.
     */
    @Query("UPDATE KRISWORLD_DATA set PLAY_LIST_IDENTIFIER = :playListId,  PLAYLIST_FLAG = 0 WHERE THALES_CMI = :thalesCmi")
    void removeFavouriteForContinueWatchingItemThales(String thalesCmi, Integer playListId);

    @Query("DELETE FROM KRISWORLD_PLAYLIST_CW_SEQUENCE WHERE mediaType= :mediaType")
    void deleteItemFromSequence(Integer mediaType);

    /**
     * Clears the continue-watching flag and elapsed time, but MEDIA_PROGRESS and the playlist
     * columns keep their values.
     */
    @Query("UPDATE KRISWORLD_DATA set CONTINUE_WATCHING_FLAG = 0, ELAPSED_TIME = 0 WHERE THALES_CMI = :thalesCmi")
    void resetContinueWatchingForFavouriteItemThales(String thalesCmi);
}
