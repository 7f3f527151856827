/*
 * Describes one flight segment of a booking in the segment table: flight, status, check-in and
 * message columns, plus two embedded OdInfo groups for origin and destination. Related data such
 * as the passenger lists, exchange rate and weather sits in @Ignore fields that Room neither
 * writes nor reads. These fields stay null until the long constructor or a setter fills them.
 * ExchangeRate, Passenger and Passengers rows share this booking_reference and segment_id key,
 * which is how they line up with a segment; no foreign keys are declared.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * segment_id is unique only within a booking reference. One booking can hold segments 1 and 2, but
 * a second segment 1 for that booking conflicts.
 */
@Entity(primaryKeys = {"booking_reference", "segment_id"},
    // Set the table Entity name
    tableName = "segment")
public class Segment {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    // As a primitive int, this key part can never be null, which Room requires of key columns;
    // bookingReference carries @NonNull for the same reason.
    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @ColumnInfo(name = "airline_code")
    private final String airlineCode;

    @ColumnInfo(name = "operating_airline_code")
    private final String operatingAirlineCode;

    @ColumnInfo(name = "flight_number")
    private final String flightNumber;

    @ColumnInfo(name = "operated_by")
    private final String operatedBy;

    @ColumnInfo(name = "booking_status")
    private final String bookingStatus;

    @ColumnInfo(name = "aircraft")
    private final String aircraft;

    @ColumnInfo(name = "flight_status")
    private final String flightStatus;

    @ColumnInfo(name = "duration")
    private final String duration;

    @ColumnInfo(name = "cabin_class")
    private final String cabinClass;

    // With the origin_ prefix, OdInfo's airport_code becomes the column origin_airport_code.
    // Without distinct prefixes, the two embedded OdInfo groups would produce clashing column
    // names.
    @Embedded(prefix = "origin_")
    private final OdInfo origin;

    // The destination_ prefix keeps this group apart; for example, destination_time_zone sits
    // beside origin_time_zone.
    @Embedded(prefix = "destination_")
    private final OdInfo destination;

    @ColumnInfo(name = "checkin_window_status")
    private final String checkInWindowStatus;

    @ColumnInfo(name = "checkin_status")
    private final String checkInStatus;

    @ColumnInfo(name = "call_to_action_message_1")
    private final String callToActionMessage1;

    @ColumnInfo(name = "call_to_action_message_2")
    private final String callToActionMessage2;

    // Room stores this as an INTEGER 0 or 1, so unlike the String columns it can never be null.
    @ColumnInfo(name = "should_show_baggage_link")
    private final boolean shouldShowBaggageLink;

    @ColumnInfo(name = "weather_currency_message")
    private String weatherCurrencyMessage;

    // @Ignore keeps this field and the next four out of the table. They are not saved with the
    // segment, and on a segment built by the short constructor they are null until set.
    @Ignore
    private List<Passengers> passengers;

    @Ignore
    private List<Passenger> checkInPassengers;

    @Ignore
    private ExchangeRate exchangeRate;

    @Ignore
    private CurrentWeatherConditions currentWeatherConditions;

    @Ignore
    private List<DailyForecast> nextWeekWeatherForecast;

