/*
 * Maps network responses for trip listings, trip details and boarding passes into database entity
 * objects, and maps stored boarding passes back into the response type. getTripDetailsEntity walks
 * each response segment, numbering it from zero, and builds per-segment passengers, seat
 * passengers, origin and destination info, exchange rate, current weather and a date-sorted
 * forecast list, each tagged with the booking reference and that segment index. Both wrappers are
 * stamped with the current UTC time from the injected UTCDateProvider, formatted as a string. No
 * state is kept between calls beyond the two injected collaborators.
 */
package com.quavalor.trip.details;

import android.support.annotation.NonNull;

import com.quavalor.baseui.UTCDateProvider;
import com.quavalor.database.trip.TripDetailsWrapper;
import com.quavalor.database.trip.TripListWrapper;
import com.quavalor.database.trip.entity.BoardingPassBoardingDetails;
import com.quavalor.database.trip.entity.BoardingPassFlightSegmentAirport;
import com.quavalor.database.trip.entity.BoardingPassOperatingAirline;
import com.quavalor.database.trip.entity.BoardingPassSeat;
import com.quavalor.database.trip.entity.CurrentWeatherConditions;
import com.quavalor.database.trip.entity.ExchangeRate;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.OdInfo;
import com.quavalor.database.trip.entity.Passenger;
import com.quavalor.database.trip.entity.Passengers;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.database.trip.entity.Trip;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.msl.checkin.boardingpass.BoardingDetails;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.FlightSegmentAirport;
import com.quavalor.msl.checkin.boardingpass.OperatingAirline;
import com.quavalor.msl.checkin.boardingpass.Seat;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.MyTripDetailsResponse;
import com.quavalor.msl.mytrips.triplisting.MyTripsListingResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.threeten.bp.format.DateTimeFormatter;

public class TripEntityConverter {
    /**
     * Supplies the current date-time used for the last-updated stamp on both wrappers.
     */
    private final UTCDateProvider utcDateProvider;
    /**
     * Orders each segment's forecast entities by date after they are built.
     */
    private final NextWeekWeatherForeCastSorter nextWeekWeatherForeCastSorter;

    @Inject
    public TripEntityConverter(UTCDateProvider utcDateProvider, NextWeekWeatherForeCastSorter nextWeekWeatherForeCastSorter) {
        this.utcDateProvider = utcDateProvider;
        this.nextWeekWeatherForeCastSorter = nextWeekWeatherForeCastSorter;
    }

    /**
     * Copies every listed trip into a Trip entity in response order; getMyTrips() must not be null
     * since it is iterated directly, and an empty listing yields a wrapper with an empty list and
     * a fresh timestamp.
     */
    public TripListWrapper getTripEntity(MyTripsListingResponse response) {
        List<Trip> tripList = new ArrayList<>();
        for (com.quavalor.msl.mytrips.triplisting.Trip trip : response.getMyTrips()) {
            // Every Trip built here gets true as its final argument, whatever the response holds.
            tripList.add(new Trip(trip.getBookingReference(),
                    trip.getOrigin(),
                    trip.getDestination(),
                    trip.getTripStartsDate(),
                    trip.getLastName(),
                    trip.getImageUrl(),
                    trip.getPnrDate(),
                    true
            ));
        }
        // The timestamp is taken once per call, so all trips in one listing share the same value.
        return new TripListWrapper(tripList, getLastUpdatedTime());
    }

    /**
     * Builds the full details entity for one booking; the booking reference read here becomes the
     * key shared by the manage-booking entity and every segment child entity. getManageBooking()
     * and getSegments() must be non-null, as both are dereferenced without checks.
     */
    public TripDetailsWrapper getTripDetailsEntity(MyTripDetailsResponse remoteResponse) {
        String bookingReference = remoteResponse.getBookingReference();
        ManageBooking manageBooking = new ManageBooking(bookingReference,
                remoteResponse.getManageBooking().getWebUrl(),
                remoteResponse.getManageBooking().getParams(),
                remoteResponse.getManageBooking().getCookieType());
        List<Segment> segments = getTripDetailsSegmentEntities(
                bookingReference,
                remoteResponse.getSegments());

        // The fourth argument is a fixed false for details built from a remote response.
        TripDetails tripDetails = new TripDetails(bookingReference,
                remoteResponse.isCcvError(),
                getLastUpdatedTime(),
                false,
                manageBooking,
                segments);

        return new TripDetailsWrapper(tripDetails);
    }

