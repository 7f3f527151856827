/*
 * Runs the seat map page for one passenger on one flight segment, working against a view and
 * SeatMapDataHelper, which stores the current deck and the passengers' selections. Deck loading
 * first saves the chosen deck as current, then applies a price legend to that deck, then hands the
 * deck to the view. A seat tap goes through onSeatSelectionCallback. If no other passenger holds
 * the seat, it flips the seat's selected flag and records or removes the selection. A new
 * selection may also raise a warning dialog. The presenter then reports the passenger's seat
 * number and zone to the view. setView must be called before any method that reaches the view.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.support.SeatCharacteristicsHelper;
import com.quavalor.seatmap.support.SeatMapDataHelper;

import java.util.List;

import javax.inject.Inject;

public class SeatMapPresenter implements SeatMapContract.Presenter {

    /**
     * Null until setView runs. Every public method, including the legend updates through
     * isCheckInSummaryFlow, dereferences it.
     */
    private SeatMapContract.View view;
    private final SeatCharacteristicsHelper seatCharacteristicsHelper;
    private final SeatMapDataHelper seatMapDataHelper;

    @Inject
    SeatMapPresenter(SeatCharacteristicsHelper seatCharacteristicsHelper,
                     SeatMapDataHelper seatMapDataHelper) {
        this.seatCharacteristicsHelper = seatCharacteristicsHelper;
        this.seatMapDataHelper = seatMapDataHelper;
    }

    @Override
    public void setView(SeatMapContract.View view) {
        this.view = view;
    }

    @Override
    public void setSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel) {
        // The helper's returned view model replaces the local parameter and is what the view shows
        // initials for. The caller's own reference is not changed.
        seatNormalViewModel = seatMapDataHelper.updatePassengerSelection(segment.getFlight().getFlightId(), passenger.getPassengerId(), seatNormalViewModel, true);
        view.refreshPassengerInitials(seatNormalViewModel);
    }

    @Override
    public void removeSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel) {
        seatMapDataHelper.updatePassengerSelection(segment.getFlight().getFlightId(), passenger.getPassengerId(),seatNormalViewModel, false);
        // Passing null tells the view there is no selected seat to show initials for.
        view.refreshPassengerInitials(null);
    }

    @Override
    public void checkSeatType(SeatNormalViewModel seatNormalViewModel) {

        // The combined cases are tested before the single ones, and else-if stops at the first
        // match. A seat matching several tests therefore gets only the first matching dialog, and
        // reordering changes which dialog appears. A seat matching none shows nothing.
        if (seatCharacteristicsHelper.isWindowlessBubbleAndEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_windowless_and_bubble_and_emergency_seat_popup_title,
                    R.string.seat_selection_windowless_and_bubble_and_emergency_seat_popup_message);
        } else if (seatCharacteristicsHelper.isBubbleAndEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_bubble_and_emergency_seat_popup_title,
                    R.string.seat_selection_bubble_and_emergency_seat_popup_message);
        } else if (seatCharacteristicsHelper.isWindowlessAndEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_windowless_and_emergency_seat_popup_title,
                    R.string.seat_selection_windowless_and_emergency_seat_popup_message);
        } else if (seatCharacteristicsHelper.isEmergencyExitSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_emergency_exit_row_seat_popup_title,
                    R.string.seat_selection_emergency_exit_row_seat_popup_message);
        } else if (seatCharacteristicsHelper.isBassinetSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_bassinet_seat_popup_title,
                    R.string.seat_selection_bassinet_seat_popup_message);
        } else if (seatCharacteristicsHelper.isWindowlessSeat(seatNormalViewModel)) {
            view.showWarningDialog(R.string.seat_selection_windowless_seat_popup_title,
                    R.string.seat_selection_windowless_seat_popup_message);
        }

    }

    @Override
    public void updateSeatPriceLegendForPassenger(int passengerIndex, SeatMapData.Segment segment) {

        // passengerIndex must be a valid index into the segment's passengers, or get throws.
        List<SeatMapData.SeatPriceLegend> seatPriceLegend = segment.getPassengers().get(passengerIndex).getSeatPriceLegend();
        updateSeatPriceLegendViewModel(segment.getFlight().getCabinClass(), seatPriceLegend);
    }

    @Override
    public void refreshDataDeck(SeatMapData.Segment segment, String deckName, SeatMapData.Passenger passenger) {
        List<SeatMapData.SeatPriceLegend> seatPriceLegend = passenger.getSeatPriceLegend();
        String cabinClass = segment.getFlight().getCabinClass();
        int flightId = segment.getFlight().getFlightId();

        // saveCurrentDataDeckViewModel must run before the legend update, because
        // updateSeatPriceLegendViewModel reads the deck back through getCurrentDataDeckViewModel.
        DeckData deckData = seatMapDataHelper.getDataDeckViewModel(flightId, deckName);
        seatMapDataHelper.saveCurrentDataDeckViewModel(deckData);

        updateSeatPriceLegendViewModel(cabinClass, seatPriceLegend);
        view.refreshDataDeck(deckData);
    }

    @Override
    public void initializeFirstDataDeck(SeatMapData.Segment segment, SeatMapData.Passenger passenger) {
        List<SeatMapData.SeatPriceLegend> seatPriceLegend = passenger.getSeatPriceLegend();
        String cabinClass = segment.getFlight().getCabinClass();
        int flightId = segment.getFlight().getFlightId();

        // Same order as refreshDataDeck, except that the deck is the flight's first one rather
        // than one looked up by name.
        DeckData deckData = seatMapDataHelper.getFirstDataDeckViewModel(flightId);
        seatMapDataHelper.saveCurrentDataDeckViewModel(deckData);

        updateSeatPriceLegendViewModel(cabinClass, seatPriceLegend);
        view.refreshDataDeck(deckData);
    }

    private void updateSeatPriceLegendViewModel(String cabinClass, List<SeatMapData.SeatPriceLegend> seatPriceLegend) {

        // The substitution applies only in the check-in summary flow with cabin "Y". For example,
        // check-in summary with "Y" uses the helper's economy legend, while cabin "J", or any
        // cabin outside that flow, uses the passenger's list. When the flag is true, cabinClass
        // must be non-null for equals.
        List<SeatMapData.SeatPriceLegend> seatPriceLegendChecked = view.isCheckInSummaryFlow() && cabinClass.equals("Y") ? seatMapDataHelper.generateEconomySeatPriceLegendICE() : seatPriceLegend;

        seatMapDataHelper.updateSeatPriceLegendViewModel(seatMapDataHelper.getCurrentDataDeckViewModel(), seatPriceLegendChecked, cabinClass);
    }


    @Override
    public void onSeatSelectionCallback(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel) {
        // A seat held by another passenger is ignored entirely: the seat is not toggled and the
        // listener is not called.
        if (!seatMapDataHelper.isSeatSelectedByOtherPassenger(segment.getFlight().getFlightId(), passenger.getPassengerId(), seatNormalViewModel)) {

            // true means the tap selected the seat; false means it deselected a seat this
            // passenger had selected.
            if (setSelectedSeat(seatNormalViewModel)) {
                setSeatSelectedData(segment, passenger, seatNormalViewModel);
                checkSeatType(seatNormalViewModel);
            } else {
                removeSeatSelectedData(segment, passenger, seatNormalViewModel);
            }

            // The seat number is read back after the helper is updated, so the view receives the
            // passenger's state after this tap.
            String seatNumber = seatMapDataHelper.getSeatNumberForPassenger(segment.getFlight().getFlightId(),
                    passenger.getPassengerId());
            view.callSeatSelectedListener(seatNumber, seatNormalViewModel.getZone());
        }
    }

    /**
     * Flips the flag and returns the new value. For example, an unselected seat becomes selected
     * and the method returns true.
     */
    private boolean setSelectedSeat(SeatNormalViewModel viewModel) {
        viewModel.setSelected(!viewModel.isSelected());
        return viewModel.isSelected();
    }
}
