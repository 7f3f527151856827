/*
 * Pairs the presenter and view interfaces for passenger selection. The presenter receives the
 * view, a redemption flag and a stream of cabin class codes. It drives the view by setting a
 * passenger limit, resetting counts and disabling infants.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import io.reactivex.Observable;

public class PassengerSelectionContract {
    public interface Presenter {
        void setView(View view);
        void updatePaxSelection(boolean isRedeemFlight);
        void setCabinClassListener(boolean isRedeemFlight, Observable<String> cabinClassSelections);
        void onViewPaused();
    }

    public interface View {

        void setMaxNumberOfPassengers(int maxNumberOfPassengers);
        void resetPassengerCount();
        void disableInfantSelection();
    }
}
