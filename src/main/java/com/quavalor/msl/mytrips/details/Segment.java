/*
 * Read-only data for one flight segment of a trip. It holds booking and flight identity, status
 * strings, two call-to-action messages, origin and destination info, passenger lists, a
 * baggage-link flag, an exchange rate and weather data. All 22 fields are final and set once, by
 * either the constructor or the Parcel constructor, then exposed through getters. Nested objects
 * and lists cross the Parcel through their own CREATORs or writeParcelable, so each nested type's
 * parcel rules apply inside a segment.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Segment implements Parcelable {
    private final String bookingStatus;
    private final String airlineCode;
    private final String operatingAirlineCode;
    private final String flightNumber;
    private final String operatedBy;
    private final String aircraft;
    private final String duration;
    private final String cabinClass;
    private final String flightStatus;
    private final String checkInWindowStatus;
    private final String checkInStatus;
    private final String callToActionMsg1;
    private final String callToActionMsg2;
    private final OdInfo origin;
    private final OdInfo destination;
    /**
     * The two passenger lists use different element types, Passengers here and Passenger for
     * checkedInPassengers, and each is rebuilt with its own type's CREATOR.
     */
    private final List<Passengers> passengers;
    private final boolean shouldShowBaggageLink;
    private final List<Passenger> checkedInPassengers;
    private final ExchangeRate exchangeRate;
    private final CurrentWeatherConditions currentWeatherConditions;
    private final List<DailyForecast> nextWeekWeatherForecast;
    private final String weatherCurrencyMessage;

    /**
     * Stores every argument as given, with no copies and no null checks. Many String parameters
     * sit side by side and compile in any order, so argument position is the only thing keeping
     * fields apart.
     */
    public Segment(String bookingStatus, String airlineCode, String operatingAirlineCode, String flightNumber, String operatedBy, String aircraft,
                   String duration, String cabinClass, String flightStatus, String checkInWindowStatus, String checkInStatus,
                   String callToActionMsg1, String callToActionMsg2, OdInfo origin, OdInfo destination,
                   List<Passengers> passengers, boolean shouldShowBaggageLink, List<Passenger> checkedInPassengers,
                   ExchangeRate exchangeRate, CurrentWeatherConditions currentWeatherConditions,
                   List<DailyForecast> nextWeekWeatherForecast, String weatherCurrencyMessage) {
        this.bookingStatus = bookingStatus;
        this.airlineCode = airlineCode;
        this.operatingAirlineCode = operatingAirlineCode;
        this.flightNumber = flightNumber;
        this.operatedBy = operatedBy;
        this.aircraft = aircraft;
        this.duration = duration;
        this.cabinClass = cabinClass;
        this.flightStatus = flightStatus;
        this.checkInWindowStatus = checkInWindowStatus;
        this.checkInStatus = checkInStatus;
        this.callToActionMsg1 = callToActionMsg1;
        this.callToActionMsg2 = callToActionMsg2;
        this.origin = origin;
        this.destination = destination;
        this.passengers = passengers;
        this.shouldShowBaggageLink = shouldShowBaggageLink;
        this.checkedInPassengers = checkedInPassengers;
        this.exchangeRate = exchangeRate;
        this.currentWeatherConditions = currentWeatherConditions;
        this.nextWeekWeatherForecast = nextWeekWeatherForecast;
        this.weatherCurrencyMessage = weatherCurrencyMessage;
    }

    /**
     * Reads in exactly the order writeToParcel writes. That is 13 strings, origin and destination,
     * passengers, the flag byte, checked-in passengers, exchange rate, current weather, the
     * forecast list, and finally the currency message. Any mismatch shifts every later read.
     */
    protected Segment(Parcel in) {
        bookingStatus = in.readString();
        airlineCode = in.readString();
        operatingAirlineCode = in.readString();
        flightNumber = in.readString();
        operatedBy = in.readString();
        aircraft = in.readString();
        duration = in.readString();
        cabinClass = in.readString();
        flightStatus = in.readString();
        checkInWindowStatus = in.readString();
        checkInStatus = in.readString();
        callToActionMsg1 = in.readString();
        callToActionMsg2 = in.readString();
        // The OdInfo class loader lets readParcelable resolve the class named in the stream. A
        // null written by writeParcelable reads back as null.
        origin = in.readParcelable(OdInfo.class.getClassLoader());
        destination = in.readParcelable(OdInfo.class.getClassLoader());
        // A list that was null when written with writeTypedList comes back as null, not empty.
        // Callers of the list getters must therefore allow for null.
        passengers = in.createTypedArrayList(Passengers.CREATOR);
        // The flag travels as one byte, and any nonzero value reads back as true.
        shouldShowBaggageLink = in.readByte() != 0;
        checkedInPassengers = in.createTypedArrayList(Passenger.CREATOR);
        exchangeRate = in.readParcelable(ExchangeRate.class.getClassLoader());
        // CurrentWeatherConditions does not parcel its drawable id, so after this read that id is
        // 0 until set again. The DailyForecast entries read next keep theirs.
        currentWeatherConditions = in.readParcelable(CurrentWeatherConditions.class.getClassLoader());
        nextWeekWeatherForecast = in.createTypedArrayList(DailyForecast.CREATOR);
        weatherCurrencyMessage = in.readString();
    }

    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel in) {
            return new Segment(in);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };

    public String getBookingStatus() {
        return bookingStatus;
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

    public String getAircraft() {
        return aircraft;
    }

    public String getDuration() {
        return duration;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public String getCheckInWindowStatus() {
        return checkInWindowStatus;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public String getCallToActionMsg1() {
        return callToActionMsg1;
    }

    public String getCallToActionMsg2() {
        return callToActionMsg2;
    }

    public OdInfo getOrigin() {
        return origin;
    }

    public OdInfo getDestination() {
        return destination;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this segment. The same holds for the other list getters.
     */
    public List<Passengers> getPassengers() {
        return passengers;
    }

    public boolean isShouldShowBaggageLink() {
        return shouldShowBaggageLink;
    }

    public List<Passenger> getCheckedInPassengers() {
        return checkedInPassengers;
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

    public String getWeatherCurrencyMessage() {
        return weatherCurrencyMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingStatus);
        dest.writeString(airlineCode);
        dest.writeString(operatingAirlineCode);
        dest.writeString(flightNumber);
        dest.writeString(operatedBy);
        dest.writeString(aircraft);
        dest.writeString(duration);
        dest.writeString(cabinClass);
        dest.writeString(flightStatus);
        dest.writeString(checkInWindowStatus);
        dest.writeString(checkInStatus);
        dest.writeString(callToActionMsg1);
        dest.writeString(callToActionMsg2);
        // The caller's flags are passed on, so nested parcelables are written under the same write
        // flags as the segment.
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeTypedList(passengers);
        // Encodes the flag as 1 for true and 0 for false, matching readByte() != 0 in the Parcel
        // constructor.
        dest.writeByte((byte) (shouldShowBaggageLink ? 1 : 0));
        dest.writeTypedList(checkedInPassengers);
        dest.writeParcelable(exchangeRate, flags);
        dest.writeParcelable(currentWeatherConditions, flags);
        dest.writeTypedList(nextWeekWeatherForecast);
        dest.writeString(weatherCurrencyMessage);
    }

    @Override
    public int describeContents() {
        // None of this object's own fields is a file descriptor, so 0 is returned.
        return 0;
    }

}
