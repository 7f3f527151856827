/*
 * Declares the two sides of the seat selection screen. The presenter takes segment or whole seat
 * map data, with page and passenger indexes and seat strings, and drives the view through the
 * view's setter and show methods. The view in turn reports taps on done and next flight, and tells
 * the presenter which flow it is in. The presenter holds its view through setView.
 */
package com.quavalor.seatmap;

public class SeatSelectionContract {

    public interface Presenter {

        void setView(SeatSelectionContract.View view);

        void initData(SeatMapData.Segment segment, boolean isAlreadySelected);

        void setTitle(SeatMapData.Segment segment);

        void setBanner(SeatMapData.Segment segment);

        void setTabHeight(SeatMapData.Segment segment);

        void setTabInfo(SeatMapData.Segment segment, String seatNumber);

        /**
         * passengerIndex selects the passenger whose seat number and price are shown.
         */
        void setSelectedSeatNumberAndPrice(SeatMapData.Segment segment, int passengerIndex, String seatNumber, String seatPrice);

        void setBottomButton(int pageIndex, SeatMapData seatMapData);

        void setToolbarButton(int pageIndex);

        void terminateSeatSelection(SeatMapData.Segment segment);

        void nextFlight(SeatMapData seatMapData, int pageIndex);

        void onBottomButtonClicked(SeatMapData seatMapData, int pageIndex);
    }

    public interface View {

        void resetDefaultHeightTabLayout();

        /**
         * Receives a count rather than a list; the pages are built elsewhere from that number.
         */
        void setupViewPager(int numberOfPassengers);

        void setToolbarTitle(String firstLine, String secondLine);

        void setBannerBackground(int id);

        void setOperatingCarrierName(String text);

        void setAircraftType(String text);

        void setMarketingCarrierNumber(String text);

        void setOperatingCarrierLogo(int id);

        void setBannerCabinClass(int id);

        void showSeatNumberAtPosition(int position, String seatNumber);

        /**
         * The arguments are in the order value then position, unlike showSeatNumberAtPosition,
         * which takes position first. Callers must keep the two orders straight.
         */
        void showSeatPrice(String seatPrice, int position);

        void showPassengerNameAtPosition(int position, String passengerName, boolean showNamePopUp);

        void showLeaveConfirmationDialog();

        void showToolbarCloseButton(boolean show);

        void showDoneButton();

        void showEmergencyExitWarningPage();

        void onDoneClicked(SeatSelectedData seatSelectedData);

        void onNextFlightClicked(int pageIndex);

        void showConfirmationDialog();

        /**
         * Lets the presenter branch on the flow without keeping the flag itself.
         */
        boolean isCheckInSummaryFlow();

    }
}