    /**
     * Formats the current UTC date-time with millisecond precision and no zone suffix, so a time
     * of 14:05:09.007 ends in T14:05:09.007; this string is what both wrappers store as their
     * last-updated value.
     */
    private String getLastUpdatedTime() {
        return utcDateProvider.getCurrentDateAndTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
    }

    /**
     * Converts response segments in list order, giving each one an index from a counter that
     * starts at zero; that index, paired with the booking reference, ties each segment to its
     * passengers, seats, exchange rate, weather and forecasts. For three segments the indexes are
     * 0, 1 and 2, and every child entity of the middle segment carries index 1. A null segments
     * list throws on iteration, and an empty one yields an empty list.
     */
    private List<Segment> getTripDetailsSegmentEntities(String bookingReference, List<com.quavalor.msl.mytrips.details.Segment> segments) {
        List<Segment> segmentEntities = new ArrayList<>();
        // A local counter: each call starts again from zero, so indexes are positions within one
        // response, not across calls.
        AtomicInteger segmentCounter = new AtomicInteger();

        for (com.quavalor.msl.mytrips.details.Segment segment : segments) {
            // getAndIncrement returns the old value, so the first segment gets 0 rather than 1.
            int segmentIndex = segmentCounter.getAndIncrement();

            List<Passengers> segmentSeatPassengerEntities =
                    getTripDetailsSegmentSeatPassengerEntities(bookingReference, segmentIndex, segment);
            List<Passenger> tripDetailsSegmentPassengerEntities =
                    getTripDetailsSegmentPassengerEntities(bookingReference, segmentIndex, segment);

            // Origin and destination must be non-null, since getOdInfoEntityFromResponse reads
            // their fields directly.
            OdInfo originInfoEntity = getOdInfoEntityFromResponse(segment.getOrigin());
            OdInfo destinationEntity = getOdInfoEntityFromResponse(segment.getDestination());

            // The exchange rate and current weather may be null here, while the passenger lists
            // and the forecast list are never null, at worst empty.
            segmentEntities.add(new Segment(
                    bookingReference,
                    segmentIndex,
                    segment.getAirlineCode(),
                    segment.getOperatingAirlineCode(),
                    segment.getFlightNumber(),
                    segment.getOperatedBy(),
                    segment.getBookingStatus(),
                    segment.getAircraft(),
                    segment.getFlightStatus(),
                    segment.getDuration(),
                    segment.getCabinClass(),
                    originInfoEntity,
                    destinationEntity,
                    segment.getCheckInWindowStatus(),
                    segment.getCheckInStatus(),
                    segment.getCallToActionMsg1(),
                    segment.getCallToActionMsg2(),
                    segment.isShouldShowBaggageLink(),
                    segment.getWeatherCurrencyMessage(),
                    tripDetailsSegmentPassengerEntities,
                    getExchangeRate(bookingReference, segmentIndex, segment),
                    getCurrentWeatherConditions(bookingReference, segmentIndex,
                            segment.getCurrentWeatherConditions()),
                    segmentSeatPassengerEntities,
                    getNextWeekWeatherForecast(bookingReference, segmentIndex, segment.getNextWeekWeatherForecast())));
        }
        return segmentEntities;
    }

    @NonNull
    private List<Passengers> getTripDetailsSegmentSeatPassengerEntities(String bookingReference, final int segmentIndex, final com.quavalor.msl.mytrips.details.Segment segment) {
        List<Passengers> segmentSeatPassengerEntities = new ArrayList<>();
        for (com.quavalor.msl.mytrips.details.Passengers passengers : segment.getPassengers()) {
            segmentSeatPassengerEntities.add(new Passengers(
                    bookingReference,
                    segmentIndex,
                    passengers.getName(),
                    passengers.getSeatNumber(),
                    passengers.getTicketNumber(),
                    passengers.getBagTags()
            ));
        }
        return segmentSeatPassengerEntities;
    }

    @NonNull
    private List<Passenger> getTripDetailsSegmentPassengerEntities(String bookingReference, final int segmentIndex, final com.quavalor.msl.mytrips.details.Segment segment) {
        List<Passenger> tripDetailsSegmentPassengerEntities = new ArrayList<>();
        if (segment.getCheckedInPassengers() != null) {
            for (com.quavalor.msl.mytrips.details.Passenger passenger : segment.getCheckedInPassengers()) {
                tripDetailsSegmentPassengerEntities.add(new Passenger(bookingReference,
                        segmentIndex,
                        passenger.getFlightId(),
                        passenger.getPassengerId()));
            }
        }
        return tripDetailsSegmentPassengerEntities;
    }

