/*
 * Stores and reads a traveller's trips in a Room-managed SQLite database: trip list rows,
 * per-booking details and manage-booking links, flight segments, passengers, boarding passes, the
 * trip list refresh time, exchange rates and weather. The constructor builds one reusable
 * insertion adapter per table and one shared statement per fixed delete or update, all tied to the
 * single RoomDatabase in __db. Every write wraps its work in a transaction that is marked
 * successful only after the work returns, so an exception rolls it back. Reads bind their
 * arguments to a pooled RoomSQLiteQuery and copy each cursor row into entity constructors. Nested
 * objects are flattened into prefixed columns on write, and an all-NULL column group is rebuilt as
 * a null object on read.
 */
package com.quavalor.database.trip;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.quavalor.database.trip.entity.BoardingPass;
import com.quavalor.database.trip.entity.BoardingPassBoardingDetails;
import com.quavalor.database.trip.entity.BoardingPassFlightSegmentAirport;
import com.quavalor.database.trip.entity.BoardingPassOperatingAirline;
import com.quavalor.database.trip.entity.BoardingPassSeat;
import com.quavalor.database.trip.entity.CurrentWeatherConditions;
import com.quavalor.database.trip.entity.DailyForecast;
import com.quavalor.database.trip.entity.ExchangeRate;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.OdInfo;
import com.quavalor.database.trip.entity.Passenger;
import com.quavalor.database.trip.entity.Passengers;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.database.trip.entity.Trip;
import com.quavalor.database.trip.entity.TripDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The insertion adapter fields are declared with the raw EntityInsertionAdapter type, so passing
 * typed lists and entities to their insert methods would raise unchecked warnings; this annotation
 * silences them for the whole class.
 */
