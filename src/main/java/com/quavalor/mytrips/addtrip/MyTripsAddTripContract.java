/*
 * Declares both sides of the add-trip screen: the presenter takes user events and raw field text,
 * and the view exposes error toggles, focus, spinner, navigation and dialogs for the presenter to
 * drive. setView has to come before any other presenter call.
 */
package com.quavalor.mytrips.addtrip;

public class MyTripsAddTripContract {
    public interface Presenter {
        void onAddTripButtonClicked(String bookingReference, String lastName);

        void onViewPaused();

        void onBookingReferenceFocusChange(String bookingReference);

        void onLastNameFocusChange(String lastName);

        void setView(View view);

        void decodeBarcode(String detectedText);

    }

    /**
     * Each boolean setter shows its error when true and hides it when false.
     */
    interface View {
        void setInvalidBookingReferenceErrorMessage(boolean isInvalid);

        void setEmptyBookingReferenceErrorMessage(boolean isEmpty);

        void setInvalidLastNameErrorMessage(boolean isInvalid);

        void setEmptyLastNameErrorMessage(boolean isEmpty);

        void setFocus(boolean isBookingReferenceFocused);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        /**
         * Receives the booking reference returned by the server, which may differ from the typed
         * one.
         */
        void proceed(String bookingReference);

        void showError();

        void showGroupBookingError();

        void displayInfoFromBarcode(String bookingNumber, String lastName);
    }
}
