/*
 * Turns a stored trip record, taken from the wrapper, into the view model shown on the trip
 * details screen. generateViewModel is the single entry point. It reads the booking fields and the
 * manage-booking link data, then hands each stored segment to getSegments. getSegments in turn
 * calls the smaller mappers for origin and destination, passengers, check-in passengers, exchange
 * rate and weather. Each mapper copies fields one to one into the matching msl type; only the
 * last-updated time is reformatted, through the injected DateFormatter. The class holds no state
 * beyond the formatter and two patterns, so one instance can serve repeated calls.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.database.trip.TripDetailsWrapper;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.ExchangeRate;
import com.quavalor.msl.mytrips.details.OdInfo;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.mytrips.details.Segment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTripsTripDetailsViewModelFactory {
    private final DateFormatter dateFormatter;
    /**
     * Display pattern: 24-hour time, then day, short month name and four-digit year.
     */
    private final String OUTPUT_FORMAT = "HH:mm, d MMM yyyy";
    /**
     * Pattern the stored last-updated timestamp must match: date and time with milliseconds and no
     * zone part; the formatter is told the value is UTC.
     */
    private final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    @Inject
    public MyTripsTripDetailsViewModelFactory(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * The trip details and its manage-booking entry are both dereferenced without checks, so the
     * wrapper must carry both, and the segment list must also be non-null.
     */
    public MyTripsTripDetailsViewModel generateViewModel(TripDetailsWrapper tripDetailsWrapper) {
        final TripDetails tripDetails = tripDetailsWrapper.getTripDetails();
        final ManageBooking manageBooking = tripDetails.getManageBooking();
        return new MyTripsTripDetailsViewModel(
                tripDetails.isCcvError(),
                tripDetails.getBookingReference(),
                getSegments(tripDetails.getSegments()),
                manageBooking.getWebUrl(),
                manageBooking.getParams(),
                manageBooking.getCookieType(),
                getLastUpdatedTime(tripDetails.getLastUpdatedTime())
        );
    }

    /**
     * Null or empty input yields an empty string rather than a formatted value; the activity's
     * showLastUpdatedTime leaves its label untouched for an empty string.
     */
    private String getLastUpdatedTime(String lastUpdatedTime) {
        if (lastUpdatedTime != null && !lastUpdatedTime.isEmpty()) {
            return dateFormatter.formatUtcDateTimeToDeviceDateTime(lastUpdatedTime, DATE_FORMAT, OUTPUT_FORMAT);
        }
        return "";
    }

    private List<Segment> getSegments(final List<com.quavalor.database.trip.entity.Segment> segmentEntities) {
        List<Segment> segments = new ArrayList<>();
        // One output per stored segment, in stored order; a null list throws at this loop.
        for(com.quavalor.database.trip.entity.Segment segmentEntity : segmentEntities) {
            // The segment's own passenger and check-in passenger lists are still filtered by the
            // segment id, so entries stored under another id are dropped.
            segments.add(new Segment(
                    segmentEntity.getBookingStatus(),
                    segmentEntity.getAirlineCode(),
                    segmentEntity.getOperatingAirlineCode(),
                    segmentEntity.getFlightNumber(),
                    segmentEntity.getOperatedBy(),
                    segmentEntity.getAircraft(),
                    segmentEntity.getDuration(),
                    segmentEntity.getCabinClass(),
                    segmentEntity.getFlightStatus(),
                    segmentEntity.getCheckInWindowStatus(),
                    segmentEntity.getCheckInStatus(),
                    segmentEntity.getCallToActionMessage1(),
                    segmentEntity.getCallToActionMessage2(),
                    getOdInfoFromEntity(segmentEntity.getOrigin()),
                    getOdInfoFromEntity(segmentEntity.getDestination()),
                    getPassengers(segmentEntity.getPassengers(), segmentEntity.getSegmentId()),
                    segmentEntity.isShouldShowBaggageLink(),
                    getSegmentPassenger(segmentEntity.getCheckInPassengers(), segmentEntity.getSegmentId()),
                    getExchangeRate(segmentEntity.getExchangeRate()),
                    getCurrentWeatherConditions(segmentEntity.getCurrentWeatherConditions()),
                    getNextWeekWeatherForecast(segmentEntity.getNextWeekWeatherForecast()),
                    segmentEntity.getWeatherCurrencyMessage()
            ));
        }
        return segments;
    }

    private OdInfo getOdInfoFromEntity(final com.quavalor.database.trip.entity.OdInfo odInfoEntity) {
        return new OdInfo(
                odInfoEntity.getAirportCode(),
                odInfoEntity.getAirportName(),
                odInfoEntity.getAirportTerminal(),
                odInfoEntity.getCityName(),
                odInfoEntity.getScheduledTime(),
                odInfoEntity.getEstimatedTime(),
                odInfoEntity.getActualTime(),
                odInfoEntity.getTimeZone()
        );
    }

    private List<Passengers> getPassengers(final List<com.quavalor.database.trip.entity.Passengers> passengersEntities, int segmentId) {
        List<Passengers> passengers = new ArrayList<>();
        for(com.quavalor.database.trip.entity.Passengers  passengersEntity : passengersEntities) {
            // Example: for segment 3 given entities tagged 3, 3 and 4, the result holds the first
            // two in their order; no match gives an empty list, not null.
            if(passengersEntity.getSegmentId() == segmentId) {
                passengers.add(new Passengers(
                        passengersEntity.getSeatNumber(),
                        passengersEntity.getName(),
                        passengersEntity.getTicketNumber(),
                        passengersEntity.getBagTags()
                ));
            }
        }
        return passengers;
    }

    private List<Passenger> getSegmentPassenger(final List<com.quavalor.database.trip.entity.Passenger> passengerEntities, int segmentId) {
        List<Passenger> passengers = new ArrayList<>();
        for(com.quavalor.database.trip.entity.Passenger passengerEntity : passengerEntities) {
            // Same filtering as getPassengers, keeping only the passenger and flight ids needed
            // for check-in.
            if(passengerEntity.getSegmentId() == segmentId) {
                passengers.add(new Passenger(
                        passengerEntity.getPassengerId(),
                        passengerEntity.getFlightId()
                ));
            }
        }
        return passengers;
    }

    private ExchangeRate getExchangeRate(final com.quavalor.database.trip.entity.ExchangeRate exchangeRate) {
        // A missing exchange rate stays null in the view model rather than becoming an empty
        // object, so readers of the segment must check for null.
        if(exchangeRate != null) {
            return new ExchangeRate(
                    exchangeRate.getFromValue(),
                    exchangeRate.getFromCurrency(),
                    exchangeRate.getToValue(),
                    exchangeRate.getToCurrency()
            );
        }
        return null;
    }

    private CurrentWeatherConditions  getCurrentWeatherConditions(final com.quavalor.database.trip.entity.CurrentWeatherConditions currentWeatherConditions) {
        // As with the exchange rate, absent weather stays null.
        if(currentWeatherConditions != null) {
            return new CurrentWeatherConditions(
                    currentWeatherConditions.getWeatherText(),
                    currentWeatherConditions.getWeatherIcon(),
                    currentWeatherConditions.getTemperature()
            );
        }
        return null;
    }

    private List<DailyForecast> getNextWeekWeatherForecast(final List<com.quavalor.database.trip.entity.DailyForecast> dailyForecasts) {
        List<DailyForecast> forecasts = new ArrayList<>();
        // Unlike the single-object mappers, a missing forecast becomes an empty list, so this
        // field is never null.
        if(dailyForecasts != null) {
            for (com.quavalor.database.trip.entity.DailyForecast dailyForecast : dailyForecasts) {
                forecasts.add(new DailyForecast(
                        dailyForecast.getDate(),
                        dailyForecast.getMinTemperature(),
                        dailyForecast.getMaxTemperature(),
                        dailyForecast.getWeatherText(),
                        dailyForecast.getWeatherIcon()
                ));
            }
        }
        return forecasts;
    }
}
