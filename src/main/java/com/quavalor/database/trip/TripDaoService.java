/*
 * Declares the queries for the trip database: the trip list and its last-updated record, plus
 * per-booking details, manage-booking data, segments, two passenger tables, boarding passes,
 * exchange rates and weather. Rows are tied together by booking_reference, and most per-segment
 * tables also by segment_id, while boarding passes use segment_index instead. Every insert
 * replaces rows that clash on a key, so refreshing data means inserting it again. The delete
 * methods clear either a whole table or one booking's rows.
 */
package com.quavalor.database.trip;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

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

import java.util.List;

@Dao
public interface TripDaoService {

    /**
     * Returns all rows of trip_list in whatever order SQLite yields, as no ORDER BY is given.
     */
    @Query("SELECT * FROM trip_list")
    List<Trip> getAllTrips();

    /**
     * REPLACE removes any existing row with the same key before inserting, so reinserting a trip
     * leaves one row with the newer values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllTrips(List<Trip> bookingList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTripListLastUpdatedTime(MyTripsUpdatedTime myTripsUpdatedTime);

    /**
     * Has no WHERE clause and reads the table's record as a single object; an empty table gives
     * null.
     */
    @Query("SELECT * FROM my_trips_updated_time")
    MyTripsUpdatedTime getMyTripsLastUpdatedTime();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTripDetails(TripDetails tripDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTripDetailsManageBooking(ManageBooking manageBooking);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSegments(List<Segment> segmentList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPassengers(List<Passengers> passengers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSegmentPassengers(List<Passenger> passengers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBoardingPass(BoardingPass boardingPass);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExchangeRate(ExchangeRate exchangeRate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCurrentWeatherConditions(CurrentWeatherConditions currentWeatherConditions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNextWeekWeatherForecast(List<DailyForecast> forecast);

    /**
     * Returns the booking's single TripDetails row, or null when none matches.
     */
    @Query("SELECT * FROM tripdetails where booking_reference = :bookingReference")
    TripDetails getTripDetails(String bookingReference);

    /**
     * The boolean is bound as 1 or 0; if the booking has no tripdetails row, nothing changes.
     */
    @Query("UPDATE tripdetails SET is_refresh_flag = :isRefreshFlag WHERE booking_reference = :bookingReference")
    void updateRefreshFlag(boolean isRefreshFlag, String bookingReference);

    @Query("SELECT * FROM manage_booking where booking_reference = :bookingReference")
    ManageBooking getTripDetailsManageBooking(String bookingReference);

    @Query("SELECT * FROM segment where booking_reference = :bookingReference")
    List<Segment> getSegments(String bookingReference);

    /**
     * passengers and passenger are separate tables with separate entity types, both filtered by
     * booking and segment_id.
     */
    @Query("SELECT * FROM passengers where booking_reference = :bookingReference and segment_id = :segmentId")
    List<Passengers> getPassengers(String bookingReference, int segmentId);

    @Query("SELECT * FROM passenger where booking_reference = :bookingReference and segment_id = :segmentId")
    List<Passenger> getSegmentPassenger(String bookingReference, int segmentId);

    /**
     * Boarding passes are matched on segment_index, not on segment_id as in the other per-segment
     * queries.
     */
    @Query("SELECT * FROM boardingpass where booking_reference = :bookingReference AND segment_index = :segmentIndex")
    List<BoardingPass> getBoardingPasses(String bookingReference, int segmentIndex);

    @Query("SELECT * FROM exchange_rate where booking_reference = :bookingReference and segment_id = :segmentId")
    ExchangeRate getExchangeRate(String bookingReference, int segmentId);

    @Query("SELECT * FROM current_weather_conditions where booking_reference = :bookingReference and segment_id = :segmentId")
    CurrentWeatherConditions getCurrentWeatherConditions(String bookingReference, int segmentId);

    @Query("SELECT * FROM daily_forecast where booking_reference = :bookingReference and segment_id = :segmentId")
    List<DailyForecast> getNextWeekWeatherForecast(String bookingReference, int segmentId);

    /**
     * Lists every booking reference that has a tripdetails row.
     */
    @Query("SELECT booking_reference FROM tripdetails")
    List<String> getAllBookingReferencesFromTripDetails();

    /**
     * Each of these whole-table deletes empties only its own table; rows elsewhere that share a
     * booking reference stay until they are deleted separately.
     */
    @Query("DELETE FROM trip_list")
    void deleteAllTrips();

    @Query("DELETE FROM tripdetails")
    void deleteAllTripDetails();

    @Query("DELETE FROM manage_booking")
    void deleteAllManageBooking();

    @Query("DELETE FROM segment")
    void deleteAllSegment();

    @Query("DELETE FROM passengers")
    void deleteAllPassengers();

    @Query("DELETE FROM passenger")
    void deleteAllPassenger();

    @Query("DELETE FROM boardingpass")
    void deleteAllBoardingPass();

    /**
     * Per-booking deletes remove that booking's rows across all of its segments.
     */
    @Query("DELETE FROM passengers WHERE booking_reference = :bookingReference")
    void deletePassengers(String bookingReference);

    @Query("DELETE FROM passenger WHERE booking_reference = :bookingReference")
    void deleteSegmentPassengers(String bookingReference);

    @Query("DELETE FROM manage_booking WHERE booking_reference = :bookingReference")
    void deleteTripDetailsManageBooking(String bookingReference);

    @Query("DELETE FROM tripdetails WHERE booking_reference = :bookingReference")
    void deleteTripDetails(String bookingReference);

    @Query("DELETE FROM segment WHERE booking_reference = :bookingReference")
    void deleteSegments(String bookingReference);

    @Query("DELETE FROM boardingpass WHERE booking_reference = :bookingReference")
    void deleteBoardingPasses(String bookingReference);

    @Query("DELETE FROM daily_forecast WHERE booking_reference = :bookingReference")
    void deleteNextWeekWeatherForecast(String bookingReference);

    /**
     * The two string parts join into one query, so only passes with both this booking and this
     * segment_index are removed.
     */
    @Query("DELETE FROM boardingpass WHERE booking_reference = :bookingReference AND segment_index = " +
            ":segmentIndex")
    void deleteBoardingPassesForSegment(String bookingReference, int segmentIndex);

    /**
     * trip_list is matched on its bookingReference column, while the other tables use
     * booking_reference.
     */
    @Query("DELETE FROM trip_list where bookingReference = :bookingReference")
    void deleteTrip(String bookingReference);

    @Query("DELETE FROM my_trips_updated_time")
    void deleteTripListLastUpdatedTime();

    /**
     * Has no WHERE clause, so the flag is set on every row of my_trips_updated_time; an empty
     * table is left unchanged.
     */
    @Query("UPDATE my_trips_updated_time SET is_force_refresh_flag = :isForceRefreshFlag")
    void updateForceRefreshFlag(boolean isForceRefreshFlag);

}
