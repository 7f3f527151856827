/*
 * Room DAO for the recent search table, with a replace-on-conflict insert, a delete of every row
 * and a read of one row.
 */
package com.quavalor.database.flightsearch

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface RecentFlightSearchDaoService {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentFlightSearch: RecentFlightSearch)

    @Query("DELETE FROM recent_flight_search")
    fun deleteAll()

    @Query("SELECT * from recent_flight_search")
    fun get(): RecentFlightSearch

}
