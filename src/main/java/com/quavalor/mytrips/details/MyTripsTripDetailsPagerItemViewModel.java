/*
 * Immutable holder for what one flight segment's page of a trip's details shows: formatted times
 * and dates, each end's city, airport and terminal, flight and booking data, passengers, statuses,
 * the trip's manage-booking values, the exchange rate and weather. The factory in this package
 * fills every field in a single constructor call. Each getter returns its field unchanged, with no
 * formatting, defaulting or null handling here. Lists and weather objects are held by reference,
 * so later changes to them by any other holder show through the getters.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.ExchangeRate;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;

import java.util.List;

public class MyTripsTripDetailsPagerItemViewModel {
    /**
     * These two hold only the time of day of each end's od time, as the factory formats it through
     * getSegmentTimeOnly.
     */
    private final String departureTime;
    private final String arrivalTime;
    /**
     * These two hold only month and day, taken from the same od time value as the matching time
     * above, so one end's date and time come from a single source value.
     */
    private final String departureDate;
    private final String arrivalDate;
    /**
     * Copied as-is from the segment's origin, with no formatting.
     */
    private final String departureCityName;
    private final String departureAirport;
    private final String departureAirportCode;
    private final String departureTerminal;
    /**
     * The same four values, taken from the segment's destination.
     */
    private final String arrivalCityName;
    private final String arrivalAirport;
    private final String arrivalAirportCode;
    private final String arrivalTerminal;
    /**
     * Airline code and flight number joined for display by FlightNumberFormatter; the raw parts
     * are kept separately in flightNumber and airlineCode below.
     */
    private final String flightNumberWithAirlineCode;
    private final String bookingStatus;
    private final String duration;
    private final String aircraft;
    private final String cabinClass;
    /**
     * The same list object the segment returns, not a copy; its element type differs from that of
     * checkInPassengers.
     */
    private final List<Passengers> passengers;
    /**
     * Results of statusFormatter.getOdStatus for the origin and for the destination.
     */
    private final String departureStatus;
    private final String arrivalStatus;
    private final String checkInWindowStatus;
    private final String checkInStatus;
    /**
     * Passed straight through from the segment's two call-to-action messages.
     */
    private final String callToActionMessage1;
    private final String callToActionMessage2;
    /**
     * Time-only scheduled departure, built by timeFormatter.getDepartureScheduledTime and then
     * getSegmentTimeOnly; arrivalScheduledTime below is built the same way for arrival.
     */
    private final String departureScheduledTime;
    private final String operatingAirlineCode;
    private final String operatedBy;
    /**
     * These three come from the trip, not the segment, so every pager item of one trip carries
     * equal values.
     */
    private final String manageBookingHostUrl;
    private final String manageBookingParams;
    private final String cookieType;
    private final String arrivalScheduledTime;
    private final ExchangeRate exchangeRate;
    /**
     * The factory updates these in place before construction: the current conditions get an icon
     * drawable, and each non-null daily forecast has its date, minimum temperature and icon
     * replaced.
     */
    private final CurrentWeatherConditions currentWeatherConditions;
    private final List<DailyForecast> nextWeekWeatherForecast;
    private final String weatherCurrencyMessage;
    /**
     * Filled from the segment's checked-in passengers.
     */
    private final List<Passenger> checkInPassengers;
    private final boolean shouldShowBaggageLink;
    /**
     * The origin's scheduled time exactly as the segment gives it, unformatted, unlike
     * departureScheduledTime.
     */
    private final String scheduleDateTime;
    private final String flightNumber;
    private final String airlineCode;

    /**
     * Arguments are positional and almost all Strings, so their order must match the factory's
     * call exactly, and a swap still compiles. The order differs from the field order in two
     * places: arrivalScheduledTime comes between operatingAirlineCode and operatedBy, and the last
     * three are flightNumber, airlineCode, then scheduleDateTime. No argument is checked, so nulls
     * are stored as given.
     */
    public MyTripsTripDetailsPagerItemViewModel(String departureTime,
                                                String arrivalTime,
                                                String departureDate,
                                                String arrivalDate,
                                                String departureCityName,
                                                String departureAirport,
                                                String departureAirportCode,
                                                String departureTerminal,
                                                String arrivalCityName,
                                                String arrivalAirport,
                                                String arrivalAirportCode,
                                                String arrivalTerminal,
                                                String flightNumberWithAirlineCode,
                                                String bookingStatus,
                                                String duration,
                                                String aircraft,
                                                String cabinClass,
                                                List<Passengers> passengers,
                                                String departureStatus,
                                                String arrivalStatus,
                                                String checkInWindowStatus,
                                                String checkInStatus,
                                                String callToActionMessage1,
                                                String callToActionMessage2,
                                                String departureScheduledTime,
                                                String operatingAirlineCode,
                                                String arrivalScheduledTime,
                                                String operatedBy,
                                                String manageBookingHostUrl,
                                                String manageBookingParams,
                                                String cookieType,
                                                ExchangeRate exchangeRate,
                                                CurrentWeatherConditions currentWeatherConditions,
                                                List<DailyForecast> nextWeekWeatherForecast,
                                                String weatherCurrencyMessage,
                                                List<Passenger> checkInPassengers,
                                                boolean shouldShowBaggageLink,
                                                String flightNumber,
                                                String airlineCode,
                                                String scheduleDateTime) {
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.departureCityName = departureCityName;
        this.departureAirport = departureAirport;
        this.departureAirportCode = departureAirportCode;
        this.departureTerminal = departureTerminal;
        this.arrivalCityName = arrivalCityName;
        this.arrivalAirport = arrivalAirport;
        this.arrivalAirportCode = arrivalAirportCode;
        this.arrivalTerminal = arrivalTerminal;
        this.flightNumberWithAirlineCode = flightNumberWithAirlineCode;
        this.bookingStatus = bookingStatus;
        this.duration = duration;
        this.aircraft = aircraft;
        this.cabinClass = cabinClass;
        this.passengers = passengers;
        this.departureStatus = departureStatus;
        this.arrivalStatus = arrivalStatus;
        this.checkInWindowStatus = checkInWindowStatus;
        this.checkInStatus = checkInStatus;
        this.callToActionMessage1 = callToActionMessage1;
        this.callToActionMessage2 = callToActionMessage2;
        this.departureScheduledTime = departureScheduledTime;
        this.operatingAirlineCode = operatingAirlineCode;
        this.operatedBy = operatedBy;
        this.manageBookingHostUrl = manageBookingHostUrl;
        this.manageBookingParams = manageBookingParams;
        this.cookieType = cookieType;
        this.arrivalScheduledTime = arrivalScheduledTime;
        this.exchangeRate = exchangeRate;
        this.currentWeatherConditions = currentWeatherConditions;
        this.nextWeekWeatherForecast = nextWeekWeatherForecast;
        this.weatherCurrencyMessage = weatherCurrencyMessage;
        this.checkInPassengers = checkInPassengers;
        this.shouldShowBaggageLink = shouldShowBaggageLink;
        this.scheduleDateTime = scheduleDateTime;
        this.flightNumber = flightNumber;
        this.airlineCode = airlineCode;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getDepartureCityName() {
        return departureCityName;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public String getArrivalCityName() {
        return arrivalCityName;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    /**
     * Display form of the flight; use getFlightNumber and getAirlineCode when the separate raw
     * parts are needed.
     */
    public String getFlightNumberWithAirlineCode() {
        return flightNumberWithAirlineCode;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getDuration() {
        return duration;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    /**
     * Returns the stored list itself, so a caller's change to it also alters this item and the
     * segment it came from.
     */
    public List<Passengers> getPassengers() {
        return passengers;
    }

    public String getDepartureStatus() {
        return departureStatus;
    }

    public String getArrivalStatus() {
        return arrivalStatus;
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

    public String getDepartureScheduledTime() {
        return departureScheduledTime;
    }

    public String getOperatedBy() {
        return operatedBy;
    }

    public String getOperatingAirlineCode() {
        return operatingAirlineCode;
    }

    public String getArrivalScheduledTime() {
        return arrivalScheduledTime;
    }

    public String getManageBookingHostUrl() {
        return manageBookingHostUrl;
    }

    public String getManageBookingParams() {
        return manageBookingParams;
    }

    public String getCookieType() {
        return cookieType;
    }

    public ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

    public CurrentWeatherConditions getCurrentWeatherConditions() {
        return currentWeatherConditions;
    }

    /**
     * Entries are the segment's own DailyForecast objects, whose dates, temperatures and icons the
     * factory has already rewritten.
     */
    public List<DailyForecast> getNextWeekWeatherForecast() {
        return nextWeekWeatherForecast;
    }

    public String getWeatherCurrencyMessage() {
        return weatherCurrencyMessage;
    }

    /**
     * Returns the stored list of checked-in passengers itself, not a copy.
     */
    public List<Passenger> getCheckInPassengers() {
        return checkInPassengers;
    }

    /**
     * Copied from the segment's flag; this item does not derive it.
     */
    public boolean isShouldShowBaggageLink() {
        return shouldShowBaggageLink;
    }

    public String getScheduleDateTime() {
        return scheduleDateTime;
    }

    /**
     * Raw segment flight number without the airline code joined on.
     */
    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAirlineCode() {
        return airlineCode;
    }
}
