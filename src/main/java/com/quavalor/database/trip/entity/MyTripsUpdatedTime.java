/*
 * Records a last-updated time string together with a force-refresh flag in the
 * my_trips_updated_time table.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(// Set the table Entity name
    tableName = "my_trips_updated_time")
public class MyTripsUpdatedTime {

    /**
     * The time string itself is the primary key, so each distinct string gets its own row. Saving
     * the same string again conflicts instead of adding a row.
     */
    @ColumnInfo(name = "last_updated_time")
    @PrimaryKey
    @NonNull
    private final String lastUpdatedTime;

    @ColumnInfo(name = "is_force_refresh_flag")
    private final boolean isForceRefreshFlag;

    public MyTripsUpdatedTime(@NonNull final String lastUpdatedTime, final boolean isForceRefreshFlag) {
        this.lastUpdatedTime = lastUpdatedTime;
        this.isForceRefreshFlag = isForceRefreshFlag;
    }

    @NonNull
    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public boolean isForceRefreshFlag() {
        return isForceRefreshFlag;
    }
}
