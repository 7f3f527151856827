/*
 * Holds the seat-selection state for one seat map, with one SeatSelectionSession per flight id.
 * saveSeatMapData must run first: it stores the SeatMapData and builds a session for each segment.
 * The other flight-id methods look sessions up in that map and fail with a NullPointerException
 * for an id it lacks. updatePassengerSelection moves a passenger's initials and chosen seat
 * between SeatNormalViewModel objects, and getSeatSelectedData turns the sessions back into
 * SeatSelectedData priced from each passenger's legends. Deck data is kept alongside and is never
 * reset by saveSeatMapData.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckAllSegments;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeatSelectionSessionProvider {
    /**
     * Keyed by flight id; entries are created only in saveSeatMapData, from the segments of the
     * stored seatMapData.
     */
    private Map<Integer, SeatSelectionSession> seatSelectionSessionMap = new HashMap<>();
    /**
     * Final and created once, so it lives for the whole provider and survives every
     * saveSeatMapData call.
     */
    private final DeckAllSegments deckAllSegments = new DeckAllSegments();
    /**
     * Stays null until setCurrentDeckData is called; nothing here sets it on its own.
     */
    private DeckData currentDeckData = null;
    private SeatMapData seatMapData;
    private SeatPassengerTransformer seatPassengerTransformer;
    private SeatZoneTypeHelper seatZoneTypeHelper;

    SeatSelectionSessionProvider(SeatPassengerTransformer seatPassengerTransformer, SeatZoneTypeHelper seatZoneTypeHelper) {
        this.seatPassengerTransformer = seatPassengerTransformer;
        this.seatZoneTypeHelper = seatZoneTypeHelper;
    }

    public SeatMapData getSeatMapData() {
        return seatMapData;
    }

    /**
     * Each segment's passengers start a fresh session with no seat chosen, replacing any session
     * already held for that flight id. The map is cleared first, so flight ids missing from the
     * new data keep no session.
     */
    public void saveSeatMapData(SeatMapData seatMapData) {
        this.seatMapData = seatMapData;
        seatSelectionSessionMap.clear();
        // If two segments share a flight id, the later segment's session overwrites the earlier
        // one.
        for (SeatMapData.Segment segment : seatMapData.getSegments()) {
            int flightId = segment.getFlight().getFlightId();
            SeatSelectionSession seatSelectionSession = initializePassenger(segment.getPassengers());
            seatSelectionSessionMap.put(flightId, seatSelectionSession);
        }
    }

    /**
     * Segments come out in HashMap iteration order of the session map, not in the order of the
     * seat map's segments.
     */
    public SeatSelectedData getSeatSelectedData() {
        List<SeatSelectedData.Segment> segments = new ArrayList<>();
        for (Map.Entry<Integer, SeatSelectionSession> entry : seatSelectionSessionMap.entrySet()) {
            int flightId = entry.getKey();
            Collection<SeatSelectionSession.Passenger> passengers = entry.getValue().getPassengers().values();
            List<SeatSelectedData.Passenger> seatSelectedPassengers = new ArrayList<>();
            List<SeatSelectedData.Passenger> occupiedSeatPassengers = new ArrayList<>();
            for (SeatSelectionSession.Passenger passenger : passengers) {
                // A passenger with both a chosen and an occupied seat appears in both lists for
                // the segment.
                if (passenger.getSeatSelected() != null) {
                    String zone = passenger.getSeatSelected().getZone();
                    List<SeatMapData.SeatPriceLegend> seatPriceLegends = passenger.getSeatPriceLegends();
                    // Built the same way as the occupied-seat entry below except for the ninth
                    // argument, false here and true there. If the zone has no matching legend, the
                    // amount is BigDecimal.ZERO and the currency is empty.
                    SeatSelectedData.Passenger seatSelectedPassenger = new SeatSelectedData.Passenger(
                            passenger.getPassengerId(),
                            passenger.getCheckInFlightId(),
                            passenger.getFirstName(),
                            passenger.getLastName(),
                            passenger.getTitle(),
                            passenger.getSeatSelected().getSeatNumber(),
                            getSeatAmount(zone, seatPriceLegends),
                            getSeatCurrency(zone, seatPriceLegends),
                            false,
                            passenger.getSeatSelected().isBassinet(),
                            seatZoneTypeHelper.isPreferredSeat(zone),
                            seatZoneTypeHelper.isStandard(zone),
                            seatZoneTypeHelper.isForward(zone));
                    seatSelectedPassengers.add(seatSelectedPassenger);
                }
                if (passenger.getSeatOccupied() != null) {
                    List<SeatMapData.SeatPriceLegend> seatPriceLegends = passenger.getSeatPriceLegends();
                    String zone = passenger.getSeatOccupied().getZone();
                    SeatSelectedData.Passenger occupiedSeatPassenger = new SeatSelectedData.Passenger(
                            passenger.getPassengerId(),
                            passenger.getCheckInFlightId(),
                            passenger.getFirstName(),
                            passenger.getLastName(),
                            passenger.getTitle(),
                            passenger.getSeatOccupied().getSeatNumber(),
                            getSeatAmount(zone, seatPriceLegends),
                            getSeatCurrency(zone, seatPriceLegends),
                            true,
                            passenger.getSeatOccupied().isBassinet(),
                            seatZoneTypeHelper.isPreferredSeat(zone),
                            seatZoneTypeHelper.isStandard(zone),
                            seatZoneTypeHelper.isForward(zone));
                    occupiedSeatPassengers.add(occupiedSeatPassenger);
                }
            }

            // Segments where no passenger has either a chosen or an occupied seat are left out of
            // the result.
            if (!seatSelectedPassengers.isEmpty() || !occupiedSeatPassengers.isEmpty()) {
                // The fifth argument is true only when the segment has occupied seats but no
                // chosen ones. Empty lists become null details. getSeatMapSegment does not throw
                // here, because every session key came from these same segments.
                SeatSelectedData.Segment segment = new SeatSelectedData.Segment(
                        getSeatMapSegment(flightId).getFlight().getOrigin().getAirportCode(),
                        getSeatMapSegment(flightId).getFlight().getDestination().getAirportCode(),
                        flightId,
                        getSeatMapSegment(flightId).getFlight().getDepartureDateTime(),
                        seatSelectedPassengers.isEmpty() && !occupiedSeatPassengers.isEmpty(),
                        seatSelectedPassengers.isEmpty() ? null : new SeatSelectedData.SeatDetail(seatSelectedPassengers),
                        occupiedSeatPassengers.isEmpty() ? null : new SeatSelectedData.SeatDetail(occupiedSeatPassengers));
                segments.add(segment);
            }
        }

        // Throws a NullPointerException if saveSeatMapData was never called, since seatMapData is
        // still null.
        return new SeatSelectedData(seatMapData.getBookingReference(), segments);
    }

    /**
     * Returns the view model the passenger had chosen before, so the caller can redraw it. The
     * result is null when there was none and always null on deselect. Example: a passenger on seat
     * A selects B, so A loses its initials and its selected flag, B gets the initials, and A is
     * returned.
     */
    public SeatNormalViewModel updatePassengerSelection(final int flightId,
                                                        final int passengerId,
                                                        final SeatNormalViewModel seatNormalViewModel,
                                                        final boolean selected) {

        SeatNormalViewModel previousSeatSelected = null;
        // An unknown flightId throws inside getSelectedPassengerMap, and an unknown passengerId
        // yields null, which then throws on first use.
        SeatSelectionSession.Passenger passenger = getSelectedPassengerMap(flightId).get(passengerId);
        if (selected) {
            if (passenger.getSeatSelected() != null) {
                previousSeatSelected = passenger.getSeatSelected();
                passenger.getSeatSelected().setPassengerInitial("");
                passenger.getSeatSelected().setSelected(false);
            }
            if (passenger.getSeatOccupied() != null) {
                // While a new seat is chosen, the initials on the passenger's occupied seat are
                // hidden so they show on only one seat.
                passenger.getSeatOccupied().setHideInitialName(true);
            }
            seatNormalViewModel.setPassengerInitial(seatPassengerTransformer.getSeatSelectedInitials(passenger));
            // The passed view model's own selected flag is not set to true here.
            passenger.setSeatSelected(seatNormalViewModel);
        } else {
            // On deselect, the occupied seat gets its initials back and shows them again.
            if (passenger.getSeatOccupied() != null) {
                passenger.getSeatOccupied().setPassengerInitial(seatPassengerTransformer.getSeatSelectedInitials(passenger));
                passenger.getSeatOccupied().setHideInitialName(false);
            }
            seatNormalViewModel.setPassengerInitial("");
            passenger.setSeatSelected(null);
        }

        return previousSeatSelected;
    }

    /**
     * Throws a NullPointerException when no session exists for the key, as the per-flight
     * accessors below do.
     */
    public Map<Integer, SeatSelectionSession.Passenger> getSelectedPassengerMap(int key) {
        return seatSelectionSessionMap.get(key).getPassengers();
    }

    public void setSeatMapViewModels(int flightId, List<SeatMapViewModel> seatMapViewModels) {
        seatSelectionSessionMap.get(flightId).setSeatMapViewModels(seatMapViewModels);
    }

    public List<SeatMapViewModel> getSeatMapViewModels(int flightId) {
        return seatSelectionSessionMap.get(flightId).getSeatMapViewModels();
    }

    public void setNumberOfColumns(int flightId, int numberOfColumns) {
        seatSelectionSessionMap.get(flightId).setNumberOfColumns(numberOfColumns);
    }

    public int getNumberOfColumns(int flightId) {
        return seatSelectionSessionMap.get(flightId).getNumberOfColumns();
    }

    public DeckAllSegments getDeckAllSegments() {
        return deckAllSegments;
    }

    public DeckData getCurrentDeckData() {
        return currentDeckData;
    }

    public void setCurrentDeckData(DeckData deckData) {
        this.currentDeckData = deckData;
    }

    /**
     * Linear scan returning the first segment with this flight id; throws IllegalArgumentException
     * when none matches.
     */
    private SeatMapData.Segment getSeatMapSegment(int flightId) {
        for (SeatMapData.Segment segment : seatMapData.getSegments()) {
            if (segment.getFlight().getFlightId() == flightId) {
                return segment;
            }
        }
        throw new IllegalArgumentException("No segment available");
    }

    /**
     * Returns the currency of the first legend whose zone equals the given zone, or an empty
     * string when the list is null or nothing matches.
     */
    private String getSeatCurrency(String zone, List<SeatMapData.SeatPriceLegend> seatPriceLegends) {
        if (seatPriceLegends == null) {
            return "";
        }
        for (SeatMapData.SeatPriceLegend seatPriceLegend : seatPriceLegends) {
            if (seatPriceLegend.getZone().equals(zone)) {
                return seatPriceLegend.getCurrency();
            }
        }
        return "";
    }

    /**
     * Same lookup as getSeatCurrency, but yields the amount, with BigDecimal.ZERO as the fallback
     * for a null list or no match.
     */
    private BigDecimal getSeatAmount(String zone, List<SeatMapData.SeatPriceLegend> seatPriceLegends) {
        if (seatPriceLegends == null) {
            return BigDecimal.ZERO;
        }
        for (SeatMapData.SeatPriceLegend seatPriceLegend : seatPriceLegends) {
            if (seatPriceLegend.getZone().equals(zone)) {
                return seatPriceLegend.getAmount();
            }
        }
        return BigDecimal.ZERO;
    }

    private SeatSelectionSession initializePassenger(List<SeatMapData.Passenger> passengers) {
        return new SeatSelectionSession(passengers(passengers), null, 0);
    }

    /**
     * Passengers are keyed by passenger id, so a repeated id keeps only the last entry. Each
     * starts with the seat price legend from the seat map and null for the last three values.
     */
    private Map<Integer, SeatSelectionSession.Passenger> passengers(List<SeatMapData.Passenger> passengers) {
        Map<Integer, SeatSelectionSession.Passenger> passengerMap = new HashMap<>();
        for (SeatMapData.Passenger p : passengers) {
            passengerMap.put(p.getPassengerId(), new SeatSelectionSession.Passenger(p.getPassengerId(),
                    p.getCheckInFlightId(), p.getFirstName(), p.getLastName(), p.getTitle(), p.getSeatPriceLegend(),
                    null, null, null));
        }
        return passengerMap;
    }
}
