/*
 * A Room DAO over the ELIBRARY_FAVORITES table that inserts, deletes and lists favourite entries.
 */
package com.quavalor.elibrary.common.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.quavalor.elibrary.catalogue.beans.Item;

import java.util.List;

@Dao
public interface ELibraryPersistenceDaoService {

    /**
     * REPLACE means inserting an item whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem (Item item);

    @Query("DELETE FROM ELIBRARY_FAVORITES WHERE uuid = :uuid")
    public void deleteItem(String uuid);

    /**
     * Room maps the first column of each row to a string.
     */
    @Query("SELECT * FROM ELIBRARY_FAVORITES")
    List<String> getAllFavItemsIDs();
}
