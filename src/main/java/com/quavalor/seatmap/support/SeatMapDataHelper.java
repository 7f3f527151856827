/*
 * Gives the seat selection screens access, per flight id, to the session kept by
 * SeatMapDataProvider: laid-out cells, column count, passenger selections and deck data. The class
 * keeps no state of its own. Each session passenger has a newly chosen seat (seatSelected) and a
 * held seat (seatOccupied). markHeldSeat, run while seat cells are built, fills both from the
 * segment's passenger data, so held seats afterwards read as chosen. Prices come from the
 * passenger's zone legends, matched by the zone of the selected seat. Deck lookups fall back to
 * the main deck "M" or the first deck in the map.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.SeatSelectionSession;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.model.deck.DeckSegment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The seat selection screens' view of the current session held by SeatMapDataProvider: per flight
 * id, the passengers' seats, the laid-out cells and the decks.
 */
public class SeatMapDataHelper {

    /**
     * All session state is read from and written to this provider.
     */
    private final SeatMapDataProvider seatMapDataProvider;
    private final SeatCharacteristicsHelper seatCharacteristicsHelper;
    private final SeatPassengerTransformer seatPassengerTransformer;

    @Inject
    public SeatMapDataHelper(SeatMapDataProvider seatMapDataProvider,
                             SeatCharacteristicsHelper seatCharacteristicsHelper,
                             SeatPassengerTransformer seatPassengerTransformer) {
        this.seatMapDataProvider = seatMapDataProvider;
        this.seatCharacteristicsHelper = seatCharacteristicsHelper;
        this.seatPassengerTransformer = seatPassengerTransformer;
    }

    public SeatSelectedData getSeatSelectedData() {
        return seatMapDataProvider.getSeatSelectedData();
    }

    public List<SeatMapViewModel> getSeatMapViewModels(int flightId) {
        return seatMapDataProvider.getSeatMapViewModels(flightId);
    }

    public int getNumberOfColumns(int flightId) {
        return seatMapDataProvider.getNumberOfColumns(flightId);
    }

    /**
     * Cells and column count are stored together, so a flight's grid and its column count are set
     * in one call.
     */
    public void setPassengerSeatMapData(int flightId, List<SeatMapViewModel> seatMapViewModels, int numberOfColumns) {
        seatMapDataProvider.setSeatMapViewModels(flightId, seatMapViewModels);
        seatMapDataProvider.setNumberOfColumns(flightId, numberOfColumns);
    }

    public Map<Integer, SeatSelectionSession.Passenger> getSelectedPassengerMap(int flightId) {
        return seatMapDataProvider.getSelectedPassengerMap(flightId);
    }

    public SeatNormalViewModel updatePassengerSelection(int flightId, int passengerId, SeatNormalViewModel seatNormalViewModel, boolean isSelected) {
        return seatMapDataProvider.updatePassengerSelection(flightId, passengerId, seatNormalViewModel, isSelected);
    }

