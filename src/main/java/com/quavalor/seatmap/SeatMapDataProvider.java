/*
 * Singleton facade that forwards every seat map query and update to a SeatSelectionSessionProvider
 * that it creates on demand. setSeatSelectionSessionProvider must run before any other call,
 * because each forwarding method dereferences the session field and throws NullPointerException
 * while that field is null. clearSession drops the session, and a later
 * setSeatSelectionSessionProvider starts a fresh one from the same transformer and zone helper.
 * Callers that get this scoped instance from the same component share one current session.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckAllSegments;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides seat map data from the current seat selection session.
 */
@Singleton
public class SeatMapDataProvider {

    private final SeatPassengerTransformer seatPassengerTransformer;

    private final SeatZoneTypeHelper seatZoneTypeHelper;

    /**
     * Null until setSeatSelectionSessionProvider runs, and null again after clearSession. It is
     * not final because a new session replaces it.
     */
    private SeatSelectionSessionProvider seatSelectionSessionProvider;

    @Inject
    SeatMapDataProvider(SeatPassengerTransformer seatPassengerTransformer, SeatZoneTypeHelper seatZoneTypeHelper) {
        this.seatPassengerTransformer = seatPassengerTransformer;
        this.seatZoneTypeHelper = seatZoneTypeHelper;
    }

    /**
     * Initialize Session provider for seat selection.
     * */
    public void setSeatSelectionSessionProvider() {
        // Replaces any existing session, so the previous session's saved data and selections can
        // no longer be reached through this provider.
        seatSelectionSessionProvider = new SeatSelectionSessionProvider(seatPassengerTransformer, seatZoneTypeHelper);
    }

    public SeatMapData getSeatMapData() {
        return seatSelectionSessionProvider.getSeatMapData();
    }

    public void saveSeatMapData(SeatMapData seatMapData) {
        seatSelectionSessionProvider.saveSeatMapData(seatMapData);
    }

    public SeatSelectedData getSeatSelectedData() {
        return seatSelectionSessionProvider.getSeatSelectedData();
    }

    /**
     * Returns the session's result unchanged; the session interprets the two indices.
     */
    public SeatNormalViewModel updatePassengerSelection(int segmentIndex, int passengerIndex, SeatNormalViewModel selectedSeatViewModel, boolean isSelected) {
        return seatSelectionSessionProvider.updatePassengerSelection(segmentIndex, passengerIndex, selectedSeatViewModel, isSelected);
    }

    public Map<Integer, SeatSelectionSession.Passenger> getSelectedPassengerMap(int currentSegmentIndex) {
        return seatSelectionSessionProvider.getSelectedPassengerMap(currentSegmentIndex);
    }

    public void setSeatMapViewModels(int currentSegmentIndex, List<SeatMapViewModel> seatMapViewModels) {
        seatSelectionSessionProvider.setSeatMapViewModels(currentSegmentIndex, seatMapViewModels);
    }

    public List<SeatMapViewModel> getSeatMapViewModels(int currentSegmentIndex) {
        return seatSelectionSessionProvider.getSeatMapViewModels(currentSegmentIndex);
    }

    public void setNumberOfColumns(int currentSegmentIndex, int numberOfColumns) {
        seatSelectionSessionProvider.setNumberOfColumns(currentSegmentIndex, numberOfColumns);
    }

    public int getNumberOfColumns(int currentSegmentIndex) {
        return seatSelectionSessionProvider.getNumberOfColumns(currentSegmentIndex);
    }

    public DeckAllSegments getAllSegment() {
        return seatSelectionSessionProvider.getDeckAllSegments();
    }

    public DeckData getCurrentDataDeckViewModel() {
        return seatSelectionSessionProvider.getCurrentDeckData();
    }

    public void setSetCurrentDataDeckViewModel(DeckData viewModel) {
        seatSelectionSessionProvider.setCurrentDeckData(viewModel);
    }

    /**
     * After this call, every forwarding method throws until setSeatSelectionSessionProvider runs
     * again.
     */
    public void clearSession() {
        seatSelectionSessionProvider = null;
    }
}