@SuppressWarnings("unchecked")
public class TripDaoService_Impl implements TripDaoService {
  /**
   * One converter instance serves both directions for the bag_tags column. The passengers adapter
   * turns the tag list into a single string on write, and getPassengers turns that string back
   * into a list on read, so both paths must keep using the same converter or stored rows may not
   * round-trip.
   */
  private final BagTagDataConverter __bagTagDataConverter = new BagTagDataConverter();
  /**
   * Every adapter, shared statement, transaction and query in this class goes through this one
   * database handle, which the caller supplies at construction. The class holds no other state
   * besides the converter.
   */
  private final RoomDatabase __db;
  /**
   * Each insertion adapter pairs one INSERT OR REPLACE statement with a bind method that fills its
   * placeholders from an entity. Inserting a list reuses that one statement, rebinding it for each
   * element in turn.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrip;
  private final EntityInsertionAdapter __insertionAdapterOfTripDetails;
  private final EntityInsertionAdapter __insertionAdapterOfManageBooking;
  private final EntityInsertionAdapter __insertionAdapterOfSegment;
  private final EntityInsertionAdapter __insertionAdapterOfPassengers;
  private final EntityInsertionAdapter __insertionAdapterOfPassenger;
  private final EntityInsertionAdapter __insertionAdapterOfBoardingPass;
  private final EntityInsertionAdapter __insertionAdapterOfMyTripsUpdatedTime;
  private final EntityInsertionAdapter __insertionAdapterOfExchangeRate;
  private final EntityInsertionAdapter __insertionAdapterOfCurrentWeatherConditions;
  private final EntityInsertionAdapter __insertionAdapterOfDailyForecast;
  /**
   * Each shared statement holds fixed delete or update SQL. A caller takes it with acquire, binds
   * any arguments, executes it and then returns it with release. Releasing it in a finally block
   * lets the next call reuse it even if execution threw.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTrips;
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrip;
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripDetails;
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripDetailsManageBooking;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSegments;
  private final SharedSQLiteStatement __preparedStmtOfDeletePassengers;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSegmentPassengers;
  private final SharedSQLiteStatement __preparedStmtOfDeleteBoardingPasses;
  private final SharedSQLiteStatement __preparedStmtOfDeleteNextWeekWeatherForecast;
  private final SharedSQLiteStatement __preparedStmtOfDeleteBoardingPassesForSegment;
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripListLastUpdatedTime;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTripDetails;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllManageBooking;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSegment;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPassengers;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPassenger;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBoardingPass;
  private final SharedSQLiteStatement __preparedStmtOfUpdateForceRefreshFlag;
  private final SharedSQLiteStatement __preparedStmtOfUpdateRefreshFlag;
  /**
   * Only builds the adapter and statement objects and stores the database handle; it runs no SQL
   * itself. Each createQuery below supplies the SQL text for its object.
   */
  public TripDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, INSERT OR REPLACE deletes the existing row and writes the new
        // one, so storing the same trip twice leaves a single row holding the later values. The
        // eight placeholders map in order to the column list, and bind must number them the same
        // way.
        return "INSERT OR REPLACE INTO `trip_list`(`bookingReference`,`origin`,`destination`,`tripStartDate`,`lastName`,`tripImageUrl`,`pnrDate`,`isLogin`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        if (value.getOrigin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigin());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestination());
        }
        if (value.getTripStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripStartDate());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getTripImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTripImageUrl());
        }
        if (value.getPnrDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPnrDate());
        }
        // SQLite has no boolean type, so isLogin is stored as the integer 1 for true and 0 for
        // false. getAllTrips turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.isLogin() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfTripDetails = new EntityInsertionAdapter<TripDetails>(__db) {
      @Override
      public String createQuery() {
        // Stores the per-booking refresh state: a CCV error flag, a last-updated text and a
        // refresh flag. Both flags are integer columns, and getTripDetails, deleteTripDetails and
        // updateRefreshFlag all select rows by booking_reference.
        return "INSERT OR REPLACE INTO `tripdetails`(`booking_reference`,`ccv_error`,`last_updated_time`,`is_refresh_flag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripDetails value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        final int _tmp;
        // ccvError becomes 1 or 0 and is read back with getInt, where any non-zero value counts as
        // true. For example, storing true writes 1, and reading 1 yields true.
        _tmp = value.isCcvError() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getLastUpdatedTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastUpdatedTime());
        }
        final int _tmp_1;
        // The refresh flag uses the same 1/0 encoding. updateRefreshFlag later rewrites only this
        // column for one booking without touching the other three.
        _tmp_1 = value.isRefreshFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__insertionAdapterOfManageBooking = new EntityInsertionAdapter<ManageBooking>(__db) {
      @Override
      public String createQuery() {
        // Holds the booking's web URL, params and cookie type as four text columns.
        // getTripDetailsManageBooking reads back only the first row that matches a booking
        // reference.
        return "INSERT OR REPLACE INTO `manage_booking`(`booking_reference`,`webUrl`,`params`,`cookie_type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManageBooking value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWebUrl());
        }
        if (value.getParams() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParams());
        }
        if (value.getCookieType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCookieType());
        }
      }
    };
    this.__insertionAdapterOfSegment = new EntityInsertionAdapter<Segment>(__db) {
      @Override
      public String createQuery() {
        // A Segment row spans 33 columns. Positions 1 to 17 hold the segment's own fields, 18 to
        // 25 hold the flattened origin OdInfo, and 26 to 33 hold the flattened destination OdInfo,
        // each group under its own column prefix. Adding a field means updating this list, the
        // placeholder count, the bind numbering and getSegments together.
        return "INSERT OR REPLACE INTO `segment`(`booking_reference`,`segment_id`,`airline_code`,`operating_airline_code`,`flight_number`,`operated_by`,`booking_status`,`aircraft`,`flight_status`,`duration`,`cabin_class`,`checkin_window_status`,`checkin_status`,`call_to_action_message_1`,`call_to_action_message_2`,`should_show_baggage_link`,`weather_currency_message`,`origin_airport_code`,`origin_airport_name`,`origin_airport_terminal`,`origin_city_name`,`origin_estimated_time`,`origin_scheduled_time`,`origin_actual_time`,`origin_time_zone`,`destination_airport_code`,`destination_airport_name`,`destination_airport_terminal`,`destination_city_name`,`destination_estimated_time`,`destination_scheduled_time`,`destination_actual_time`,`destination_time_zone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Segment value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        // segmentId is a primitive int, so it can never be null. It is widened to long for
        // bindLong and read back with getInt in getSegments.
        stmt.bindLong(2, value.getSegmentId());
        if (value.getAirlineCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirlineCode());
        }
        if (value.getOperatingAirlineCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperatingAirlineCode());
        }
        if (value.getFlightNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFlightNumber());
        }
        if (value.getOperatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperatedBy());
        }
        if (value.getBookingStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookingStatus());
        }
        if (value.getAircraft() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAircraft());
        }
        if (value.getFlightStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFlightStatus());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getCabinClass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCabinClass());
        }
        if (value.getCheckInWindowStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCheckInWindowStatus());
        }
        if (value.getCheckInStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCheckInStatus());
        }
        if (value.getCallToActionMessage1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCallToActionMessage1());
        }
        if (value.getCallToActionMessage2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCallToActionMessage2());
        }
        final int _tmp;
        // shouldShowBaggageLink is stored as 1 or 0 in column 16 and decoded in getSegments as
        // non-zero meaning true.
        _tmp = value.isShouldShowBaggageLink() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        if (value.getWeatherCurrencyMessage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWeatherCurrencyMessage());
        }
        // The origin OdInfo is flattened into columns 18 to 25. When the object is present, each
        // of its eight text fields is bound to its own column, with a null field becoming a NULL
        // column.
        final OdInfo _tmpOrigin = value.getOrigin();
        if (_tmpOrigin != null) {
          if (_tmpOrigin.getAirportCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOrigin.getAirportCode());
          }
          if (_tmpOrigin.getAirportName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpOrigin.getAirportName());
          }
          if (_tmpOrigin.getAirportTerminal() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpOrigin.getAirportTerminal());
          }
          if (_tmpOrigin.getCityName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpOrigin.getCityName());
          }
          if (_tmpOrigin.getEstimatedTime() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpOrigin.getEstimatedTime());
          }
          if (_tmpOrigin.getScheduledTime() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpOrigin.getScheduledTime());
          }
          if (_tmpOrigin.getActualTime() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpOrigin.getActualTime());
          }
          if (_tmpOrigin.getTimeZone() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpOrigin.getTimeZone());
          }
        } else {
          // The adapter reuses one statement for every element of a list, and a slot keeps its
          // last binding until it is bound again. Binding all eight slots to NULL here stops a
          // null origin from inheriting the previous element's airport values. getSegments then
          // reads this all-NULL group back as a null origin.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The destination goes into columns 26 to 33 with the same rules as the origin. A
        // destination whose eight fields are all null is stored exactly like a missing
        // destination, so getSegments returns null for both cases.
        final OdInfo _tmpDestination = value.getDestination();
        if (_tmpDestination != null) {
          if (_tmpDestination.getAirportCode() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDestination.getAirportCode());
          }
          if (_tmpDestination.getAirportName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDestination.getAirportName());
          }
          if (_tmpDestination.getAirportTerminal() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDestination.getAirportTerminal());
          }
          if (_tmpDestination.getCityName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDestination.getCityName());
          }
          if (_tmpDestination.getEstimatedTime() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDestination.getEstimatedTime());
          }
          if (_tmpDestination.getScheduledTime() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpDestination.getScheduledTime());
          }
          if (_tmpDestination.getActualTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpDestination.getActualTime());
          }
          if (_tmpDestination.getTimeZone() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpDestination.getTimeZone());
          }
        } else {
          // Nulls every destination slot for the same reason as the origin branch: the statement
          // is shared across list elements, and any slot left unbound would carry a previous row's
          // value.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    this.__insertionAdapterOfPassengers = new EntityInsertionAdapter<Passengers>(__db) {
      @Override
      public String createQuery() {
        // Passenger display data for one segment is kept here: name, seat, ticket number and bag
        // tags. The bag tags list is held in a single text column produced by the converter.
        return "INSERT OR REPLACE INTO `passengers`(`booking_reference`,`segment_id`,`name`,`seat_number`,`ticket_number`,`bag_tags`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passengers value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        stmt.bindLong(2, value.getSegmentId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSeatNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeatNumber());
        }
        if (value.getTicketNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTicketNumber());
        }
        final String _tmp;
        // The converter flattens the bag tag list into one string. If it returns null, column 6
        // gets NULL instead, because bindString does not accept null. getPassengers hands the
        // stored string, which may be null, back to toStringList.
        _tmp = __bagTagDataConverter.fromStringList(value.getBagTags());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPassenger = new EntityInsertionAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // The passenger table is separate from passengers. It links a booking and segment to a
        // flight id and passenger id, and deleteSegmentPassengers, deleteAllPassenger and
        // getSegmentPassenger use it.
        return "INSERT OR REPLACE INTO `passenger`(`booking_reference`,`segment_id`,`flight_id`,`passenger_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        stmt.bindLong(2, value.getSegmentId());
        if (value.getFlightId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlightId());
        }
        if (value.getPassengerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassengerId());
        }
      }
    };
    this.__insertionAdapterOfBoardingPass = new EntityInsertionAdapter<BoardingPass>(__db) {
      @Override
      public String createQuery() {
        // A boarding pass spans 37 columns. Columns 1 to 20 are its own fields, 21 to 24 the
        // origin airport, 25 to 28 the destination airport, and 29 to 31 the operating airline.
        // Columns 32 to 37 hold the boarding details, with the nested seat in the last two. The
        // bind numbering below must follow this order exactly.
        return "INSERT OR REPLACE INTO `boardingpass`(`booking_reference`,`passenger_id`,`flight_id`,`qr_code_data`,`title`,`first_name`,`last_name`,`frequent_flyer_info`,`aircraft_name`,`departure_time`,`arrival_time`,`estimated_departure_time`,`estimated_arrival_time`,`cabin_class_code`,`ticket_number`,`airline_use`,`generated_date_time`,`additional_information`,`lounge_access`,`segment_index`,`origin_airport_code`,`origin_airport_name`,`origin_airport_terminal`,`origin_city_name`,`destination_airport_code`,`destination_airport_name`,`destination_airport_terminal`,`destination_city_name`,`operating_airline_airline_code`,`operating_airline_airline_name`,`operating_airline_flight_number`,`boarding_details_boarding_time`,`boarding_details_boarding_group`,`boarding_details_boarding_gate`,`boarding_details_tsa_precheck`,`boarding_details_seat_seat_deck_info`,`boarding_details_seat_seat_selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardingPass value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        if (value.getPassengerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassengerId());
        }
        if (value.getFlightId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlightId());
        }
        if (value.getQrCodeData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQrCodeData());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getFrequentFlyerInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrequentFlyerInfo());
        }
        if (value.getAircraftName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAircraftName());
        }
        if (value.getDepartureDateTime() == null) {
          // The getter names and the column names differ here: getDepartureDateTime fills
          // departure_time, and the next three fields map the same way. getBoardingPasses reads
          // those columns back into the matching constructor arguments.
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDepartureDateTime());
        }
        if (value.getArrivalDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getArrivalDateTime());
        }
        if (value.getEstimatedDepartureDateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEstimatedDepartureDateTime());
        }
        if (value.getEstimatedArrivalDateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEstimatedArrivalDateTime());
        }
        if (value.getCabinClassCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCabinClassCode());
        }
        if (value.getTicketNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTicketNumber());
        }
        if (value.getAirlineUse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAirlineUse());
        }
        if (value.getGeneratedDateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGeneratedDateTime());
        }
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAdditionalInformation());
        }
        if (value.getLoungeAccess() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLoungeAccess());
        }
        // segmentIndex is a primitive int bound as a long. deleteBoardingPassesForSegment and
        // getBoardingPasses both filter on this value, so passes stored under one index are
        // invisible to queries for another.
        stmt.bindLong(20, value.getSegmentIndex());
        // Only four airport fields are stored for a boarding pass airport, with no time columns. A
        // null origin binds NULL to all four slots so that the shared statement carries nothing
        // over from the previous element.
        final BoardingPassFlightSegmentAirport _tmpOrigin = value.getOrigin();
        if (_tmpOrigin != null) {
          if (_tmpOrigin.getAirportCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpOrigin.getAirportCode());
          }
          if (_tmpOrigin.getAirportName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpOrigin.getAirportName());
          }
          if (_tmpOrigin.getAirportTerminal() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpOrigin.getAirportTerminal());
          }
          if (_tmpOrigin.getCityName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpOrigin.getCityName());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The destination airport fills columns 25 to 28 with the same null handling as the
        // origin.
        final BoardingPassFlightSegmentAirport _tmpDestination = value.getDestination();
        if (_tmpDestination != null) {
          if (_tmpDestination.getAirportCode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDestination.getAirportCode());
          }
          if (_tmpDestination.getAirportName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDestination.getAirportName());
          }
          if (_tmpDestination.getAirportTerminal() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDestination.getAirportTerminal());
          }
          if (_tmpDestination.getCityName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDestination.getCityName());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The operating airline's code, name and flight number go into columns 29 to 31. A null
        // airline nulls all three, and getBoardingPasses turns three NULLs back into a null
        // airline.
        final BoardingPassOperatingAirline _tmpOperatingAirline = value.getOperatingAirline();
        if (_tmpOperatingAirline != null) {
          if (_tmpOperatingAirline.getAirlineCode() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpOperatingAirline.getAirlineCode());
          }
          if (_tmpOperatingAirline.getAirlineName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpOperatingAirline.getAirlineName());
          }
          if (_tmpOperatingAirline.getFlightNumber() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOperatingAirline.getFlightNumber());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Boarding details occupy columns 32 to 37, including the nested seat. When the details
        // object is null, all six slots are nulled, including the seat columns, even though seat
        // is itself an object.
        final BoardingPassBoardingDetails _tmpBoardingDetails = value.getBoardingDetails();
        if (_tmpBoardingDetails != null) {
          if (_tmpBoardingDetails.getBoardingTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpBoardingDetails.getBoardingTime());
          }
          // boardingGroup is a primitive int, so column 33 is never NULL while details are
          // present. It is NULL only when the whole details object is missing.
          stmt.bindLong(33, _tmpBoardingDetails.getBoardingGroup());
          if (_tmpBoardingDetails.getBoardingGate() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpBoardingDetails.getBoardingGate());
          }
          // tsaPrecheck is a nullable Boolean, so it has three states: null becomes NULL, true
          // becomes 1 and false becomes 0. getBoardingPasses keeps these apart by testing isNull
          // before calling getInt.
          final Integer _tmp;
          if (_tmpBoardingDetails.getTsaPrecheck() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpBoardingDetails.getTsaPrecheck() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp);
          }
          // The seat nests one level deeper and is bound only when the details object is present.
          // A null seat nulls just columns 36 and 37, leaving the rest of the boarding details
          // bound.
          final BoardingPassSeat _tmpSeat = _tmpBoardingDetails.getSeat();
          if (_tmpSeat != null) {
            if (_tmpSeat.getSeatDeckInfo() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpSeat.getSeatDeckInfo());
            }
            if (_tmpSeat.getSeatSelected() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpSeat.getSeatSelected());
            }
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    this.__insertionAdapterOfMyTripsUpdatedTime = new EntityInsertionAdapter<MyTripsUpdatedTime>(__db) {
      @Override
      public String createQuery() {
        // The refresh-time row has only two columns and no booking reference.
        // getMyTripsLastUpdatedTime reads only the first row the cursor yields, and
        // deleteTripListLastUpdatedTime clears the whole table.
        return "INSERT OR REPLACE INTO `my_trips_updated_time`(`last_updated_time`,`is_force_refresh_flag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyTripsUpdatedTime value) {
        if (value.getLastUpdatedTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLastUpdatedTime());
        }
        final int _tmp;
        // The force-refresh flag is stored as 1 or 0. updateForceRefreshFlag later overwrites this
        // column on every row of the table.
        _tmp = value.isForceRefreshFlag() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__insertionAdapterOfExchangeRate = new EntityInsertionAdapter<ExchangeRate>(__db) {
      @Override
      public String createQuery() {
        // Holds one currency conversion for a booking and segment: an amount and currency code on
        // each side. getExchangeRate looks up a row by the same two keys.
        return "INSERT OR REPLACE INTO `exchange_rate`(`booking_reference`,`segment_id`,`from_value`,`from_currency`,`to_value`,`to_currency`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeRate value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        stmt.bindLong(2, value.getSegmentId());
        // The amounts are doubles stored through bindDouble and read back with getDouble. For
        // example, a fromValue of 100.0 is stored as the REAL value 100.0.
        stmt.bindDouble(3, value.getFromValue());
        if (value.getFromCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromCurrency());
        }
        stmt.bindDouble(5, value.getToValue());
        if (value.getToCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToCurrency());
        }
      }
    };
    this.__insertionAdapterOfCurrentWeatherConditions = new EntityInsertionAdapter<CurrentWeatherConditions>(__db) {
      @Override
      public String createQuery() {
        // Holds the current weather for a booking and segment. weather_icon is an integer column
        // and temperature is text.
        return "INSERT OR REPLACE INTO `current_weather_conditions`(`booking_reference`,`segment_id`,`weather_text`,`weather_icon`,`temperature`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentWeatherConditions value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        stmt.bindLong(2, value.getSegmentId());
        if (value.getWeatherText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWeatherText());
        }
        // weatherIcon is a primitive int and is always bound, so a missing icon cannot be stored
        // as NULL; the entity's int value is written as is.
        stmt.bindLong(4, value.getWeatherIcon());
        if (value.getTemperature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTemperature());
        }
      }
    };
    this.__insertionAdapterOfDailyForecast = new EntityInsertionAdapter<DailyForecast>(__db) {
      @Override
      public String createQuery() {
        // Several forecast rows can share a booking and segment, such as one per date.
        // getNextWeekWeatherForecast returns all of them as a list, and the temperatures are
        // stored as text.
        return "INSERT OR REPLACE INTO `daily_forecast`(`booking_reference`,`segment_id`,`date`,`min_temperature`,`max_temperature`,`weather_text`,`weather_icon`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyForecast value) {
        if (value.getBookingReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingReference());
        }
        stmt.bindLong(2, value.getSegmentId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getMinTemperature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMinTemperature());
        }
        if (value.getMaxTemperature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMaxTemperature());
        }
        if (value.getWeatherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeatherText());
        }
        stmt.bindLong(7, value.getWeatherIcon());
      }
    };
    this.__preparedStmtOfDeleteAllTrips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement empties trip_list completely. It touches no other
        // table.
        final String _query = "DELETE FROM trip_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // trip_list uses the column name bookingReference, unlike the other tables, which use
        // booking_reference. The parameter is bound at index 1 in deleteTrip.
        final String _query = "DELETE FROM trip_list where bookingReference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each per-booking delete in this group removes rows from a single table only, so clearing
        // a whole booking takes one call per table.
        final String _query = "DELETE FROM tripdetails WHERE booking_reference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripDetailsManageBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM manage_booking WHERE booking_reference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSegments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM segment WHERE booking_reference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePassengers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passengers WHERE booking_reference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSegmentPassengers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passenger WHERE booking_reference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBoardingPasses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM boardingpass WHERE booking_reference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNextWeekWeatherForecast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is on booking_reference alone, so this removes the forecasts for every
        // segment of that booking, not just one segment.
        final String _query = "DELETE FROM daily_forecast WHERE booking_reference = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBoardingPassesForSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes two parameters, the booking and then the segment index. For example, reference R1
        // with index 1 removes R1's passes at index 1 and leaves its index-0 passes in place.
        final String _query = "DELETE FROM boardingpass WHERE booking_reference = ? AND segment_index = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripListLastUpdatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every refresh-time row. After this, getMyTripsLastUpdatedTime returns null until
        // a new row is inserted.
        final String _query = "DELETE FROM my_trips_updated_time";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTripDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The "all" deletes from here on empty a whole table regardless of booking. Each one
        // covers a single table, so clearing everything takes one call per table.
        final String _query = "DELETE FROM tripdetails";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllManageBooking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM manage_booking";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM segment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPassengers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passengers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPassenger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passenger";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBoardingPass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM boardingpass";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForceRefreshFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in my_trips_updated_time gets the new flag. If
        // the table is empty, nothing changes and no row is created.
        final String _query = "UPDATE my_trips_updated_time SET is_force_refresh_flag = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRefreshFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag and parameter 2 is the booking reference; updateRefreshFlag
        // binds them in that order.
        final String _query = "UPDATE tripdetails SET is_refresh_flag = ? WHERE booking_reference = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction, so if any row fails, none of the rows are kept.
   * An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public void insertAllTrips(final List<Trip> trips) {
    // setTransactionSuccessful runs only after insert returns, and endTransaction in the finally
    // block commits only when that mark was set. An exception skips the mark, so the transaction
    // rolls back instead. The other write methods below use the same pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrip.insert(trips);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a single TripDetails row. A row that conflicts on a unique key is replaced rather than
   * rejected.
   */
  @Override
  public void insertTripDetails(final TripDetails tripDetails) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDetails.insert(tripDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores or replaces the manage-booking link for one booking in its own transaction.
   */
  @Override
  public void insertTripDetailsManageBooking(final ManageBooking manageBooking) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfManageBooking.insert(manageBooking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every segment in the list is bound into the same statement before each execution. This is why
   * the adapter binds NULL explicitly for absent origin and destination groups.
   */
  @Override
  public void insertSegments(final List<Segment> segments) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSegment.insert(segments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all rows in one transaction, with each bag tag list converted to text as it is bound.
   */
  @Override
  public void insertPassengers(final List<Passengers> passengers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengers.insert(passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the flight and passenger id links for a segment's passengers, all in one transaction.
   */
  @Override
  public void insertSegmentPassengers(final List<Passenger> passengers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassenger.insert(passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one boarding pass with all its nested groups flattened into a single row.
   */
  @Override
  public void insertBoardingPass(final BoardingPass boardingPass) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoardingPass.insert(boardingPass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores or replaces the trip list refresh-time row. Readers only ever see the first row in the
   * table.
   */
  @Override
  public void insertTripListLastUpdatedTime(final MyTripsUpdatedTime myTripsUpdatedTime) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyTripsUpdatedTime.insert(myTripsUpdatedTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one exchange rate row for a booking and segment in its own transaction.
   */
  @Override
  public void insertExchangeRate(final ExchangeRate exchangeRate) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfExchangeRate.insert(exchangeRate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the current weather for one booking and segment, replacing a conflicting row.
   */
  @Override
  public void insertCurrentWeatherConditions(
          final CurrentWeatherConditions currentWeatherConditions) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentWeatherConditions.insert(currentWeatherConditions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a list of daily forecasts in one transaction, so a failure partway through keeps none
   * of them.
   */
  @Override
  public void insertNextWeekWeatherForecast(final List<DailyForecast> dailyForecasts) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyForecast.insert(dailyForecasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTrips() {
    // The shared statement is acquired before the transaction starts and released after the
    // transaction ends, inside finally. This returns it to reuse even when the delete or the
    // commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrips.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrips.release(_stmt);
    }
  }

  /**
   * A null booking reference is bound as NULL. In SQL, the comparison bookingReference = NULL is
   * never true, so the call then deletes no rows at all rather than deleting rows with a null key.
   */
  @Override
  public void deleteTrip(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrip.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder in the DELETE text. The same null test appears in every
      // single-argument delete below.
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrip.release(_stmt);
    }
  }

  /**
   * Removes the refresh-state row for one booking. The trip list, segments and the other tables
   * are left as they are.
   */
  @Override
  public void deleteTripDetails(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripDetails.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripDetails.release(_stmt);
    }
  }

  /**
   * Removes the manage-booking row for one booking. A null reference matches nothing.
   */
  @Override
  public void deleteTripDetailsManageBooking(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripDetailsManageBooking.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripDetailsManageBooking.release(_stmt);
    }
  }

  /**
   * Removes every segment of the booking in one statement. The segments' passengers, boarding
   * passes and weather rows stay in their own tables.
   */
  @Override
  public void deleteSegments(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSegments.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSegments.release(_stmt);
    }
  }

  /**
   * Removes all passengers rows for the booking, across all of its segments.
   */
  @Override
  public void deletePassengers(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePassengers.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePassengers.release(_stmt);
    }
  }

  /**
   * Clears the passenger link table for one booking, again across every segment.
   */
  @Override
  public void deleteSegmentPassengers(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSegmentPassengers.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSegmentPassengers.release(_stmt);
    }
  }

  /**
   * Deletes every boarding pass of the booking regardless of segment index;
   * deleteBoardingPassesForSegment narrows this to one segment.
   */
  @Override
  public void deleteBoardingPasses(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBoardingPasses.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBoardingPasses.release(_stmt);
    }
  }

  /**
   * Clears all daily forecasts for the booking. Current weather conditions and exchange rates are
   * left as they are.
   */
  @Override
  public void deleteNextWeekWeatherForecast(final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNextWeekWeatherForecast.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNextWeekWeatherForecast.release(_stmt);
    }
  }

  @Override
  public void deleteBoardingPassesForSegment(final String bookingReference,
      final int segmentIndex) {
    // Both arguments are bound before execution: the reference at 1, with NULL matching nothing,
    // and the segment index widened to long at 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBoardingPassesForSegment.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, segmentIndex);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBoardingPassesForSegment.release(_stmt);
    }
  }

  /**
   * Empties the refresh-time table without taking any arguments.
   */
  @Override
  public void deleteTripListLastUpdatedTime() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripListLastUpdatedTime.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripListLastUpdatedTime.release(_stmt);
    }
  }

  /**
   * Empties tripdetails, removing every booking's refresh state at once.
   */
  @Override
  public void deleteAllTripDetails() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTripDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTripDetails.release(_stmt);
    }
  }

  /**
   * Empties the manage_booking table for every booking.
   */
  @Override
  public void deleteAllManageBooking() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllManageBooking.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllManageBooking.release(_stmt);
    }
  }

  /**
   * Empties the segment table. Other tables keep their rows.
   */
  @Override
  public void deleteAllSegment() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSegment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSegment.release(_stmt);
    }
  }

  /**
   * Empties the passengers table, which holds the names, seats and bag tags.
   */
  @Override
  public void deleteAllPassengers() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPassengers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPassengers.release(_stmt);
    }
  }

  /**
   * Empties the passenger link table, which is distinct from passengers.
   */
  @Override
  public void deleteAllPassenger() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPassenger.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPassenger.release(_stmt);
    }
  }

  /**
   * Empties the boardingpass table for every booking and segment.
   */
  @Override
  public void deleteAllBoardingPass() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBoardingPass.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBoardingPass.release(_stmt);
    }
  }

  /**
   * The boolean becomes 1 or 0 before binding, matching the encoding the insertion adapter uses,
   * so a later read decodes it the same way.
   */
  @Override
  public void updateForceRefreshFlag(final boolean isForceRefresh) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForceRefreshFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isForceRefresh ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateForceRefreshFlag.release(_stmt);
    }
  }

  /**
   * The flag is bound first and the reference second, matching the order of the placeholders in
   * the UPDATE. A null reference updates no rows.
   */
  @Override
  public void updateRefreshFlag(final boolean isRefresh, final String bookingReference) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRefreshFlag.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isRefresh ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (bookingReference == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bookingReference);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRefreshFlag.release(_stmt);
    }
  }

  /**
   * Takes a pooled query with zero arguments and reads every trip_list row. The column indexes are
   * looked up once before the loop, and getColumnIndexOrThrow throws if a column is missing. An
   * empty table yields an empty list, never null.
   */
  @Override
  public List<Trip> getAllTrips() {
    final String _sql = "SELECT * FROM trip_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("bookingReference");
      final int _cursorIndexOfOrigin = _cursor.getColumnIndexOrThrow("origin");
      final int _cursorIndexOfDestination = _cursor.getColumnIndexOrThrow("destination");
      final int _cursorIndexOfTripStartDate = _cursor.getColumnIndexOrThrow("tripStartDate");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfTripImageUrl = _cursor.getColumnIndexOrThrow("tripImageUrl");
      final int _cursorIndexOfPnrDate = _cursor.getColumnIndexOrThrow("pnrDate");
      final int _cursorIndexOfIsLogin = _cursor.getColumnIndexOrThrow("isLogin");
      // The list is presized from the cursor's row count, so adding rows in the loop does not grow
      // it. Rows come back in the order SQLite returns them, since the query has no ORDER BY.
      final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Trip _item;
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        final String _tmpDestination;
        _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        final String _tmpTripStartDate;
        _tmpTripStartDate = _cursor.getString(_cursorIndexOfTripStartDate);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpTripImageUrl;
        _tmpTripImageUrl = _cursor.getString(_cursorIndexOfTripImageUrl);
        final String _tmpPnrDate;
        _tmpPnrDate = _cursor.getString(_cursorIndexOfPnrDate);
        final boolean _tmpIsLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
        // Any non-zero integer decodes as true. A stored 1 becomes true and a stored 0 becomes
        // false.
        _tmpIsLogin = _tmp != 0;
        _item = new Trip(_tmpBookingReference,_tmpOrigin,_tmpDestination,_tmpTripStartDate,_tmpLastName,_tmpTripImageUrl,_tmpPnrDate,_tmpIsLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws. Each
      // query method below ends the same way.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only one column is selected, so the value is read from cursor position 0 without a name
   * lookup. The result has one entry per tripdetails row.
   */
  @Override
  public List<String> getAllBookingReferencesFromTripDetails() {
    final String _sql = "SELECT booking_reference FROM tripdetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first matching row, or null when nothing matches, including when the reference is
   * null, because = NULL never matches. Any further matching rows are ignored.
   */
  @Override
  public TripDetails getTripDetails(final String bookingReference) {
    final String _sql = "SELECT * FROM tripdetails where booking_reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfCcvError = _cursor.getColumnIndexOrThrow("ccv_error");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("last_updated_time");
      final int _cursorIndexOfIsRefreshFlag = _cursor.getColumnIndexOrThrow("is_refresh_flag");
      final TripDetails _result;
      // moveToFirst returns false on an empty cursor, which selects the null result. The column
      // indexes were looked up before this check, so a missing column throws even when the result
      // is empty.
      if(_cursor.moveToFirst()) {
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final boolean _tmpCcvError;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCcvError);
        _tmpCcvError = _tmp != 0;
        final String _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
        final boolean _tmpIsRefreshFlag;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRefreshFlag);
        _tmpIsRefreshFlag = _tmp_1 != 0;
        _result = new TripDetails(_tmpBookingReference,_tmpCcvError,_tmpLastUpdatedTime,_tmpIsRefreshFlag);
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
   * Returns the first manage_booking row for the reference, or null when there is none. The webUrl
   * column name has no underscore, unlike the other columns.
   */
  @Override
  public ManageBooking getTripDetailsManageBooking(final String bookingReference) {
    final String _sql = "SELECT * FROM manage_booking where booking_reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfWebUrl = _cursor.getColumnIndexOrThrow("webUrl");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfCookieType = _cursor.getColumnIndexOrThrow("cookie_type");
      final ManageBooking _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final String _tmpWebUrl;
        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        final String _tmpCookieType;
        _tmpCookieType = _cursor.getString(_cursorIndexOfCookieType);
        _result = new ManageBooking(_tmpBookingReference,_tmpWebUrl,_tmpParams,_tmpCookieType);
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
   * Returns every segment of the booking in an unordered list. A null reference or an unknown
   * booking returns an empty list.
   */
  @Override
  public List<Segment> getSegments(final String bookingReference) {
    final String _sql = "SELECT * FROM segment where booking_reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfSegmentId = _cursor.getColumnIndexOrThrow("segment_id");
      final int _cursorIndexOfAirlineCode = _cursor.getColumnIndexOrThrow("airline_code");
      final int _cursorIndexOfOperatingAirlineCode = _cursor.getColumnIndexOrThrow("operating_airline_code");
      final int _cursorIndexOfFlightNumber = _cursor.getColumnIndexOrThrow("flight_number");
      final int _cursorIndexOfOperatedBy = _cursor.getColumnIndexOrThrow("operated_by");
      final int _cursorIndexOfBookingStatus = _cursor.getColumnIndexOrThrow("booking_status");
      final int _cursorIndexOfAircraft = _cursor.getColumnIndexOrThrow("aircraft");
      final int _cursorIndexOfFlightStatus = _cursor.getColumnIndexOrThrow("flight_status");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfCabinClass = _cursor.getColumnIndexOrThrow("cabin_class");
      final int _cursorIndexOfCheckInWindowStatus = _cursor.getColumnIndexOrThrow("checkin_window_status");
      final int _cursorIndexOfCheckInStatus = _cursor.getColumnIndexOrThrow("checkin_status");
      final int _cursorIndexOfCallToActionMessage1 = _cursor.getColumnIndexOrThrow("call_to_action_message_1");
      final int _cursorIndexOfCallToActionMessage2 = _cursor.getColumnIndexOrThrow("call_to_action_message_2");
      final int _cursorIndexOfShouldShowBaggageLink = _cursor.getColumnIndexOrThrow("should_show_baggage_link");
      final int _cursorIndexOfWeatherCurrencyMessage = _cursor.getColumnIndexOrThrow("weather_currency_message");
      final int _cursorIndexOfOriginAirportCode = _cursor.getColumnIndexOrThrow("origin_airport_code");
      final int _cursorIndexOfOriginAirportName = _cursor.getColumnIndexOrThrow("origin_airport_name");
      final int _cursorIndexOfOriginAirportTerminal = _cursor.getColumnIndexOrThrow("origin_airport_terminal");
      final int _cursorIndexOfOriginCityName = _cursor.getColumnIndexOrThrow("origin_city_name");
      final int _cursorIndexOfOriginEstimatedTime = _cursor.getColumnIndexOrThrow("origin_estimated_time");
      final int _cursorIndexOfOriginScheduledTime = _cursor.getColumnIndexOrThrow("origin_scheduled_time");
      final int _cursorIndexOfOriginActualTime = _cursor.getColumnIndexOrThrow("origin_actual_time");
      final int _cursorIndexOfOriginTimeZone = _cursor.getColumnIndexOrThrow("origin_time_zone");
      final int _cursorIndexOfDestinationAirportCode = _cursor.getColumnIndexOrThrow("destination_airport_code");
      final int _cursorIndexOfDestinationAirportName = _cursor.getColumnIndexOrThrow("destination_airport_name");
      final int _cursorIndexOfDestinationAirportTerminal = _cursor.getColumnIndexOrThrow("destination_airport_terminal");
      final int _cursorIndexOfDestinationCityName = _cursor.getColumnIndexOrThrow("destination_city_name");
      final int _cursorIndexOfDestinationEstimatedTime = _cursor.getColumnIndexOrThrow("destination_estimated_time");
      final int _cursorIndexOfDestinationScheduledTime = _cursor.getColumnIndexOrThrow("destination_scheduled_time");
      final int _cursorIndexOfDestinationActualTime = _cursor.getColumnIndexOrThrow("destination_actual_time");
      final int _cursorIndexOfDestinationTimeZone = _cursor.getColumnIndexOrThrow("destination_time_zone");
      final List<Segment> _result = new ArrayList<Segment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Segment _item;
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpAirlineCode;
        _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
        final String _tmpOperatingAirlineCode;
        _tmpOperatingAirlineCode = _cursor.getString(_cursorIndexOfOperatingAirlineCode);
        final String _tmpFlightNumber;
        _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
        final String _tmpOperatedBy;
        _tmpOperatedBy = _cursor.getString(_cursorIndexOfOperatedBy);
        final String _tmpBookingStatus;
        _tmpBookingStatus = _cursor.getString(_cursorIndexOfBookingStatus);
        final String _tmpAircraft;
        _tmpAircraft = _cursor.getString(_cursorIndexOfAircraft);
        final String _tmpFlightStatus;
        _tmpFlightStatus = _cursor.getString(_cursorIndexOfFlightStatus);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpCabinClass;
        _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
        final String _tmpCheckInWindowStatus;
        _tmpCheckInWindowStatus = _cursor.getString(_cursorIndexOfCheckInWindowStatus);
        final String _tmpCheckInStatus;
        _tmpCheckInStatus = _cursor.getString(_cursorIndexOfCheckInStatus);
        final String _tmpCallToActionMessage1;
        _tmpCallToActionMessage1 = _cursor.getString(_cursorIndexOfCallToActionMessage1);
        final String _tmpCallToActionMessage2;
        _tmpCallToActionMessage2 = _cursor.getString(_cursorIndexOfCallToActionMessage2);
        final boolean _tmpShouldShowBaggageLink;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShouldShowBaggageLink);
        _tmpShouldShowBaggageLink = _tmp != 0;
        final String _tmpWeatherCurrencyMessage;
        _tmpWeatherCurrencyMessage = _cursor.getString(_cursorIndexOfWeatherCurrencyMessage);
        final OdInfo _tmpOrigin;
        // The origin is built unless all eight of its columns are NULL. If even one is set, the
        // rest come back as null fields. For example, a row with only origin_airport_code filled
        // yields an OdInfo holding that code and seven nulls.
        if (! (_cursor.isNull(_cursorIndexOfOriginAirportCode) && _cursor.isNull(_cursorIndexOfOriginAirportName) && _cursor.isNull(_cursorIndexOfOriginAirportTerminal) && _cursor.isNull(_cursorIndexOfOriginCityName) && _cursor.isNull(_cursorIndexOfOriginEstimatedTime) && _cursor.isNull(_cursorIndexOfOriginScheduledTime) && _cursor.isNull(_cursorIndexOfOriginActualTime) && _cursor.isNull(_cursorIndexOfOriginTimeZone) )) {
          final String _tmpAirportCode;
          _tmpAirportCode = _cursor.getString(_cursorIndexOfOriginAirportCode);
          final String _tmpAirportName;
          _tmpAirportName = _cursor.getString(_cursorIndexOfOriginAirportName);
          final String _tmpAirportTerminal;
          _tmpAirportTerminal = _cursor.getString(_cursorIndexOfOriginAirportTerminal);
          final String _tmpCityName;
          _tmpCityName = _cursor.getString(_cursorIndexOfOriginCityName);
          final String _tmpEstimatedTime;
          _tmpEstimatedTime = _cursor.getString(_cursorIndexOfOriginEstimatedTime);
          final String _tmpScheduledTime;
          _tmpScheduledTime = _cursor.getString(_cursorIndexOfOriginScheduledTime);
          final String _tmpActualTime;
          _tmpActualTime = _cursor.getString(_cursorIndexOfOriginActualTime);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfOriginTimeZone);
          _tmpOrigin = new OdInfo(_tmpAirportCode,_tmpAirportName,_tmpAirportTerminal,_tmpCityName,_tmpEstimatedTime,_tmpScheduledTime,_tmpActualTime,_tmpTimeZone);
        }  else  {
          _tmpOrigin = null;
        }
        final OdInfo _tmpDestination;
        // The destination follows the same rule as the origin over columns 26 to 33, so an absent
        // destination and an all-null destination both read back as null.
        if (! (_cursor.isNull(_cursorIndexOfDestinationAirportCode) && _cursor.isNull(_cursorIndexOfDestinationAirportName) && _cursor.isNull(_cursorIndexOfDestinationAirportTerminal) && _cursor.isNull(_cursorIndexOfDestinationCityName) && _cursor.isNull(_cursorIndexOfDestinationEstimatedTime) && _cursor.isNull(_cursorIndexOfDestinationScheduledTime) && _cursor.isNull(_cursorIndexOfDestinationActualTime) && _cursor.isNull(_cursorIndexOfDestinationTimeZone) )) {
          final String _tmpAirportCode;
          _tmpAirportCode = _cursor.getString(_cursorIndexOfDestinationAirportCode);
          final String _tmpAirportName;
          _tmpAirportName = _cursor.getString(_cursorIndexOfDestinationAirportName);
          final String _tmpAirportTerminal;
          _tmpAirportTerminal = _cursor.getString(_cursorIndexOfDestinationAirportTerminal);
          final String _tmpCityName;
          _tmpCityName = _cursor.getString(_cursorIndexOfDestinationCityName);
          final String _tmpEstimatedTime;
          _tmpEstimatedTime = _cursor.getString(_cursorIndexOfDestinationEstimatedTime);
          final String _tmpScheduledTime;
          _tmpScheduledTime = _cursor.getString(_cursorIndexOfDestinationScheduledTime);
          final String _tmpActualTime;
          _tmpActualTime = _cursor.getString(_cursorIndexOfDestinationActualTime);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfDestinationTimeZone);
          _tmpDestination = new OdInfo(_tmpAirportCode,_tmpAirportName,_tmpAirportTerminal,_tmpCityName,_tmpEstimatedTime,_tmpScheduledTime,_tmpActualTime,_tmpTimeZone);
        }  else  {
          _tmpDestination = null;
        }
        // The arguments follow the Segment constructor's parameter order, which places origin and
        // destination right after cabin class, rather than the column order of the table.
        _item = new Segment(_tmpBookingReference,_tmpSegmentId,_tmpAirlineCode,_tmpOperatingAirlineCode,_tmpFlightNumber,_tmpOperatedBy,_tmpBookingStatus,_tmpAircraft,_tmpFlightStatus,_tmpDuration,_tmpCabinClass,_tmpOrigin,_tmpDestination,_tmpCheckInWindowStatus,_tmpCheckInStatus,_tmpCallToActionMessage1,_tmpCallToActionMessage2,_tmpShouldShowBaggageLink,_tmpWeatherCurrencyMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters by both booking and segment, binding the segment id as a long at index 2. The rows
   * come back in no set order.
   */
  @Override
  public List<Passengers> getPassengers(final String bookingReference, final int segmentId) {
    final String _sql = "SELECT * FROM passengers where booking_reference = ? and segment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfSegmentId = _cursor.getColumnIndexOrThrow("segment_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSeatNumber = _cursor.getColumnIndexOrThrow("seat_number");
      final int _cursorIndexOfTicketNumber = _cursor.getColumnIndexOrThrow("ticket_number");
      final int _cursorIndexOfBagTags = _cursor.getColumnIndexOrThrow("bag_tags");
      final List<Passengers> _result = new ArrayList<Passengers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Passengers _item;
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSeatNumber;
        _tmpSeatNumber = _cursor.getString(_cursorIndexOfSeatNumber);
        final String _tmpTicketNumber;
        _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
        final List<String> _tmpBagTags;
        final String _tmp;
        // The raw bag_tags text, which is null when the column is NULL, is passed unchanged to
        // toStringList, so how null and empty values come back depends on that converter.
        _tmp = _cursor.getString(_cursorIndexOfBagTags);
        _tmpBagTags = __bagTagDataConverter.toStringList(_tmp);
        _item = new Passengers(_tmpBookingReference,_tmpSegmentId,_tmpName,_tmpSeatNumber,_tmpTicketNumber,_tmpBagTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the passenger link rows for one booking and segment into Passenger objects. An empty
   * result gives an empty list.
   */
  @Override
  public List<Passenger> getSegmentPassenger(final String bookingReference,
      final int segmentId) {
    final String _sql = "SELECT * FROM passenger where booking_reference = ? and segment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfSegmentId = _cursor.getColumnIndexOrThrow("segment_id");
      final int _cursorIndexOfFlightId = _cursor.getColumnIndexOrThrow("flight_id");
      final int _cursorIndexOfPassengerId = _cursor.getColumnIndexOrThrow("passenger_id");
      final List<Passenger> _result = new ArrayList<Passenger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Passenger _item;
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpFlightId;
        _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
        final String _tmpPassengerId;
        _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
        _item = new Passenger(_tmpBookingReference,_tmpSegmentId,_tmpFlightId,_tmpPassengerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the passes for one booking at one segment index. Each row is rebuilt with its four
   * nested groups, and each group is null when all of its columns are NULL.
   */
  @Override
  public List<BoardingPass> getBoardingPasses(final String bookingReference,
      final int segmentIndex) {
    final String _sql = "SELECT * FROM boardingpass where booking_reference = ? AND segment_index = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentIndex);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfPassengerId = _cursor.getColumnIndexOrThrow("passenger_id");
      final int _cursorIndexOfFlightId = _cursor.getColumnIndexOrThrow("flight_id");
      final int _cursorIndexOfQrCodeData = _cursor.getColumnIndexOrThrow("qr_code_data");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfFrequentFlyerInfo = _cursor.getColumnIndexOrThrow("frequent_flyer_info");
      final int _cursorIndexOfAircraftName = _cursor.getColumnIndexOrThrow("aircraft_name");
      final int _cursorIndexOfDepartureDateTime = _cursor.getColumnIndexOrThrow("departure_time");
      final int _cursorIndexOfArrivalDateTime = _cursor.getColumnIndexOrThrow("arrival_time");
      final int _cursorIndexOfEstimatedDepartureDateTime = _cursor.getColumnIndexOrThrow("estimated_departure_time");
      final int _cursorIndexOfEstimatedArrivalDateTime = _cursor.getColumnIndexOrThrow("estimated_arrival_time");
      final int _cursorIndexOfCabinClassCode = _cursor.getColumnIndexOrThrow("cabin_class_code");
      final int _cursorIndexOfTicketNumber = _cursor.getColumnIndexOrThrow("ticket_number");
      final int _cursorIndexOfAirlineUse = _cursor.getColumnIndexOrThrow("airline_use");
      final int _cursorIndexOfGeneratedDateTime = _cursor.getColumnIndexOrThrow("generated_date_time");
      final int _cursorIndexOfAdditionalInformation = _cursor.getColumnIndexOrThrow("additional_information");
      final int _cursorIndexOfLoungeAccess = _cursor.getColumnIndexOrThrow("lounge_access");
      final int _cursorIndexOfSegmentIndex = _cursor.getColumnIndexOrThrow("segment_index");
      final int _cursorIndexOfOriginAirportCode = _cursor.getColumnIndexOrThrow("origin_airport_code");
      final int _cursorIndexOfOriginAirportName = _cursor.getColumnIndexOrThrow("origin_airport_name");
      final int _cursorIndexOfOriginAirportTerminal = _cursor.getColumnIndexOrThrow("origin_airport_terminal");
      final int _cursorIndexOfOriginCityName = _cursor.getColumnIndexOrThrow("origin_city_name");
      final int _cursorIndexOfDestinationAirportCode = _cursor.getColumnIndexOrThrow("destination_airport_code");
      final int _cursorIndexOfDestinationAirportName = _cursor.getColumnIndexOrThrow("destination_airport_name");
      final int _cursorIndexOfDestinationAirportTerminal = _cursor.getColumnIndexOrThrow("destination_airport_terminal");
      final int _cursorIndexOfDestinationCityName = _cursor.getColumnIndexOrThrow("destination_city_name");
      final int _cursorIndexOfOperatingAirlineAirlineCode = _cursor.getColumnIndexOrThrow("operating_airline_airline_code");
      final int _cursorIndexOfOperatingAirlineAirlineName = _cursor.getColumnIndexOrThrow("operating_airline_airline_name");
      final int _cursorIndexOfOperatingAirlineFlightNumber = _cursor.getColumnIndexOrThrow("operating_airline_flight_number");
      final int _cursorIndexOfBoardingDetailsBoardingTime = _cursor.getColumnIndexOrThrow("boarding_details_boarding_time");
      final int _cursorIndexOfBoardingDetailsBoardingGroup = _cursor.getColumnIndexOrThrow("boarding_details_boarding_group");
      final int _cursorIndexOfBoardingDetailsBoardingGate = _cursor.getColumnIndexOrThrow("boarding_details_boarding_gate");
      final int _cursorIndexOfBoardingDetailsTsaPrecheck = _cursor.getColumnIndexOrThrow("boarding_details_tsa_precheck");
      final int _cursorIndexOfBoardingDetailsSeatSeatDeckInfo = _cursor.getColumnIndexOrThrow("boarding_details_seat_seat_deck_info");
      final int _cursorIndexOfBoardingDetailsSeatSeatSelected = _cursor.getColumnIndexOrThrow("boarding_details_seat_seat_selected");
      final List<BoardingPass> _result = new ArrayList<BoardingPass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BoardingPass _item;
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final String _tmpPassengerId;
        _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
        final String _tmpFlightId;
        _tmpFlightId = _cursor.getString(_cursorIndexOfFlightId);
        final String _tmpQrCodeData;
        _tmpQrCodeData = _cursor.getString(_cursorIndexOfQrCodeData);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpFrequentFlyerInfo;
        _tmpFrequentFlyerInfo = _cursor.getString(_cursorIndexOfFrequentFlyerInfo);
        final String _tmpAircraftName;
        _tmpAircraftName = _cursor.getString(_cursorIndexOfAircraftName);
        final String _tmpDepartureDateTime;
        _tmpDepartureDateTime = _cursor.getString(_cursorIndexOfDepartureDateTime);
        final String _tmpArrivalDateTime;
        _tmpArrivalDateTime = _cursor.getString(_cursorIndexOfArrivalDateTime);
        final String _tmpEstimatedDepartureDateTime;
        _tmpEstimatedDepartureDateTime = _cursor.getString(_cursorIndexOfEstimatedDepartureDateTime);
        final String _tmpEstimatedArrivalDateTime;
        _tmpEstimatedArrivalDateTime = _cursor.getString(_cursorIndexOfEstimatedArrivalDateTime);
        final String _tmpCabinClassCode;
        _tmpCabinClassCode = _cursor.getString(_cursorIndexOfCabinClassCode);
        final String _tmpTicketNumber;
        _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
        final String _tmpAirlineUse;
        _tmpAirlineUse = _cursor.getString(_cursorIndexOfAirlineUse);
        final String _tmpGeneratedDateTime;
        _tmpGeneratedDateTime = _cursor.getString(_cursorIndexOfGeneratedDateTime);
        final String _tmpAdditionalInformation;
        _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        final String _tmpLoungeAccess;
        _tmpLoungeAccess = _cursor.getString(_cursorIndexOfLoungeAccess);
        final int _tmpSegmentIndex;
        _tmpSegmentIndex = _cursor.getInt(_cursorIndexOfSegmentIndex);
        final BoardingPassFlightSegmentAirport _tmpOrigin;
        // The origin airport exists if any of its four columns is non-NULL; otherwise the field is
        // null.
        if (! (_cursor.isNull(_cursorIndexOfOriginAirportCode) && _cursor.isNull(_cursorIndexOfOriginAirportName) && _cursor.isNull(_cursorIndexOfOriginAirportTerminal) && _cursor.isNull(_cursorIndexOfOriginCityName) )) {
          final String _tmpAirportCode;
          _tmpAirportCode = _cursor.getString(_cursorIndexOfOriginAirportCode);
          final String _tmpAirportName;
          _tmpAirportName = _cursor.getString(_cursorIndexOfOriginAirportName);
          final String _tmpAirportTerminal;
          _tmpAirportTerminal = _cursor.getString(_cursorIndexOfOriginAirportTerminal);
          final String _tmpCityName;
          _tmpCityName = _cursor.getString(_cursorIndexOfOriginCityName);
          _tmpOrigin = new BoardingPassFlightSegmentAirport(_tmpAirportCode,_tmpAirportName,_tmpAirportTerminal,_tmpCityName);
        }  else  {
          _tmpOrigin = null;
        }
        final BoardingPassFlightSegmentAirport _tmpDestination;
        if (! (_cursor.isNull(_cursorIndexOfDestinationAirportCode) && _cursor.isNull(_cursorIndexOfDestinationAirportName) && _cursor.isNull(_cursorIndexOfDestinationAirportTerminal) && _cursor.isNull(_cursorIndexOfDestinationCityName) )) {
          final String _tmpAirportCode;
          _tmpAirportCode = _cursor.getString(_cursorIndexOfDestinationAirportCode);
          final String _tmpAirportName;
          _tmpAirportName = _cursor.getString(_cursorIndexOfDestinationAirportName);
          final String _tmpAirportTerminal;
          _tmpAirportTerminal = _cursor.getString(_cursorIndexOfDestinationAirportTerminal);
          final String _tmpCityName;
          _tmpCityName = _cursor.getString(_cursorIndexOfDestinationCityName);
          _tmpDestination = new BoardingPassFlightSegmentAirport(_tmpAirportCode,_tmpAirportName,_tmpAirportTerminal,_tmpCityName);
        }  else  {
          _tmpDestination = null;
        }
        final BoardingPassOperatingAirline _tmpOperatingAirline;
        // The operating airline is rebuilt only when at least one of its three columns holds a
        // value.
        if (! (_cursor.isNull(_cursorIndexOfOperatingAirlineAirlineCode) && _cursor.isNull(_cursorIndexOfOperatingAirlineAirlineName) && _cursor.isNull(_cursorIndexOfOperatingAirlineFlightNumber) )) {
          final String _tmpAirlineCode;
          _tmpAirlineCode = _cursor.getString(_cursorIndexOfOperatingAirlineAirlineCode);
          final String _tmpAirlineName;
          _tmpAirlineName = _cursor.getString(_cursorIndexOfOperatingAirlineAirlineName);
          final String _tmpFlightNumber;
          _tmpFlightNumber = _cursor.getString(_cursorIndexOfOperatingAirlineFlightNumber);
          _tmpOperatingAirline = new BoardingPassOperatingAirline(_tmpAirlineCode,_tmpAirlineName,_tmpFlightNumber);
        }  else  {
          _tmpOperatingAirline = null;
        }
        final BoardingPassBoardingDetails _tmpBoardingDetails;
        // The boarding details exist if any of their six columns, including the two seat columns,
        // is non-NULL. A row with only a seat deck value therefore still yields a details object.
        // In that case the boarding group is read with getInt, because the field is a primitive
        // int.
        if (! (_cursor.isNull(_cursorIndexOfBoardingDetailsBoardingTime) && _cursor.isNull(_cursorIndexOfBoardingDetailsBoardingGroup) && _cursor.isNull(_cursorIndexOfBoardingDetailsBoardingGate) && _cursor.isNull(_cursorIndexOfBoardingDetailsTsaPrecheck) && _cursor.isNull(_cursorIndexOfBoardingDetailsSeatSeatDeckInfo) && _cursor.isNull(_cursorIndexOfBoardingDetailsSeatSeatSelected) )) {
          final String _tmpBoardingTime;
          _tmpBoardingTime = _cursor.getString(_cursorIndexOfBoardingDetailsBoardingTime);
          final int _tmpBoardingGroup;
          _tmpBoardingGroup = _cursor.getInt(_cursorIndexOfBoardingDetailsBoardingGroup);
          final String _tmpBoardingGate;
          _tmpBoardingGate = _cursor.getString(_cursorIndexOfBoardingDetailsBoardingGate);
          final Boolean _tmpTsaPrecheck;
          final Integer _tmp;
          // isNull is checked before getInt so that NULL stays null rather than becoming false. A
          // stored 0 reads as false and any other value reads as true.
          if (_cursor.isNull(_cursorIndexOfBoardingDetailsTsaPrecheck)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfBoardingDetailsTsaPrecheck);
          }
          if(_tmp == null) {
            _tmpTsaPrecheck = null;
          } else {
            _tmpTsaPrecheck = _tmp != 0;
          }
          final BoardingPassSeat _tmpSeat;
          // The seat is rebuilt only when at least one of its two columns is set, and it is
          // otherwise null inside a non-null details object.
          if (! (_cursor.isNull(_cursorIndexOfBoardingDetailsSeatSeatDeckInfo) && _cursor.isNull(_cursorIndexOfBoardingDetailsSeatSeatSelected) )) {
            final String _tmpSeatDeckInfo;
            _tmpSeatDeckInfo = _cursor.getString(_cursorIndexOfBoardingDetailsSeatSeatDeckInfo);
            final String _tmpSeatSelected;
            _tmpSeatSelected = _cursor.getString(_cursorIndexOfBoardingDetailsSeatSeatSelected);
            _tmpSeat = new BoardingPassSeat(_tmpSeatDeckInfo,_tmpSeatSelected);
          }  else  {
            _tmpSeat = null;
          }
          _tmpBoardingDetails = new BoardingPassBoardingDetails(_tmpBoardingTime,_tmpBoardingGroup,_tmpBoardingGate,_tmpSeat,_tmpTsaPrecheck);
        }  else  {
          _tmpBoardingDetails = null;
        }
        // The arguments follow BoardingPass's constructor order: the airports and operating
        // airline come before the aircraft name, and the boarding details come before the ticket
        // number.
        _item = new BoardingPass(_tmpBookingReference,_tmpPassengerId,_tmpFlightId,_tmpQrCodeData,_tmpTitle,_tmpFirstName,_tmpLastName,_tmpFrequentFlyerInfo,_tmpOrigin,_tmpDestination,_tmpOperatingAirline,_tmpAircraftName,_tmpDepartureDateTime,_tmpArrivalDateTime,_tmpEstimatedDepartureDateTime,_tmpEstimatedArrivalDateTime,_tmpCabinClassCode,_tmpBoardingDetails,_tmpTicketNumber,_tmpAirlineUse,_tmpGeneratedDateTime,_tmpAdditionalInformation,_tmpLoungeAccess,_tmpSegmentIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the first row of the refresh-time table, or returns null when the table is empty.
   * The query has no ORDER BY, so with several rows the cursor decides which one comes first.
   */
  @Override
  public MyTripsUpdatedTime getMyTripsLastUpdatedTime() {
    final String _sql = "SELECT * FROM my_trips_updated_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("last_updated_time");
      final int _cursorIndexOfIsForceRefreshFlag = _cursor.getColumnIndexOrThrow("is_force_refresh_flag");
      final MyTripsUpdatedTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmpLastUpdatedTime;
        _tmpLastUpdatedTime = _cursor.getString(_cursorIndexOfLastUpdatedTime);
        final boolean _tmpIsForceRefreshFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsForceRefreshFlag);
        // The force-refresh flag decodes as non-zero meaning true, mirroring the 1/0 written by
        // the adapter and by updateForceRefreshFlag.
        _tmpIsForceRefreshFlag = _tmp != 0;
        _result = new MyTripsUpdatedTime(_tmpLastUpdatedTime,_tmpIsForceRefreshFlag);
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
   * Looks up a single rate by booking and segment, returning the first match or null. A null
   * reference binds NULL and finds nothing.
   */
  @Override
  public ExchangeRate getExchangeRate(String bookingReference, int segmentId) {
    final String _sql = "SELECT * FROM exchange_rate where booking_reference = ? and segment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfSegmentId = _cursor.getColumnIndexOrThrow("segment_id");
      final int _cursorIndexOfFromValue = _cursor.getColumnIndexOrThrow("from_value");
      final int _cursorIndexOfFromCurrency = _cursor.getColumnIndexOrThrow("from_currency");
      final int _cursorIndexOfToValue = _cursor.getColumnIndexOrThrow("to_value");
      final int _cursorIndexOfToCurrency = _cursor.getColumnIndexOrThrow("to_currency");
      final ExchangeRate _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final double _tmpFromValue;
        // The amounts are read with getDouble, matching the bindDouble used when the row was
        // written.
        _tmpFromValue = _cursor.getDouble(_cursorIndexOfFromValue);
        final String _tmpFromCurrency;
        _tmpFromCurrency = _cursor.getString(_cursorIndexOfFromCurrency);
        final double _tmpToValue;
        _tmpToValue = _cursor.getDouble(_cursorIndexOfToValue);
        final String _tmpToCurrency;
        _tmpToCurrency = _cursor.getString(_cursorIndexOfToCurrency);
        _result = new ExchangeRate(_tmpBookingReference,_tmpSegmentId,_tmpFromValue,_tmpFromCurrency,_tmpToValue,_tmpToCurrency);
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
   * Returns the first current-weather row for the booking and segment, or null when there is none.
   */
  @Override
  public CurrentWeatherConditions getCurrentWeatherConditions(String bookingReference,
      int segmentId) {
    final String _sql = "SELECT * FROM current_weather_conditions where booking_reference = ? and segment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfSegmentId = _cursor.getColumnIndexOrThrow("segment_id");
      final int _cursorIndexOfWeatherText = _cursor.getColumnIndexOrThrow("weather_text");
      final int _cursorIndexOfWeatherIcon = _cursor.getColumnIndexOrThrow("weather_icon");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("temperature");
      final CurrentWeatherConditions _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpWeatherText;
        _tmpWeatherText = _cursor.getString(_cursorIndexOfWeatherText);
        final int _tmpWeatherIcon;
        _tmpWeatherIcon = _cursor.getInt(_cursorIndexOfWeatherIcon);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _result = new CurrentWeatherConditions(_tmpBookingReference,_tmpSegmentId,_tmpWeatherText,_tmpWeatherIcon,_tmpTemperature);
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
   * Returns every forecast row for the booking and segment as a list, in the order SQLite yields
   * them, since the query has no ORDER BY. An unknown pair gives an empty list.
   */
  @Override
  public List<DailyForecast> getNextWeekWeatherForecast(String bookingReference, int segmentId) {
    final String _sql = "SELECT * FROM daily_forecast where booking_reference = ? and segment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingReference);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookingReference = _cursor.getColumnIndexOrThrow("booking_reference");
      final int _cursorIndexOfSegmentId = _cursor.getColumnIndexOrThrow("segment_id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfMinTemperature = _cursor.getColumnIndexOrThrow("min_temperature");
      final int _cursorIndexOfMaxTemperature = _cursor.getColumnIndexOrThrow("max_temperature");
      final int _cursorIndexOfWeatherText = _cursor.getColumnIndexOrThrow("weather_text");
      final int _cursorIndexOfWeatherIcon = _cursor.getColumnIndexOrThrow("weather_icon");
      final List<DailyForecast> _result = new ArrayList<DailyForecast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyForecast _item;
        final String _tmpBookingReference;
        _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        final int _tmpSegmentId;
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpMinTemperature;
        _tmpMinTemperature = _cursor.getString(_cursorIndexOfMinTemperature);
        final String _tmpMaxTemperature;
        _tmpMaxTemperature = _cursor.getString(_cursorIndexOfMaxTemperature);
        final String _tmpWeatherText;
        _tmpWeatherText = _cursor.getString(_cursorIndexOfWeatherText);
        final int _tmpWeatherIcon;
        // weather_icon is read with getInt into a primitive, which matches the adapter always
        // binding a value for it.
        _tmpWeatherIcon = _cursor.getInt(_cursorIndexOfWeatherIcon);
        _item = new DailyForecast(_tmpBookingReference,_tmpSegmentId,_tmpDate,_tmpMinTemperature,_tmpMaxTemperature,_tmpWeatherText,_tmpWeatherIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
