package com.quavalor.parallel.faredeals.faredetails.passengerselection;

/**
 * Passenger count step of a fare deal: the total must lie between the deal's minimum and the
 * cabin's maximum before the flight search starts.
 */
public interface FareDetailsPassengerSelectionContract {

    interface View {
        void proceed();

        void showError();
    }

    interface Presenter {
        void setView(View view);

        void setCabinClassCode(String cabinClassCode);

        void setMinimumPassenger(int numberOfMinimumPassenger);

        void clicksOnNext(int numberOfAdult, int numberOfChild, int numberOfInfant);
    }
}
