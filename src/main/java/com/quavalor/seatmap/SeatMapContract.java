/*
 * Declares the two sides of one passenger's seat map page. The presenter is given its view through
 * setView and takes the segment, passenger and seat being picked, along with deck changes. The
 * view shows decks, warnings, errors and the loading spinner, and passes a chosen seat on through
 * callSeatSelectedListener.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckData;

/**
 * Pairs the seat map page of one passenger with its presenter.
 */
public class SeatMapContract {

    public interface Presenter {

        void setView(SeatMapContract.View view);

        void setSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel);

        void removeSeatSelectedData(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel);

        void checkSeatType(SeatNormalViewModel seatNormalViewModel);

        void updateSeatPriceLegendForPassenger(int passengerIndex, SeatMapData.Segment segment);

        void refreshDataDeck(SeatMapData.Segment segment, String deckName, SeatMapData.Passenger passenger);

        void initializeFirstDataDeck(SeatMapData.Segment segment, SeatMapData.Passenger passenger);

        void onSeatSelectionCallback(SeatMapData.Segment segment, SeatMapData.Passenger passenger, SeatNormalViewModel seatNormalViewModel);
    }

    public interface View {

        void hideLoadingSpinner();

        void showLoadingSpinner();

        void showError(String message);

        void refreshPassengerInitials(SeatNormalViewModel viewModel);

        /**
         * Both arguments are Android resource ids for the dialog's title and message text.
         */
        void showWarningDialog(int titleResId, int messageResId);

        /**
         * Takes the whole DeckData of a deck (its cells, grid width and price legend) to redraw.
         */
        void refreshDataDeck(DeckData viewModel);

        void callSeatSelectedListener(String selectedSeatNumber, String selectedSeatName);

        boolean isCheckInSummaryFlow();
    }
}