    /**
     * A seat counts for a passenger when newly chosen or already held.
     */
    public boolean hasAllPassengersSelectedSeatsInSegment(int flightId) {
        // Either a new choice or a held seat is enough. An empty passenger map returns true.
        for (SeatSelectionSession.Passenger passenger : getSelectedPassengerMap(flightId).values()) {
            if (passenger.getSeatSelected() == null && passenger.getSeatOccupied() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks at the newly chosen seats of every flight of the session.
     */
    public boolean hasAnyPassengerSelectedEmergencyExitSeat() {
        // Only seatSelected is checked, but markHeldSeat also stores a held seat there, so a held
        // exit seat marked on the map counts as well.
        for (SeatMapData.Segment segment : seatMapDataProvider.getSeatMapData().getSegments()) {
            for (SeatSelectionSession.Passenger passenger : getSelectedPassengerMap(segment.getFlight().getFlightId()).values()) {
                if (passenger.getSeatSelected() != null && seatCharacteristicsHelper.isEmergencyExitSeat(passenger.getSeatSelected())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when another passenger of the flight has chosen or holds this seat.
     */
    public boolean isSeatSelectedByOtherPassenger(int flightId, int passengerId, SeatNormalViewModel seatNormalViewModel) {
        for (SeatSelectionSession.Passenger passenger : getSelectedPassengerMap(flightId).values()) {
            // Another passenger's held seat blocks this seat only while that passenger has made no
            // new choice. Once they pick another seat, their held seat is open to others.
            if (passenger.getPassengerId() != passengerId
                    && (isSameSeat(passenger.getSeatSelected(), seatNormalViewModel)
                    || (passenger.getSeatSelected() == null && isSameSeat(passenger.getSeatOccupied(), seatNormalViewModel)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The newly chosen seat, else the held one, else "".
     */
    public String getSeatNumberForPassenger(int flightId, int passengerId) {
        // A passenger id missing from the map gives "".
        SeatSelectionSession.Passenger passenger = getSelectedPassengerMap(flightId).get(passengerId);
        if (passenger == null) {
            return "";
        }
        if (passenger.getSeatSelected() != null) {
            return passenger.getSeatSelected().getSeatNumber();
        }
        if (passenger.getSeatOccupied() != null) {
            return passenger.getSeatOccupied().getSeatNumber();
        }
        return "";
    }

    /**
     * The price of the chosen (or pre-selected held) seat from the passenger's legend, e.g.
     * "SGD 25"; "" when no seat is chosen or the seat is free.
     */
    public String getSeatPriceForPassenger(int flightId, int passengerId) {
        SeatSelectionSession.Passenger passenger = getSelectedPassengerMap(flightId).get(passengerId);
        // Only a selected seat is priced, and only when the passenger has legends.
        if (passenger == null || passenger.getSeatSelected() == null || passenger.getSeatPriceLegends() == null) {
            return "";
        }
        for (SeatMapData.SeatPriceLegend legend : passenger.getSeatPriceLegends()) {
            // The first legend whose zone equals the seat's zone decides the price.
            if (legend.getZone().equals(passenger.getSeatSelected().getZone())) {
                // compareTo treats 0.00 as zero, which BigDecimal.equals would not, so any
                // zero-valued amount shows as "".
                if (legend.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                    return "";
                }
                // Trailing zeros are dropped and the plain form is kept. For example, 25.00 gives
                // "SGD 25", 12.50 gives "12.5", and 100 stays "100" rather than "1E+2".
                return legend.getCurrency() + " " + legend.getAmount().stripTrailingZeros().toPlainString();
            }
        }
        return "";
    }

    /**
     * Marks the seat a passenger of this flight already holds: the cell shows the passenger's
     * initials and the session keeps it as that passenger's occupied seat, pre-selected, so the
     * tab prices it and the selection carries every seat held (the old seat detail again those
     * held before).
     */
    public void markHeldSeat(int flightId, SeatNormalViewModel seatNormalViewModel) {
        SeatMapData.Segment segment = getSegment(flightId);
        // With no seat map data or an unknown flight id, the cell is left unmarked.
        if (segment == null) {
            return;
        }
        for (SeatSelectionSession.Passenger passenger : getSelectedPassengerMap(flightId).values()) {
            // Only passengers whose segment data lists a non-empty seat number hold a seat.
            if (!holdsSeatNumber(segment, passenger.getPassengerId())) {
                continue;
            }
            String heldSeat = seatPassengerTransformer.getPassengerPreSelectedSeat(segment.getPassengers(), passenger.getPassengerId());
            // Seat numbers are compared as strings. A held "12A" matches the cell built for row 12
            // column "A".
            if (heldSeat != null && heldSeat.equals(seatNormalViewModel.getSeatNumber())) {
                seatNormalViewModel.setPassengerInitial(seatPassengerTransformer.getSeatSelectedInitials(passenger));
                seatNormalViewModel.setSelected(true);
                // Storing the same cell as both occupied and selected lets the seat count as done,
                // priced and taken by this passenger.
                passenger.setSeatOccupied(seatNormalViewModel);
                passenger.setSeatSelected(seatNormalViewModel);
            }
        }
    }

    public DeckSegment getSegmentDeckViewModel(int flightId) {
        return seatMapDataProvider.getAllSegment().getDeckSegment(flightId);
    }

    /**
     * The main deck when the flight has one, else the first deck laid out.
     */
    public DeckData getFirstDataDeckViewModel(int flightId) {
        // "M" is preferred. Otherwise the first entry in the map's iteration order is used, or
        // null when there are no decks.
        Map<String, DeckData> decks = getSegmentDeckViewModel(flightId).getDataMap();
        if (decks.containsKey("M")) {
            return decks.get("M");
        }
        return decks.isEmpty() ? null : decks.values().iterator().next();
    }

    public DeckData getDataDeckViewModel(int flightId, String deckName) {
        DeckData deckData = getSegmentDeckViewModel(flightId).getDataMap().get(deckName);
        // An unknown deck name falls back to the main or first deck.
        return deckData != null ? deckData : getFirstDataDeckViewModel(flightId);
    }

    public void saveCurrentDataDeckViewModel(DeckData deckData) {
        seatMapDataProvider.setSetCurrentDataDeckViewModel(deckData);
    }

    public DeckData getCurrentDataDeckViewModel() {
        return seatMapDataProvider.getCurrentDataDeckViewModel();
    }

    /**
     * Fills the deck's legend cell with the passenger's zone prices, as wide as the deck.
     */
    public void updateSeatPriceLegendViewModel(DeckData deckData, List<SeatMapData.SeatPriceLegend> seatPriceLegends, String cabinClass) {
        // A missing deck or a deck without a legend cell leaves nothing to update.
        if (deckData == null || deckData.getSeatPriceLegendViewModel() == null) {
            return;
        }
        SeatPriceLegendViewModel legendViewModel = deckData.getSeatPriceLegendViewModel();
        legendViewModel.setListPriceLegend(seatPriceLegends);
        // The legend spans the deck's full grid width.
        legendViewModel.setTotalColumnSpan(deckData.getTotalGridColumn());
        legendViewModel.setCabinClassCode(cabinClass);
    }

    /**
     * The economy zones for check-in, where seats carry no price: extra legroom, forward zone and
     * standard seats.
     */
    public List<SeatMapData.SeatPriceLegend> generateEconomySeatPriceLegendICE() {
        // The order is fixed as preferred, forward, standard. Empty currency and zero amount make
        // getSeatPriceForPassenger show "" for these zones.
        List<SeatMapData.SeatPriceLegend> legends = new ArrayList<>();
        legends.add(new SeatMapData.SeatPriceLegend(SeatZone.PREFERRED, "", BigDecimal.ZERO));
        legends.add(new SeatMapData.SeatPriceLegend(SeatZone.FORWARD, "", BigDecimal.ZERO));
        legends.add(new SeatMapData.SeatPriceLegend(SeatZone.STANDARD, "", BigDecimal.ZERO));
        return legends;
    }

    /**
     * This is a linear search by flight id. It returns null when no seat map data is loaded or no
     * segment matches.
     */
    private SeatMapData.Segment getSegment(int flightId) {
        SeatMapData seatMapData = seatMapDataProvider.getSeatMapData();
        if (seatMapData == null) {
            return null;
        }
        for (SeatMapData.Segment segment : seatMapData.getSegments()) {
            if (segment.getFlight().getFlightId() == flightId) {
                return segment;
            }
        }
        return null;
    }

    /**
     * This reads the segment's passenger data, not the session passenger. A null or empty seat
     * number means no held seat.
     */
    private boolean holdsSeatNumber(SeatMapData.Segment segment, int passengerId) {
        for (SeatMapData.Passenger passenger : segment.getPassengers()) {
            if (passenger.getPassengerId() == passengerId && passenger.getSeatSelected() != null
                    && passenger.getSeatSelected().getSeatNumber() != null && !passenger.getSeatSelected().getSeatNumber().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private boolean isSameSeat(SeatNormalViewModel seat, SeatNormalViewModel other) {
        // A null seat or seat number never matches; other must not be null.
        return seat != null && seat.getSeatNumber() != null && seat.getSeatNumber().equals(other.getSeatNumber());
    }
}
