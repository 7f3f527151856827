/*
 * Pairs the payment-details view and presenter. The presenter receives taps through its click
 * methods and answers by calling the view to show content, a loading spinner or errors. Content
 * for the terms links travels as strings, and full fare conditions travel as a list.
 */
package com.quavalor.booking.payment.details.base;

import com.quavalor.booking.FareViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.List;

public class BaseBookingPaymentDetailsContract {

    public interface View {
        void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel);

        void proceedToFullFareConditions(List<FullFareCondition> fullFareConditions);

        void showConditionsCarriage(String conditionsCarriage);

        void showConditionsOnlineBooking(String conditionsOnlineBooking);

        void showPrivacyPolicy(String privacyPolicy);

        void showSeatTermsAndConditions(String seatTermsAndConditions);

        void showAdditionalBaggage(String additionalBaggage);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showError();

        void showError(String error);

        void showSessionTimeoutErrorPopUp(String message);

        void showRestrictedItems();
    }

    /**
     * setView must be called before any click method, since the presenter reports results only
     * through that view.
     */
    public interface Presenter {
        void setView(View view);

        void onFullFareConditionsClicked();

        void onConditionsCarriageClicked();

        void onConditionsOnlineBookingClicked();

        void onPrivacyPolicyClicked();

        void onRestrictedItemsClicked();

        void onSeatTermsAndConditionsClicked();

        void onAdditionalBaggageClicked();
    }
}
