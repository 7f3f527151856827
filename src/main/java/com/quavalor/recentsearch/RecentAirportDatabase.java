/*
 * Room database that holds only the recent_airport table, at schema version 1, and hands out its
 * DAO. Room generates the implementation.
 */
package com.quavalor.recentsearch;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.quavalor.recentsearch.entity.RecentAirport;

@Database(entities = {RecentAirport.class}, version = 1, exportSchema = false)
public abstract class RecentAirportDatabase extends RoomDatabase {

    public abstract AirportRecentDaoService recentSearchDaoService();
}
