/*
 * Declares the Room database over the eleven trip entity tables and exposes TripDaoService as its
 * only DAO.
 */
package com.quavalor.database.trip;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.quavalor.database.trip.entity.BoardingPass;
import com.quavalor.database.trip.entity.CurrentWeatherConditions;
import com.quavalor.database.trip.entity.DailyForecast;
import com.quavalor.database.trip.entity.ExchangeRate;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.Passenger;
import com.quavalor.database.trip.entity.Passengers;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.database.trip.entity.Trip;
import com.quavalor.database.trip.entity.TripDetails;

@Database(entities = {Trip.class, TripDetails.class, ManageBooking.class, Segment.class, Passengers.class, Passenger
        .class, BoardingPass.class, MyTripsUpdatedTime.class, ExchangeRate.class, CurrentWeatherConditions.class,
        DailyForecast.class}, version = TripDatabase.VERSION, exportSchema = false)
public abstract class TripDatabase extends RoomDatabase {
    // Raise this whenever an entity's schema changes. TripDatabaseLibraryModule builds with
    // fallbackToDestructiveMigration and registers no migrations, so opening a database stored
    // under an older version drops and recreates every table, and all stored trips are lost.
    static final int VERSION = 21;

    public abstract TripDaoService tripDaoService();
}
