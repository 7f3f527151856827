package com.quavalor.database.trip;

import com.quavalor.database.trip.entity.BoardingPass;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.database.trip.entity.Trip;
import com.quavalor.database.trip.entity.TripDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the local trip tables in step through TripDaoService. A trip's details span several tables
 * keyed by booking reference, so writes and deletes touch each of them in turn.
 */
public class TripRepository {

    private final TripDaoService tripDaoService;

    @Inject
    public TripRepository(TripDaoService tripDaoService) {
        this.tripDaoService = tripDaoService;
    }

    /**
     * Replaces the whole trip list, then drops cached details for every booking reference not in
     * tripList. An empty list therefore clears all cached trip details as well.
     */
    public void updateTrips(List<Trip> tripList) {
        tripDaoService.deleteAllTrips();
        tripDaoService.insertAllTrips(tripList);

        cleanTripCache(tripList);
    }

    public List<Trip> getAllTrips() {
        return tripDaoService.getAllTrips();
    }

    /**
     * Deletes the trip-list row first, then every detail row for that booking reference.
     */
    public void deleteTrip(String bookingRef) {
        tripDaoService.deleteTrip(bookingRef);

        removeTrip(bookingRef);
    }

    public void insertOrUpdateTripDetails(TripDetails tripDetails) {

        // insert trip details root value
        tripDaoService.insertTripDetails(tripDetails);

        // insert manage booking obj
        tripDaoService.insertTripDetailsManageBooking(tripDetails.getManageBooking());

        // clear the booking's old segments, passengers and forecast days, so none left out of these
        // details stays
        tripDaoService.deleteSegments(tripDetails.getBookingReference());
        tripDaoService.deletePassengers(tripDetails.getBookingReference());
        tripDaoService.deleteSegmentPassengers(tripDetails.getBookingReference());
        tripDaoService.deleteNextWeekWeatherForecast(tripDetails.getBookingReference());

        // insert segment list
        tripDaoService.insertSegments(tripDetails.getSegments());

        // getSegments() must be non-null, or iterating it throws NullPointerException. Passenger
        // lists are passed as they are, while exchange rate, weather and forecast are optional and
        // skipped when null.
        for (Segment s : tripDetails.getSegments()) {
            // insert non-checkin passenger list
            tripDaoService.insertPassengers(s.getPassengers());

            // insert check-in passenger list
            tripDaoService.insertSegmentPassengers(s.getCheckInPassengers());

            // insert exchange rate obj
            if (s.getExchangeRate() != null) {
                tripDaoService.insertExchangeRate(s.getExchangeRate());
            }

            // insert current weather conditions obj
            if (s.getCurrentWeatherConditions() != null) {
                tripDaoService.insertCurrentWeatherConditions(s.getCurrentWeatherConditions());
            }

            // insert forecast list
            if (s.getNextWeekWeatherForecast() != null) {
                tripDaoService.insertNextWeekWeatherForecast(s.getNextWeekWeatherForecast());
            }

        }

    }

    /**
     * Rebuilds the object graph from separate tables and returns null when no root row exists for
     * bookingReference. Child rows are looked up by the pair of booking reference and segment id.
     */
    public TripDetails getTripDetails(String bookingReference) {

        TripDetails tripDetails = tripDaoService.getTripDetails(bookingReference);

        if (tripDetails != null) {
            // get manage booking
            tripDetails.setManageBooking(tripDaoService.getTripDetailsManageBooking(bookingReference));

            // get segment list
            List<Segment> segmentList = tripDaoService.getSegments(bookingReference);

            // Runs five DAO queries per segment, so three segments cost fifteen lookups on top of
            // the root, manage-booking and segment queries.
            for (Segment segment : segmentList) {
                // get non-checkin passenger list
                segment.setPassengers(tripDaoService.getPassengers(bookingReference, segment.getSegmentId()));
                // get check-in passenger list
                segment.setCheckInPassengers(tripDaoService.getSegmentPassenger(bookingReference, segment.getSegmentId()));
                // get exchange rate
                segment.setExchangeRate(tripDaoService.getExchangeRate(bookingReference, segment.getSegmentId()));
                // get current weather conditions
                segment.setCurrentWeatherConditions(tripDaoService.getCurrentWeatherConditions(bookingReference, segment.getSegmentId()));
                // get next week weather forecast
                segment.setNextWeekWeatherForecast(tripDaoService.getNextWeekWeatherForecast(bookingReference, segment.getSegmentId()));
            }
            tripDetails.setSegments(segmentList);
        }
        return tripDetails;
    }

