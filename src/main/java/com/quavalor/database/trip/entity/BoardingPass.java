/*
 * Defines the Room row for one boarding pass in the boardingpass table, immutable once built.
 * Airport, airline and boarding details, with its nested seat, are flattened into this row through
 * @Embedded prefixes, so one table holds everything. TripRepository replaces all passes for one
 * booking and segment index at once and deletes them by booking reference when a trip is removed.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * The key is the pair flight_id and booking_reference; passenger_id and segment_index are ordinary
 * columns.
 */
@Entity(tableName = "boardingpass",
        primaryKeys = { "flight_id" , "booking_reference"})
public class BoardingPass {

    // Key column, so it must be non-null; TripRepository also matches rows on it when deleting and
    // reading passes.
    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    // Marked @NonNull, so Room creates this column as NOT NULL even though it is not part of the
    // key.
    @NonNull
    @ColumnInfo(name = "passenger_id")
    private final String passengerId;

    // Second half of the key; Room rejects a String primary key field that is not annotated
    // @NonNull.
    @NonNull
    @ColumnInfo(name = "flight_id")
    private final String flightId;

    @ColumnInfo(name = "qr_code_data")
    private final String qrCodeData;

    @ColumnInfo(name = "title")
    private final String title;

    @ColumnInfo(name = "first_name")
    private final String firstName;

    @ColumnInfo(name = "last_name")
    private final String lastName;

    @ColumnInfo(name = "frequent_flyer_info")
    private final String frequentFlyerInfo;

    // Each origin column is prefixed, e.g. airport_code is stored as origin_airport_code, so it
    // does not clash with destination columns built from the same class. If every origin column
    // reads back null, Room leaves this field null.
    @Embedded(prefix = "origin_")
    private final BoardingPassFlightSegmentAirport origin;

    // Same class as origin under a different prefix, e.g. destination_city_name.
    @Embedded(prefix = "destination_")
    private final BoardingPassFlightSegmentAirport destination;

    // Stored as operating_airline_airline_code, operating_airline_airline_name and
    // operating_airline_flight_number.
    @Embedded(prefix = "operating_airline_")
    private final BoardingPassOperatingAirline operatingAirline;

    @ColumnInfo(name = "aircraft_name")
    private final String aircraftName;

    // Column names differ from field names here: departureDateTime lives in departure_time, and
    // likewise for the arrival and estimated times below, so queries must use the column names.
    @ColumnInfo(name ="departure_time")
    private final String departureDateTime;

    @ColumnInfo(name ="arrival_time")
    private final String arrivalDateTime;

    @ColumnInfo(name ="estimated_departure_time")
    private final String estimatedDepartureDateTime;

    @ColumnInfo(name ="estimated_arrival_time")
    private final String estimatedArrivalDateTime;

    @ColumnInfo(name = "cabin_class_code")
    private final String cabinClassCode;

    // Prefixes nest: BoardingPassBoardingDetails adds seat_ for its seat, whose own column is
    // seat_deck_info, so that value is stored as boarding_details_seat_seat_deck_info.
    @Embedded(prefix = "boarding_details_")
    private final BoardingPassBoardingDetails boardingDetails;

    @ColumnInfo(name = "ticket_number")
    private final String ticketNumber;

    @ColumnInfo(name = "airline_use")
    private final String airlineUse;

    @ColumnInfo(name = "generated_date_time")
    private final String generatedDateTime;

    @ColumnInfo(name = "additional_information")
    private final String additionalInformation;

    @ColumnInfo(name = "lounge_access")
    private final String loungeAccess;

    // TripRepository deletes and reads passes by booking reference plus this index, so each pass
    // saved in one insertOrUpdateBoardingPass call should carry the index passed to that call.
    @ColumnInfo(name = "segment_index")
    private final int segmentIndex;

    // Room builds rows through this constructor because the fields are final and have no setters;
    // each parameter name must match its field name.
    public BoardingPass(@NonNull String bookingReference, @NonNull String passengerId, @NonNull String flightId,
                        String qrCodeData, String title, String firstName, String lastName,
                        String frequentFlyerInfo, BoardingPassFlightSegmentAirport origin, BoardingPassFlightSegmentAirport destination,
                        BoardingPassOperatingAirline operatingAirline, String aircraftName,
                        String departureDateTime, String arrivalDateTime, String estimatedDepartureDateTime,
                        String estimatedArrivalDateTime, String cabinClassCode, BoardingPassBoardingDetails boardingDetails,
                        String ticketNumber, String airlineUse, String generatedDateTime,
                        String additionalInformation, String loungeAccess, int segmentIndex) {
        this.bookingReference = bookingReference;
        this.passengerId = passengerId;
        this.flightId = flightId;
        this.qrCodeData = qrCodeData;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.frequentFlyerInfo = frequentFlyerInfo;
        this.origin = origin;
        this.destination = destination;
        this.operatingAirline = operatingAirline;
        this.aircraftName = aircraftName;
        this.departureDateTime = departureDateTime;
        this.arrivalDateTime = arrivalDateTime;
        this.estimatedDepartureDateTime = estimatedDepartureDateTime;
        this.estimatedArrivalDateTime = estimatedArrivalDateTime;
        this.cabinClassCode = cabinClassCode;
        this.boardingDetails = boardingDetails;
        this.ticketNumber = ticketNumber;
        this.airlineUse = airlineUse;
        this.generatedDateTime = generatedDateTime;
        this.additionalInformation = additionalInformation;
        this.loungeAccess = loungeAccess;
        this.segmentIndex = segmentIndex;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    @NonNull
    public String getPassengerId() {
        return passengerId;
    }

    @NonNull
    public String getFlightId() {
        return flightId;
    }

    public String getQrCodeData() {
        return qrCodeData;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFrequentFlyerInfo() {
        return frequentFlyerInfo;
    }

    public BoardingPassFlightSegmentAirport getOrigin() {
        return origin;
    }

    public BoardingPassFlightSegmentAirport getDestination() {
        return destination;
    }

    public BoardingPassOperatingAirline getOperatingAirline() {
        return operatingAirline;
    }

    public String getAircraftName() {
        return aircraftName;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public BoardingPassBoardingDetails getBoardingDetails() {
        return boardingDetails;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getAirlineUse() {
        return airlineUse;
    }

    public String getGeneratedDateTime() {
        return generatedDateTime;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getLoungeAccess() {
        return loungeAccess;
    }

    public String getEstimatedDepartureDateTime() {
        return estimatedDepartureDateTime;
    }

    public String getEstimatedArrivalDateTime() {
        return estimatedArrivalDateTime;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }
}
