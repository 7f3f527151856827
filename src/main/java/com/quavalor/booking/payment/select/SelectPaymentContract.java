/*
 * Defines the two sides of the select-payment screen. The Presenter receives the View through
 * setView and then lifecycle and click events from it. The View only renders what the presenter
 * sends or navigates where it is told. No View callback is part of Presenter, so the presenter
 * drives all screen updates.
 */
package com.quavalor.booking.payment.select;

import android.support.annotation.Nullable;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.Address;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

public class SelectPaymentContract {
    /**
     * Methods the presenter calls to update the screen or move to another one.
     */
    public interface View {
        void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel);

        /**
         * Surcharge details may be null. The payment details screen is opened with whatever was
         * passed.
         */
        void showPaymentDetails(List<TokenPaymentDetail> tokenPaymentDetails, @Nullable SurchargeDetails surchargeDetails, Address address);

        void showPaymentDetailsForNotLoggedInUser();

        void showError(String errorMessage);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showCreditCardSurchargeFee(String currency, BigDecimal fee);

        void hideCreditCardSurchargeFee();

        void proceedToCreditCardSurcharge(String surchargeInfoUrl);

        void proceedToCostBreakdown(List<TravellingPassenger> travellingPassengers, FareDetailModel fareDetailModel,
                                    SeatSelectedData seatSelectedData);

        void showPaymentCardList(List<PaymentTypeViewModel> viewModels);

        /**
         * true makes Google Pay visible and selected in SelectPaymentActivity, and false hides it.
         */
        void showGooglePayAvailable(boolean isGooglePay);
    }

    /**
     * Events the screen forwards. The activity calls setView, then onViewCreated and
     * setupPaymentTypes in that order, and setupGooglePay only when its flag is on.
     */
    public interface Presenter {
        void setView(View view);

        void onViewCreated();

        /**
         * Called from the activity's onPause, before the superclass pause runs.
         */
        void onViewPaused();

        void setupPaymentTypes();

        void onPaymentDetailsClicked();

        void onCreditCardSurchargeMessageClicked();

        void onTotalFareClicked();

        void setupGooglePay();
    }
}
