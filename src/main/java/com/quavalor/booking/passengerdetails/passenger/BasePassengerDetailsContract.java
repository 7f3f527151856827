/*
 * Links the passenger form view, which sets up field validation, to a presenter that is handed
 * that view.
 */
package com.quavalor.booking.passengerdetails.passenger;

public interface BasePassengerDetailsContract {
    interface View {
        void setupFieldValidation();
    }

    interface Presenter {
        void setView(BasePassengerDetailsContract.View view);
    }
}