    /**
     * Returns null when the segment has no exchange rate, so the stored segment keeps a null rate
     * rather than an empty entity; otherwise both currency sides are copied unchanged.
     */
    private ExchangeRate getExchangeRate(String bookingReference, int segmentIndex, com.quavalor.msl.mytrips.details.Segment segment) {
        com.quavalor.msl.mytrips.details.ExchangeRate exchangeRate = segment.getExchangeRate();
        ExchangeRate exchangeRateEntity = null;
        if (exchangeRate != null) {
            exchangeRateEntity = new ExchangeRate(bookingReference, segmentIndex,
                    exchangeRate.getFromValue(),
                    exchangeRate.getFromCurrency(),
                    exchangeRate.getToValue(),
                    exchangeRate.getToCurrency()
            );
        }
        return exchangeRateEntity;
    }

    /**
     * Same null rule as getExchangeRate: no current conditions yields null, otherwise text, icon
     * and temperature are copied.
     */
    private CurrentWeatherConditions getCurrentWeatherConditions(String bookingReference, int segmentIndex, com.quavalor.msl.mytrips.details.CurrentWeatherConditions currentWeatherConditions) {
        CurrentWeatherConditions currentWeatherConditionsEntity = null;
        if (currentWeatherConditions != null) {
            currentWeatherConditionsEntity = new CurrentWeatherConditions(bookingReference, segmentIndex, currentWeatherConditions.getWeatherText(),
                    currentWeatherConditions.getWeatherIcon(), currentWeatherConditions.getTemperature());
        }
        return currentWeatherConditionsEntity;
    }

    /**
     * Copies each daily forecast into an entity keyed by booking reference and segment index, then
     * sorts them by date; a null input list gives an empty list, so callers never receive null.
     */
    private List<com.quavalor.database.trip.entity.DailyForecast> getNextWeekWeatherForecast(String bookingReference, int segmentIndex, List<DailyForecast> nextWeekWeatherForecastList) {
        List<com.quavalor.database.trip.entity.DailyForecast> nextWeekWeatherForeCastEntities = new ArrayList<>();
        if (nextWeekWeatherForecastList != null) {
            for (DailyForecast dailyForecast : nextWeekWeatherForecastList) {
                nextWeekWeatherForeCastEntities.add(new com.quavalor.database.trip.entity.DailyForecast(bookingReference, segmentIndex, dailyForecast.getDate(),
                        dailyForecast.getMinTemperature(), dailyForecast.getMaxTemperature(), dailyForecast.getWeatherText(), dailyForecast.getWeatherIcon()));
            }

            // Sorting runs only after all entities exist, since sortByDate reorders the list it is
            // given in place; forecasts arriving out of order are stored earliest first.
            nextWeekWeatherForeCastSorter.sortByDate(nextWeekWeatherForeCastEntities);
        }
        return nextWeekWeatherForeCastEntities;
    }

    /**
     * Copies airport, city, the estimated, scheduled and actual times and the time zone name
     * without conversion; odinfo must not be null.
     */
    private OdInfo getOdInfoEntityFromResponse(com.quavalor.msl.mytrips.details.OdInfo odinfo) {
        return new OdInfo(
                odinfo.getAirportCode(),
                odinfo.getAirportName(),
                odinfo.getAirportTerminal(),
                odinfo.getCityName(),
                odinfo.getEstimatedTime(),
                odinfo.getScheduledTime(),
                odinfo.getActualTime(),
                odinfo.getTimeZoneName()
        );
    }

