/*
 * Builds, opens and checks the SQLite schema behind the trip database: eleven tables for trips,
 * trip details, booking management, flight segments, passengers, boarding passes, the trip list
 * refresh time, exchange rates and weather. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates those tables, and installs it as the callback of an open helper
 * made by the configured factory. When the database opens, the delegate stores it, starts the
 * invalidation tracker and forwards the event to registered callbacks. The tracker watches the
 * same eleven table names. tripDaoService lazily builds one DAO per database instance and returns
 * that same object on every later call.
 */
package com.quavalor.database.trip;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Each table name appears in four places that must stay in step: createAllTables, dropAllTables,
 * validateMigration and createInvalidationTracker. Adding or renaming a table means editing all
 * four, and changing any column also means changing the identity hash, which is written in two
 * places.
 */
public class TripDatabase_Impl extends TripDatabase {
  /**
   * Holds the single DAO instance, which stays null until the first tripDaoService call. volatile
   * lets the unlocked read in tripDaoService see a fully constructed object that another thread
   * published inside the synchronized block.
   */
  private volatile TripDaoService _tripDaoService;

  /**
   * Builds the open helper from the configuration: a RoomOpenHelper callback carrying the schema
   * delegate, wrapped in a SupportSQLiteOpenHelper.Configuration that has the context and database
   * name. The helper itself comes from the configuration's factory, so the delegate's create,
   * drop, open and validate hooks run only through the callback installed here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 21, and RoomOpenHelper gets the identity hash
    // string that closes this call. On a fresh file RoomOpenHelper runs createAllTables and then
    // onCreate. On an upgrade it applies migrations and then validateMigration, or it may drop and
    // recreate the tables when destructive migration applies. On open it compares the hash stored
    // in room_master_table with the one passed here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Called on a brand new database file. Each statement uses IF NOT EXISTS, so running it
      // again over existing tables leaves them and their rows unchanged.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by bookingReference alone, so at most one trip row per booking reference. isLogin
        // is a NOT NULL INTEGER, which means a boolean or int field on the entity side. All other
        // columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_list` (`bookingReference` TEXT NOT NULL, `origin` TEXT, `destination` TEXT, `tripStartDate` TEXT, `lastName` TEXT, `tripImageUrl` TEXT, `pnrDate` TEXT, `isLogin` INTEGER NOT NULL, PRIMARY KEY(`bookingReference`))");
        // Holds one row per booking reference. Its booking_reference, last_updated_time and both
        // integer flags are all NOT NULL, so an insert with a null time is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tripdetails` (`booking_reference` TEXT NOT NULL, `ccv_error` INTEGER NOT NULL, `last_updated_time` TEXT NOT NULL, `is_refresh_flag` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`))");
        // One row per booking reference with an optional web URL, params and cookie type. The key
        // column is spelled booking_reference here, unlike the camel-case bookingReference in
        // trip_list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `manage_booking` (`booking_reference` TEXT NOT NULL, `webUrl` TEXT, `params` TEXT, `cookie_type` TEXT, PRIMARY KEY(`booking_reference`))");
        // Composite key (booking_reference, segment_id), so each booking has numbered segments.
        // For example, booking rows with segment_id 0 and 1 can coexist, but a second insert of
        // (same booking, 1) collides with the first. Origin and destination fields are flattened
        // into prefixed columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `segment` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `airline_code` TEXT, `operating_airline_code` TEXT, `flight_number` TEXT, `operated_by` TEXT, `booking_status` TEXT, `aircraft` TEXT, `flight_status` TEXT, `duration` TEXT, `cabin_class` TEXT, `checkin_window_status` TEXT, `checkin_status` TEXT, `call_to_action_message_1` TEXT, `call_to_action_message_2` TEXT, `should_show_baggage_link` INTEGER NOT NULL, `weather_currency_message` TEXT, `origin_airport_code` TEXT, `origin_airport_name` TEXT, `origin_airport_terminal` TEXT, `origin_city_name` TEXT, `origin_estimated_time` TEXT, `origin_scheduled_time` TEXT, `origin_actual_time` TEXT, `origin_time_zone` TEXT, `destination_airport_code` TEXT, `destination_airport_name` TEXT, `destination_airport_terminal` TEXT, `destination_city_name` TEXT, `destination_estimated_time` TEXT, `destination_scheduled_time` TEXT, `destination_actual_time` TEXT, `destination_time_zone` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // The primary key order is booking_reference, name, segment_id. validateMigration depends
        // on that order: it gives name position 2 and segment_id position 3. name and seat_number
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passengers` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `seat_number` TEXT NOT NULL, `ticket_number` TEXT, `bag_tags` TEXT, PRIMARY KEY(`booking_reference`, `name`, `segment_id`))");
        // The key runs passenger_id, flight_id, booking_reference, segment_id, and
        // validateMigration expects primary key positions 1, 2, 3 and 4 in exactly that order. All
        // four columns are NOT NULL, and the table has nothing else, so each row is only a link
        // between the ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passenger` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `flight_id` TEXT NOT NULL, `passenger_id` TEXT NOT NULL, PRIMARY KEY(`passenger_id`, `flight_id`, `booking_reference`, `segment_id`))");
        // The key is (flight_id, booking_reference), with positions 1 and 2 in the validation map.
        // passenger_id is NOT NULL but outside the key, so a second row with the same flight and
        // booking but another passenger_id hits the same key. Nested origin, destination,
        // operating airline and boarding details values are flattened into prefixed columns.
        // Boarding group and TSA precheck are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boardingpass` (`booking_reference` TEXT NOT NULL, `passenger_id` TEXT NOT NULL, `flight_id` TEXT NOT NULL, `qr_code_data` TEXT, `title` TEXT, `first_name` TEXT, `last_name` TEXT, `frequent_flyer_info` TEXT, `aircraft_name` TEXT, `departure_time` TEXT, `arrival_time` TEXT, `estimated_departure_time` TEXT, `estimated_arrival_time` TEXT, `cabin_class_code` TEXT, `ticket_number` TEXT, `airline_use` TEXT, `generated_date_time` TEXT, `additional_information` TEXT, `lounge_access` TEXT, `segment_index` INTEGER NOT NULL, `origin_airport_code` TEXT, `origin_airport_name` TEXT, `origin_airport_terminal` TEXT, `origin_city_name` TEXT, `destination_airport_code` TEXT, `destination_airport_name` TEXT, `destination_airport_terminal` TEXT, `destination_city_name` TEXT, `operating_airline_airline_code` TEXT, `operating_airline_airline_name` TEXT, `operating_airline_flight_number` TEXT, `boarding_details_boarding_time` TEXT, `boarding_details_boarding_group` INTEGER, `boarding_details_boarding_gate` TEXT, `boarding_details_tsa_precheck` INTEGER, `boarding_details_seat_seat_deck_info` TEXT, `boarding_details_seat_seat_selected` TEXT, PRIMARY KEY(`flight_id`, `booking_reference`))");
        // The timestamp text is its own primary key, and is_force_refresh_flag is a NOT NULL
        // integer flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_trips_updated_time` (`last_updated_time` TEXT NOT NULL, `is_force_refresh_flag` INTEGER NOT NULL, PRIMARY KEY(`last_updated_time`))");
        // Keyed per booking segment. from_value and to_value are NOT NULL REAL, so they map to
        // non-null floating-point fields, while the currency codes may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_rate` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `from_value` REAL NOT NULL, `from_currency` TEXT, `to_value` REAL NOT NULL, `to_currency` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // One weather row per booking segment. weather_icon is a NOT NULL integer, while the text
        // and temperature are nullable strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_weather_conditions` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `weather_text` TEXT, `weather_icon` INTEGER NOT NULL, `temperature` TEXT, PRIMARY KEY(`booking_reference`, `segment_id`))");
        // Adding date as the third key column allows several forecast rows per segment, one per
        // distinct date string. For example, three days for booking segment 2 are three rows that
        // differ only in date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_forecast` (`booking_reference` TEXT NOT NULL, `segment_id` INTEGER NOT NULL, `date` TEXT NOT NULL, `min_temperature` TEXT, `max_temperature` TEXT, `weather_text` TEXT, `weather_icon` INTEGER NOT NULL, PRIMARY KEY(`booking_reference`, `segment_id`, `date`))");
        // Bookkeeping table that RoomOpenHelper reads to compare the stored identity hash against
        // the one it was given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id is the row's primary key, so INSERT OR REPLACE overwrites the same single
        // row every time. The hash literal must equal the string passed to RoomOpenHelper at the
        // end of the delegate; otherwise opening the database fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"21c9a15f6d2f44ac0dc3fa454220c298\")");
      }

      // Drops exactly the eleven data tables, for the destructive-recreate path. room_master_table
      // is left in place, and the next createAllTables refreshes its row through INSERT OR
      // REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `trip_list`");
        _db.execSQL("DROP TABLE IF EXISTS `tripdetails`");
        _db.execSQL("DROP TABLE IF EXISTS `manage_booking`");
        _db.execSQL("DROP TABLE IF EXISTS `segment`");
        _db.execSQL("DROP TABLE IF EXISTS `passengers`");
        _db.execSQL("DROP TABLE IF EXISTS `passenger`");
        _db.execSQL("DROP TABLE IF EXISTS `boardingpass`");
        _db.execSQL("DROP TABLE IF EXISTS `my_trips_updated_time`");
        _db.execSQL("DROP TABLE IF EXISTS `exchange_rate`");
        _db.execSQL("DROP TABLE IF EXISTS `current_weather_conditions`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_forecast`");
      }

      // Runs after createAllTables on a fresh database. It only notifies the inherited list of
      // RoomDatabase callbacks and does no schema work of its own.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list is null when none were registered, so the loop is skipped.
        if (mCallbacks != null) {
          // The size is read once before the loop. Callbacks run in list order with the same
          // database handle.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the database opens, after any create or migration steps, and stores the
      // handle before anything else uses it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database in the inherited field, so later queries and the invalidation
        // tracker work against this handle.
        mDatabase = _db;
        // Starts change tracking for the tables given in createInvalidationTracker. It comes
        // before the user callbacks so that their onOpen code already has a working tracker.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks come last, after the database handle and tracker are both set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // After migrations, checks each of the eleven tables by building the expected TableInfo and
      // comparing it with what TableInfo.read finds in the live database. The first mismatch
      // throws IllegalStateException, so later tables are not checked. Each Column takes a name, a
      // declared type, a not-null flag and a primary key position, where 0 means the column is not
      // part of the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial map capacity equals the table's column count, here the eight columns of
        // trip_list.
        final HashMap<String, TableInfo.Column> _columnsTripList = new HashMap<String, TableInfo.Column>(8);
        // Position 1 marks bookingReference as the only key column, matching PRIMARY
        // KEY(`bookingReference`) in createAllTables.
        _columnsTripList.put("bookingReference", new TableInfo.Column("bookingReference", "TEXT", true, 1));
        _columnsTripList.put("origin", new TableInfo.Column("origin", "TEXT", false, 0));
        _columnsTripList.put("destination", new TableInfo.Column("destination", "TEXT", false, 0));
        _columnsTripList.put("tripStartDate", new TableInfo.Column("tripStartDate", "TEXT", false, 0));
        _columnsTripList.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsTripList.put("tripImageUrl", new TableInfo.Column("tripImageUrl", "TEXT", false, 0));
        _columnsTripList.put("pnrDate", new TableInfo.Column("pnrDate", "TEXT", false, 0));
        // The not-null flag is true here because createAllTables declares isLogin INTEGER NOT
        // NULL. A mismatch in type, nullability or key position fails the comparison.
        _columnsTripList.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0));
        // Both sets are empty because the tables are created without foreign keys or indices, and
        // the expected TableInfo must describe the schema exactly as created.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripList = new TableInfo("trip_list", _columnsTripList, _foreignKeysTripList, _indicesTripList);
        // Reads the columns, foreign keys and indices of the named table from the database as it
        // is now.
        final TableInfo _existingTripList = TableInfo.read(_db, "trip_list");
        // Any difference from the expected description aborts opening. The message shows both
        // descriptions side by side to point to the stray column or key.
        if (! _infoTripList.equals(_existingTripList)) {
          throw new IllegalStateException("Migration didn't properly handle trip_list(com.quavalor.database.trip.entity.Trip).\n"
                  + " Expected:\n" + _infoTripList + "\n"
                  + " Found:\n" + _existingTripList);
        }
        // tripdetails expects four columns with only booking_reference in the key. The other three
        // are NOT NULL, which matches the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTripdetails = new HashMap<String, TableInfo.Column>(4);
        _columnsTripdetails.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1));
        _columnsTripdetails.put("ccv_error", new TableInfo.Column("ccv_error", "INTEGER", true, 0));
        _columnsTripdetails.put("last_updated_time", new TableInfo.Column("last_updated_time", "TEXT", true, 0));
        _columnsTripdetails.put("is_refresh_flag", new TableInfo.Column("is_refresh_flag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripdetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripdetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripdetails = new TableInfo("tripdetails", _columnsTripdetails, _foreignKeysTripdetails, _indicesTripdetails);
        final TableInfo _existingTripdetails = TableInfo.read(_db, "tripdetails");
        if (! _infoTripdetails.equals(_existingTripdetails)) {
          throw new IllegalStateException("Migration didn't properly handle tripdetails(com.quavalor.database.trip.entity.TripDetails).\n"
                  + " Expected:\n" + _infoTripdetails + "\n"
                  + " Found:\n" + _existingTripdetails);
        }
        // manage_booking mirrors its CREATE statement: a single key column, then three nullable
        // text columns.
        final HashMap<String, TableInfo.Column> _columnsManageBooking = new HashMap<String, TableInfo.Column>(4);
        _columnsManageBooking.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1));
        _columnsManageBooking.put("webUrl", new TableInfo.Column("webUrl", "TEXT", false, 0));
        _columnsManageBooking.put("params", new TableInfo.Column("params", "TEXT", false, 0));
        _columnsManageBooking.put("cookie_type", new TableInfo.Column("cookie_type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManageBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManageBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManageBooking = new TableInfo("manage_booking", _columnsManageBooking, _foreignKeysManageBooking, _indicesManageBooking);
        final TableInfo _existingManageBooking = TableInfo.read(_db, "manage_booking");
        if (! _infoManageBooking.equals(_existingManageBooking)) {
          throw new IllegalStateException("Migration didn't properly handle manage_booking(com.quavalor.database.trip.entity.ManageBooking).\n"
                  + " Expected:\n" + _infoManageBooking + "\n"
                  + " Found:\n" + _existingManageBooking);
        }
        // segment has 33 columns. Only booking_reference (position 1) and segment_id (position 2)
        // form the key, and should_show_baggage_link is the only other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsSegment = new HashMap<String, TableInfo.Column>(33);
        _columnsSegment.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1));
        _columnsSegment.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2));
        _columnsSegment.put("airline_code", new TableInfo.Column("airline_code", "TEXT", false, 0));
        _columnsSegment.put("operating_airline_code", new TableInfo.Column("operating_airline_code", "TEXT", false, 0));
        _columnsSegment.put("flight_number", new TableInfo.Column("flight_number", "TEXT", false, 0));
        _columnsSegment.put("operated_by", new TableInfo.Column("operated_by", "TEXT", false, 0));
        _columnsSegment.put("booking_status", new TableInfo.Column("booking_status", "TEXT", false, 0));
        _columnsSegment.put("aircraft", new TableInfo.Column("aircraft", "TEXT", false, 0));
        _columnsSegment.put("flight_status", new TableInfo.Column("flight_status", "TEXT", false, 0));
        _columnsSegment.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsSegment.put("cabin_class", new TableInfo.Column("cabin_class", "TEXT", false, 0));
        _columnsSegment.put("checkin_window_status", new TableInfo.Column("checkin_window_status", "TEXT", false, 0));
        _columnsSegment.put("checkin_status", new TableInfo.Column("checkin_status", "TEXT", false, 0));
        _columnsSegment.put("call_to_action_message_1", new TableInfo.Column("call_to_action_message_1", "TEXT", false, 0));
        _columnsSegment.put("call_to_action_message_2", new TableInfo.Column("call_to_action_message_2", "TEXT", false, 0));
        // Flagged not-null to match should_show_baggage_link INTEGER NOT NULL in the CREATE
        // statement.
        _columnsSegment.put("should_show_baggage_link", new TableInfo.Column("should_show_baggage_link", "INTEGER", true, 0));
        _columnsSegment.put("weather_currency_message", new TableInfo.Column("weather_currency_message", "TEXT", false, 0));
        _columnsSegment.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", false, 0));
        _columnsSegment.put("origin_airport_name", new TableInfo.Column("origin_airport_name", "TEXT", false, 0));
        _columnsSegment.put("origin_airport_terminal", new TableInfo.Column("origin_airport_terminal", "TEXT", false, 0));
        _columnsSegment.put("origin_city_name", new TableInfo.Column("origin_city_name", "TEXT", false, 0));
        _columnsSegment.put("origin_estimated_time", new TableInfo.Column("origin_estimated_time", "TEXT", false, 0));
        _columnsSegment.put("origin_scheduled_time", new TableInfo.Column("origin_scheduled_time", "TEXT", false, 0));
        _columnsSegment.put("origin_actual_time", new TableInfo.Column("origin_actual_time", "TEXT", false, 0));
        _columnsSegment.put("origin_time_zone", new TableInfo.Column("origin_time_zone", "TEXT", false, 0));
        _columnsSegment.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", false, 0));
        _columnsSegment.put("destination_airport_name", new TableInfo.Column("destination_airport_name", "TEXT", false, 0));
        _columnsSegment.put("destination_airport_terminal", new TableInfo.Column("destination_airport_terminal", "TEXT", false, 0));
        _columnsSegment.put("destination_city_name", new TableInfo.Column("destination_city_name", "TEXT", false, 0));
        _columnsSegment.put("destination_estimated_time", new TableInfo.Column("destination_estimated_time", "TEXT", false, 0));
        _columnsSegment.put("destination_scheduled_time", new TableInfo.Column("destination_scheduled_time", "TEXT", false, 0));
        _columnsSegment.put("destination_actual_time", new TableInfo.Column("destination_actual_time", "TEXT", false, 0));
        _columnsSegment.put("destination_time_zone", new TableInfo.Column("destination_time_zone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegment = new TableInfo("segment", _columnsSegment, _foreignKeysSegment, _indicesSegment);
        final TableInfo _existingSegment = TableInfo.read(_db, "segment");
        if (! _infoSegment.equals(_existingSegment)) {
          throw new IllegalStateException("Migration didn't properly handle segment(com.quavalor.database.trip.entity.Segment).\n"
                  + " Expected:\n" + _infoSegment + "\n"
                  + " Found:\n" + _existingSegment);
        }
        // The passengers key positions follow the declared key order rather than the column order:
        // booking_reference 1, name 2, segment_id 3.
        final HashMap<String, TableInfo.Column> _columnsPassengers = new HashMap<String, TableInfo.Column>(6);
        _columnsPassengers.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1));
        _columnsPassengers.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 3));
        _columnsPassengers.put("name", new TableInfo.Column("name", "TEXT", true, 2));
        // seat_number is NOT NULL but outside the key, so its position is 0.
        _columnsPassengers.put("seat_number", new TableInfo.Column("seat_number", "TEXT", true, 0));
        _columnsPassengers.put("ticket_number", new TableInfo.Column("ticket_number", "TEXT", false, 0));
        _columnsPassengers.put("bag_tags", new TableInfo.Column("bag_tags", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengers = new TableInfo("passengers", _columnsPassengers, _foreignKeysPassengers, _indicesPassengers);
        final TableInfo _existingPassengers = TableInfo.read(_db, "passengers");
        if (! _infoPassengers.equals(_existingPassengers)) {
          throw new IllegalStateException("Migration didn't properly handle passengers(com.quavalor.database.trip.entity.Passengers).\n"
                  + " Expected:\n" + _infoPassengers + "\n"
                  + " Found:\n" + _existingPassengers);
        }
        // passenger positions trace PRIMARY KEY(passenger_id, flight_id, booking_reference,
        // segment_id): passenger_id 1, flight_id 2, booking_reference 3, segment_id 4.
        final HashMap<String, TableInfo.Column> _columnsPassenger = new HashMap<String, TableInfo.Column>(4);
        _columnsPassenger.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 3));
        _columnsPassenger.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 4));
        _columnsPassenger.put("flight_id", new TableInfo.Column("flight_id", "TEXT", true, 2));
        _columnsPassenger.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassenger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassenger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassenger = new TableInfo("passenger", _columnsPassenger, _foreignKeysPassenger, _indicesPassenger);
        final TableInfo _existingPassenger = TableInfo.read(_db, "passenger");
        if (! _infoPassenger.equals(_existingPassenger)) {
          throw new IllegalStateException("Migration didn't properly handle passenger(com.quavalor.database.trip.entity.Passenger).\n"
                  + " Expected:\n" + _infoPassenger + "\n"
                  + " Found:\n" + _existingPassenger);
        }
        // boardingpass has 37 columns. flight_id is key position 1 and booking_reference is
        // position 2, while passenger_id is not-null with position 0.
        final HashMap<String, TableInfo.Column> _columnsBoardingpass = new HashMap<String, TableInfo.Column>(37);
        _columnsBoardingpass.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 2));
        _columnsBoardingpass.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 0));
        _columnsBoardingpass.put("flight_id", new TableInfo.Column("flight_id", "TEXT", true, 1));
        _columnsBoardingpass.put("qr_code_data", new TableInfo.Column("qr_code_data", "TEXT", false, 0));
        _columnsBoardingpass.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBoardingpass.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsBoardingpass.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsBoardingpass.put("frequent_flyer_info", new TableInfo.Column("frequent_flyer_info", "TEXT", false, 0));
        _columnsBoardingpass.put("aircraft_name", new TableInfo.Column("aircraft_name", "TEXT", false, 0));
        _columnsBoardingpass.put("departure_time", new TableInfo.Column("departure_time", "TEXT", false, 0));
        _columnsBoardingpass.put("arrival_time", new TableInfo.Column("arrival_time", "TEXT", false, 0));
        _columnsBoardingpass.put("estimated_departure_time", new TableInfo.Column("estimated_departure_time", "TEXT", false, 0));
        _columnsBoardingpass.put("estimated_arrival_time", new TableInfo.Column("estimated_arrival_time", "TEXT", false, 0));
        _columnsBoardingpass.put("cabin_class_code", new TableInfo.Column("cabin_class_code", "TEXT", false, 0));
        _columnsBoardingpass.put("ticket_number", new TableInfo.Column("ticket_number", "TEXT", false, 0));
        _columnsBoardingpass.put("airline_use", new TableInfo.Column("airline_use", "TEXT", false, 0));
        _columnsBoardingpass.put("generated_date_time", new TableInfo.Column("generated_date_time", "TEXT", false, 0));
        _columnsBoardingpass.put("additional_information", new TableInfo.Column("additional_information", "TEXT", false, 0));
        _columnsBoardingpass.put("lounge_access", new TableInfo.Column("lounge_access", "TEXT", false, 0));
        // segment_index is the only NOT NULL column outside the key besides passenger_id, matching
        // the CREATE statement.
        _columnsBoardingpass.put("segment_index", new TableInfo.Column("segment_index", "INTEGER", true, 0));
        _columnsBoardingpass.put("origin_airport_code", new TableInfo.Column("origin_airport_code", "TEXT", false, 0));
        _columnsBoardingpass.put("origin_airport_name", new TableInfo.Column("origin_airport_name", "TEXT", false, 0));
        _columnsBoardingpass.put("origin_airport_terminal", new TableInfo.Column("origin_airport_terminal", "TEXT", false, 0));
        _columnsBoardingpass.put("origin_city_name", new TableInfo.Column("origin_city_name", "TEXT", false, 0));
        _columnsBoardingpass.put("destination_airport_code", new TableInfo.Column("destination_airport_code", "TEXT", false, 0));
        _columnsBoardingpass.put("destination_airport_name", new TableInfo.Column("destination_airport_name", "TEXT", false, 0));
        _columnsBoardingpass.put("destination_airport_terminal", new TableInfo.Column("destination_airport_terminal", "TEXT", false, 0));
        _columnsBoardingpass.put("destination_city_name", new TableInfo.Column("destination_city_name", "TEXT", false, 0));
        _columnsBoardingpass.put("operating_airline_airline_code", new TableInfo.Column("operating_airline_airline_code", "TEXT", false, 0));
        _columnsBoardingpass.put("operating_airline_airline_name", new TableInfo.Column("operating_airline_airline_name", "TEXT", false, 0));
        _columnsBoardingpass.put("operating_airline_flight_number", new TableInfo.Column("operating_airline_flight_number", "TEXT", false, 0));
        _columnsBoardingpass.put("boarding_details_boarding_time", new TableInfo.Column("boarding_details_boarding_time", "TEXT", false, 0));
        // Boarding group is declared INTEGER without NOT NULL, so the expected flag is false. The
        // same goes for the TSA precheck column below it.
        _columnsBoardingpass.put("boarding_details_boarding_group", new TableInfo.Column("boarding_details_boarding_group", "INTEGER", false, 0));
        _columnsBoardingpass.put("boarding_details_boarding_gate", new TableInfo.Column("boarding_details_boarding_gate", "TEXT", false, 0));
        _columnsBoardingpass.put("boarding_details_tsa_precheck", new TableInfo.Column("boarding_details_tsa_precheck", "INTEGER", false, 0));
        _columnsBoardingpass.put("boarding_details_seat_seat_deck_info", new TableInfo.Column("boarding_details_seat_seat_deck_info", "TEXT", false, 0));
        _columnsBoardingpass.put("boarding_details_seat_seat_selected", new TableInfo.Column("boarding_details_seat_seat_selected", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoardingpass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBoardingpass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBoardingpass = new TableInfo("boardingpass", _columnsBoardingpass, _foreignKeysBoardingpass, _indicesBoardingpass);
        final TableInfo _existingBoardingpass = TableInfo.read(_db, "boardingpass");
        if (! _infoBoardingpass.equals(_existingBoardingpass)) {
          throw new IllegalStateException("Migration didn't properly handle boardingpass(com.quavalor.database.trip.entity.BoardingPass).\n"
                  + " Expected:\n" + _infoBoardingpass + "\n"
                  + " Found:\n" + _existingBoardingpass);
        }
        // my_trips_updated_time expects last_updated_time as its only key column and the refresh
        // flag as a not-null integer.
        final HashMap<String, TableInfo.Column> _columnsMyTripsUpdatedTime = new HashMap<String, TableInfo.Column>(2);
        _columnsMyTripsUpdatedTime.put("last_updated_time", new TableInfo.Column("last_updated_time", "TEXT", true, 1));
        _columnsMyTripsUpdatedTime.put("is_force_refresh_flag", new TableInfo.Column("is_force_refresh_flag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTripsUpdatedTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTripsUpdatedTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTripsUpdatedTime = new TableInfo("my_trips_updated_time", _columnsMyTripsUpdatedTime, _foreignKeysMyTripsUpdatedTime, _indicesMyTripsUpdatedTime);
        final TableInfo _existingMyTripsUpdatedTime = TableInfo.read(_db, "my_trips_updated_time");
        if (! _infoMyTripsUpdatedTime.equals(_existingMyTripsUpdatedTime)) {
          throw new IllegalStateException("Migration didn't properly handle my_trips_updated_time(com.quavalor.database.trip.entity.MyTripsUpdatedTime).\n"
                  + " Expected:\n" + _infoMyTripsUpdatedTime + "\n"
                  + " Found:\n" + _existingMyTripsUpdatedTime);
        }
        // from_value and to_value are expected as REAL not-null, and the currency text columns as
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsExchangeRate = new HashMap<String, TableInfo.Column>(6);
        _columnsExchangeRate.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1));
        _columnsExchangeRate.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2));
        _columnsExchangeRate.put("from_value", new TableInfo.Column("from_value", "REAL", true, 0));
        _columnsExchangeRate.put("from_currency", new TableInfo.Column("from_currency", "TEXT", false, 0));
        _columnsExchangeRate.put("to_value", new TableInfo.Column("to_value", "REAL", true, 0));
        _columnsExchangeRate.put("to_currency", new TableInfo.Column("to_currency", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRate = new TableInfo("exchange_rate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
        final TableInfo _existingExchangeRate = TableInfo.read(_db, "exchange_rate");
        if (! _infoExchangeRate.equals(_existingExchangeRate)) {
          throw new IllegalStateException("Migration didn't properly handle exchange_rate(com.quavalor.database.trip.entity.ExchangeRate).\n"
                  + " Expected:\n" + _infoExchangeRate + "\n"
                  + " Found:\n" + _existingExchangeRate);
        }
        // current_weather_conditions uses the booking segment pair as its key, and weather_icon is
        // a not-null integer.
        final HashMap<String, TableInfo.Column> _columnsCurrentWeatherConditions = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrentWeatherConditions.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1));
        _columnsCurrentWeatherConditions.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2));
        _columnsCurrentWeatherConditions.put("weather_text", new TableInfo.Column("weather_text", "TEXT", false, 0));
        _columnsCurrentWeatherConditions.put("weather_icon", new TableInfo.Column("weather_icon", "INTEGER", true, 0));
        _columnsCurrentWeatherConditions.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentWeatherConditions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentWeatherConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentWeatherConditions = new TableInfo("current_weather_conditions", _columnsCurrentWeatherConditions, _foreignKeysCurrentWeatherConditions, _indicesCurrentWeatherConditions);
        final TableInfo _existingCurrentWeatherConditions = TableInfo.read(_db, "current_weather_conditions");
        if (! _infoCurrentWeatherConditions.equals(_existingCurrentWeatherConditions)) {
          throw new IllegalStateException("Migration didn't properly handle current_weather_conditions(com.quavalor.database.trip.entity.CurrentWeatherConditions).\n"
                  + " Expected:\n" + _infoCurrentWeatherConditions + "\n"
                  + " Found:\n" + _existingCurrentWeatherConditions);
        }
        // daily_forecast adds date as key position 3 after booking_reference and segment_id,
        // matching its three-part CREATE key.
        final HashMap<String, TableInfo.Column> _columnsDailyForecast = new HashMap<String, TableInfo.Column>(7);
        _columnsDailyForecast.put("booking_reference", new TableInfo.Column("booking_reference", "TEXT", true, 1));
        _columnsDailyForecast.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", true, 2));
        _columnsDailyForecast.put("date", new TableInfo.Column("date", "TEXT", true, 3));
        _columnsDailyForecast.put("min_temperature", new TableInfo.Column("min_temperature", "TEXT", false, 0));
        _columnsDailyForecast.put("max_temperature", new TableInfo.Column("max_temperature", "TEXT", false, 0));
        _columnsDailyForecast.put("weather_text", new TableInfo.Column("weather_text", "TEXT", false, 0));
        _columnsDailyForecast.put("weather_icon", new TableInfo.Column("weather_icon", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyForecast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyForecast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyForecast = new TableInfo("daily_forecast", _columnsDailyForecast, _foreignKeysDailyForecast, _indicesDailyForecast);
        final TableInfo _existingDailyForecast = TableInfo.read(_db, "daily_forecast");
        if (! _infoDailyForecast.equals(_existingDailyForecast)) {
          throw new IllegalStateException("Migration didn't properly handle daily_forecast(com.quavalor.database.trip.entity.DailyForecast).\n"
                  + " Expected:\n" + _infoDailyForecast + "\n"
                  + " Found:\n" + _existingDailyForecast);
        }
      }
    }, "21c9a15f6d2f44ac0dc3fa454220c298");
    // Hands the factory the context, the database name from the configuration and the
    // RoomOpenHelper callback. The delegate's hooks run only through this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper, and its callback methods run when the returned
    // helper opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the eleven data tables whose writes should notify observers. room_master_table is left
   * out, and a table added to the schema but missing here would not raise change notifications.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "trip_list","tripdetails","manage_booking","segment","passengers","passenger","boardingpass","my_trips_updated_time","exchange_rate","current_weather_conditions","daily_forecast");
  }

  /**
   * Returns the single DAO for this database using double-checked locking, so that concurrent
   * first calls still create only one TripDaoService_Impl.
   */
  @Override
  public TripDaoService tripDaoService() {
    // Fast path: once the field is set, callers skip the lock entirely.
    if (_tripDaoService != null) {
      return _tripDaoService;
    } else {
      // Locks on the database object, so creation is serialized with any other code that
      // synchronizes on the same instance.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited. Without this check two instances could be created and one would overwrite
        // the other.
        if(_tripDaoService == null) {
          _tripDaoService = new TripDaoService_Impl(this);
        }
        return _tripDaoService;
      }
    }
  }
}
