/*
 * Room DAO for the recent_airport table. It inserts rows, replacing any row with the same code,
 * deletes one code or all rows, trims the table to the newest 20, and reads every row newest
 * first.
 */
package com.quavalor.recentsearch;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.quavalor.recentsearch.entity.RecentAirport;

import java.util.List;

@Dao
public interface AirportRecentDaoService {

    /**
     * The code is the primary key, so REPLACE swaps in the new timestamp when the code is already
     * stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecentAirport(RecentAirport recentAirport);

    @Query("DELETE FROM recent_airport WHERE airportCode = :airportCode")
    void deleteAirportByAirportCode(String airportCode);

    /**
     * Keeps the 20 newest codes by timeStamp and deletes the rest; with 25 rows, the 5 oldest are
     * removed.
     */
    @Query("DELETE FROM recent_airport where airportCode NOT IN (SELECT airportCode from recent_airport ORDER BY timeStamp DESC LIMIT 20)")
    void clearOldAirports();

    @Query("DELETE FROM recent_airport")
    void clearAll();

    /**
     * Returns every stored row, newest first; after trimming there are at most 20.
     */
    @Query("SELECT * FROM recent_airport ORDER BY timeStamp DESC")
    List<RecentAirport> getRecentThreeAirports();
}