    /**
     * Converts boarding passes for one segment into entities, tagging every entity with the
     * caller's segmentIndex while taking the booking reference from each pass itself. Origin,
     * destination, operating airline, boarding details and its seat must all be non-null on each
     * pass, as their fields are read without checks.
     */
    public List<com.quavalor.database.trip.entity.BoardingPass> getBoardingPassEntityFromResponse(
            List<BoardingPass> boardingPass,
            int segmentIndex) {
        List<com.quavalor.database.trip.entity.BoardingPass> boardingPassEntity = new ArrayList<>();
        // Output keeps input order, one entity per pass; an empty input gives an empty list.
        for (BoardingPass bp : boardingPass) {
            boardingPassEntity.add(new com.quavalor.database.trip.entity.BoardingPass(
                    bp.getBookingRef(),
                    bp.getPassengerId(),
                    bp.getFlightId(),
                    bp.getQrCodeData(),
                    bp.getTitle(),
                    bp.getFirstName(),
                    bp.getLastName(),
                    bp.getFrequentFlyerInfo(),
                    new BoardingPassFlightSegmentAirport(
                            bp.getOrigin().getAirportCode(),
                            bp.getOrigin().getAirportName(),
                            bp.getOrigin().getAirportTerminal(),
                            bp.getOrigin().getCityName()
                    ),
                    new BoardingPassFlightSegmentAirport(
                            bp.getDestination().getAirportCode(),
                            bp.getDestination().getAirportName(),
                            bp.getDestination().getAirportTerminal(),
                            bp.getDestination().getCityName()
                    ),
                    new BoardingPassOperatingAirline(
                            bp.getOperatingAirline().getAirlineCode(),
                            bp.getOperatingAirline().getAirlineName(),
                            bp.getOperatingAirline().getFlightNumber()
                    ),
                    bp.getAircraftName(),
                    bp.getDepartureDateTime(),
                    bp.getArrivalDateTime(),
                    bp.getEstimatedDepartureDateTime(),
                    bp.getEstimatedArrivalDateTime(),
                    bp.getCabinClassCode(),
                    new BoardingPassBoardingDetails(
                            bp.getBoardingDetails().getBoardingTime(),
                            bp.getBoardingDetails().getBoardingGroup(),
                            bp.getBoardingDetails().getBoardingGate(),
                            new BoardingPassSeat(
                                    bp.getBoardingDetails().getSeat().getSeatDeckInfo(),
                                    bp.getBoardingDetails().getSeat().getSeatSelected()
                            ),
                            bp.getBoardingDetails().isTsaPrecheck()
                    ),
                    bp.getTicketNumber(),
                    bp.getAirlineUse(),
                    bp.getGeneratedDateTime(),
                    bp.getAdditionalInformation(),
                    bp.getLoungeAccess(),
                    segmentIndex
            ));
        }

        return boardingPassEntity;
    }

    /**
     * Reverses getBoardingPassEntityFromResponse by rebuilding response boarding passes from
     * stored entities. The stored segment index is not passed on, and the booking reference moves
     * to the position after the ticket number in the response constructor.
     */
    public List<BoardingPass> getBoardingPassFromEntity(List<com.quavalor.database.trip.entity.BoardingPass> boardingPassEntities) {
        List<BoardingPass> boardingPasses = new ArrayList<>();
        for (com.quavalor.database.trip.entity.BoardingPass bp : boardingPassEntities) {
            // Nested origin, destination, airline, boarding details and seat objects are rebuilt
            // as new response objects, so the same non-null rule applies to each stored entity.
            boardingPasses.add(new BoardingPass(
                    bp.getPassengerId(),
                    bp.getFlightId(),
                    bp.getQrCodeData(),
                    bp.getTitle(),
                    bp.getFirstName(),
                    bp.getLastName(),
                    bp.getFrequentFlyerInfo(),
                    new FlightSegmentAirport(
                            bp.getOrigin().getAirportCode(),
                            bp.getOrigin().getAirportName(),
                            bp.getOrigin().getAirportTerminal(),
                            bp.getOrigin().getCityName()
                    ),
                    new FlightSegmentAirport(
                            bp.getDestination().getAirportCode(),
                            bp.getDestination().getAirportName(),
                            bp.getDestination().getAirportTerminal(),
                            bp.getDestination().getCityName()
                    ),
                    new OperatingAirline(
                            bp.getOperatingAirline().getAirlineCode(),
                            bp.getOperatingAirline().getAirlineName(),
                            bp.getOperatingAirline().getFlightNumber()
                    ),
                    bp.getAircraftName(),
                    bp.getDepartureDateTime(),
                    bp.getArrivalDateTime(),
                    bp.getEstimatedDepartureDateTime(),
                    bp.getEstimatedArrivalDateTime(),
                    bp.getCabinClassCode(),
                    new BoardingDetails(
                            bp.getBoardingDetails().getBoardingTime(),
                            bp.getBoardingDetails().getBoardingGroup(),
                            bp.getBoardingDetails().getBoardingGate(),
                            new Seat(bp.getBoardingDetails().getSeat().getSeatDeckInfo(), bp.getBoardingDetails().getSeat().getSeatSelected()),
                            bp.getBoardingDetails().getTsaPrecheck()
                    ),
                    bp.getTicketNumber(),
                    bp.getBookingReference(),
                    bp.getAirlineUse(),
                    bp.getGeneratedDateTime(),
                    bp.getAdditionalInformation(),
                    bp.getLoungeAccess()
            ));
        }

        return boardingPasses;
    }


}