    public void deleteAllTripDetails() {
        tripDaoService.deleteAllTripDetails();
        tripDaoService.deleteAllManageBooking();

        tripDaoService.deleteAllSegment();

        tripDaoService.deleteAllPassengers();
        tripDaoService.deleteAllPassenger();

        tripDaoService.deleteAllBoardingPass();
    }

    /**
     * Only passes stored under bookingReference and segmentIndex are cleared, and each new pass is
     * written under its own key fields. An empty list leaves that segment with no passes.
     */
    public void insertOrUpdateBoardingPass(String bookingReference, List<BoardingPass> boardingPasses, int segmentIndex) {
        // clear existing set of boarding passes
        tripDaoService.deleteBoardingPassesForSegment(bookingReference, segmentIndex);

        // insert with new set of boarding passes
        for (BoardingPass p : boardingPasses) {
            tripDaoService.insertBoardingPass(p);
        }
    }

    public List<BoardingPass> getBoardingPasses(String bookingReference, int segmentIndex) {
        return tripDaoService.getBoardingPasses(bookingReference, segmentIndex);
    }

    /**
     * Deleting before inserting keeps at most one last-updated row.
     */
    public void insertOrUpdateLastUpdatedTime(String lastUpdatedTime) {
        // clear existing last updated
        tripDaoService.deleteTripListLastUpdatedTime();
        tripDaoService.insertTripListLastUpdatedTime(new MyTripsUpdatedTime(lastUpdatedTime, false));
    }

    /**
     * Returns null when no timestamp has been stored.
     */
    public MyTripsUpdatedTime getMyTripsLastUpdatedTime() {
        MyTripsUpdatedTime myTripsUpdatedTime = tripDaoService.getMyTripsLastUpdatedTime();
        if (myTripsUpdatedTime != null) {
            return myTripsUpdatedTime;
        }
        return null;
    }

    public void updateForceRefreshFlag(boolean forceRefresh) {
        tripDaoService.updateForceRefreshFlag(forceRefresh);
    }

    public void updateRefreshFlag(boolean forceRefresh, String bookingReference) {
        tripDaoService.updateRefreshFlag(forceRefresh, bookingReference);
    }

    /**
     * Takes the tripList argument, not the table, as the set of current booking references.
     * contains() is a linear scan, so 20 cached against 10 latest costs up to 200 string
     * comparisons. Duplicates in tripList are harmless.
     */
    private void cleanTripCache(List<Trip> tripList) {
        // retrieve list of latest trips from the trip list
        List<String> latestListOfBookingReferences = new ArrayList<>();
        for (Trip trip : tripList) {
            latestListOfBookingReferences.add(trip.getBookingReference());
        }

        // retrieve list of all cached booking references
        List<String> allPreviouslyCachedBookingReferences = tripDaoService.getAllBookingReferencesFromTripDetails();

        // use latest list of booking references to check against all cached booking references
        // any cached booking reference which is not found within the latest trip list should be removed
        for (String s : allPreviouslyCachedBookingReferences) {
            if (!latestListOfBookingReferences.contains(s)) {
                removeTrip(s);
            }
        }
    }

    /**
     * Shared by deleteTrip and cleanTripCache, so both clear the same set of detail tables.
     */
    private void removeTrip(String bookingReference) {
        // remove only matched records with the specific booking reference
        tripDaoService.deleteTripDetails(bookingReference);
        tripDaoService.deleteTripDetailsManageBooking(bookingReference);

        tripDaoService.deleteSegments(bookingReference);

        tripDaoService.deletePassengers(bookingReference);
        tripDaoService.deleteSegmentPassengers(bookingReference);

        tripDaoService.deleteBoardingPasses(bookingReference);
    }
}