    // Its nineteen arguments match the stored columns by name, so this is the constructor Room can
    // use to build a segment from a row. The five @Ignore fields remain null.
    public Segment(@NonNull final String bookingReference, final int segmentId, final String airlineCode, final String operatingAirlineCode,
        final String flightNumber, final String operatedBy, final String bookingStatus, final String aircraft, final String flightStatus,
        final String duration, final String cabinClass, final OdInfo origin, final OdInfo destination, final String checkInWindowStatus,
        final String checkInStatus, final String callToActionMessage1, final String callToActionMessage2, final boolean shouldShowBaggageLink,
        final String weatherCurrencyMessage) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.airlineCode = airlineCode;
        this.operatingAirlineCode = operatingAirlineCode;
        this.flightNumber = flightNumber;
        this.operatedBy = operatedBy;
        this.bookingStatus = bookingStatus;
        this.aircraft = aircraft;
        this.flightStatus = flightStatus;
        this.duration = duration;
        this.cabinClass = cabinClass;
        this.origin = origin;
        this.destination = destination;
        this.checkInWindowStatus = checkInWindowStatus;
        this.checkInStatus = checkInStatus;
        this.callToActionMessage1 = callToActionMessage1;
        this.callToActionMessage2 = callToActionMessage2;
        this.shouldShowBaggageLink = shouldShowBaggageLink;
        this.weatherCurrencyMessage = weatherCurrencyMessage;
    }

    // Builds a fully populated segment in one call; the related objects come after the stored
    // columns, in a different order from the field declarations. The two list arguments take
    // different element types, so swapping them fails to compile.
    public Segment(@NonNull final String bookingReference, final int segmentId, final String airlineCode, final String operatingAirlineCode,
        final String flightNumber, final String operatedBy, final String bookingStatus, final String aircraft, final String flightStatus,
        final String duration, final String cabinClass, final OdInfo origin, final OdInfo destination, final String checkInWindowStatus,
        final String checkInStatus, final String callToActionMessage1, final String callToActionMessage2, final boolean shouldShowBaggageLink,
        final String weatherCurrencyMessage, final List<Passenger> checkInPassengers, final ExchangeRate exchangeRate,
        final CurrentWeatherConditions currentWeatherConditions, final List<Passengers> passengers, final List<DailyForecast> nextWeekWeatherForecast) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.airlineCode = airlineCode;
        this.operatingAirlineCode = operatingAirlineCode;
        this.flightNumber = flightNumber;
        this.operatedBy = operatedBy;
        this.bookingStatus = bookingStatus;
        this.aircraft = aircraft;
        this.flightStatus = flightStatus;
        this.duration = duration;
        this.cabinClass = cabinClass;
        this.origin = origin;
        this.destination = destination;
        this.checkInWindowStatus = checkInWindowStatus;
        this.checkInStatus = checkInStatus;
        this.callToActionMessage1 = callToActionMessage1;
        this.callToActionMessage2 = callToActionMessage2;
        this.shouldShowBaggageLink = shouldShowBaggageLink;
        this.weatherCurrencyMessage = weatherCurrencyMessage;
        this.passengers = passengers;
        this.checkInPassengers = checkInPassengers;
        this.exchangeRate = exchangeRate;
        this.currentWeatherConditions = currentWeatherConditions;
        this.nextWeekWeatherForecast = nextWeekWeatherForecast;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getOperatingAirlineCode() {
        return operatingAirlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOperatedBy() {
        return operatedBy;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public String getDuration() {
        return duration;
    }

    public OdInfo getOrigin() {
        return origin;
    }

    public OdInfo getDestination() {
        return destination;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getCheckInWindowStatus() {
        return checkInWindowStatus;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public String getCallToActionMessage1() {
        return callToActionMessage1;
    }

    public String getCallToActionMessage2() {
        return callToActionMessage2;
    }

    public boolean isShouldShowBaggageLink() {
        return shouldShowBaggageLink;
    }

    public String getWeatherCurrencyMessage() {
        return weatherCurrencyMessage;
    }

    // Returns null when the short constructor built this segment and setCheckInPassengers was not
    // called afterwards.
    public List<Passenger> getCheckInPassengers() {
        return checkInPassengers;
    }

    public List<Passengers> getPassengers() {
        return passengers;
    }

    public ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

    public CurrentWeatherConditions getCurrentWeatherConditions() {
        return currentWeatherConditions;
    }

    public List<DailyForecast> getNextWeekWeatherForecast() {
        return nextWeekWeatherForecast;
    }

    // The setters store the reference as given without copying it, so later changes to the list
    // show through this segment.
    public void setCheckInPassengers(final List<Passenger> checkInPassengers) {
        this.checkInPassengers = checkInPassengers;
    }

    public void setPassengers(final List<Passengers> passengers) {
        this.passengers = passengers;
    }

    public void setExchangeRate(final ExchangeRate exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setCurrentWeatherConditions(final CurrentWeatherConditions currentWeatherConditions) {
        this.currentWeatherConditions = currentWeatherConditions;
    }

    // Like the other setters, this only changes the in-memory object; because the field is
    // @Ignore, saving the segment again does not store the forecast.
    public void setNextWeekWeatherForecast(List<DailyForecast> nextWeekWeatherForecast) {
        this.nextWeekWeatherForecast = nextWeekWeatherForecast;
    }

}
