/*
 * Defines the view and presenter interfaces for the Google Pay payment-details screen, extending
 * the shared payment-details contract. The view exposes navigation and error callbacks for each
 * payment outcome. The presenter takes lifecycle events, the button click, and the returned
 * PaymentData.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentData;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsContract;

import java.util.List;

public class GooglePayPaymentDetailsContract extends BaseBookingPaymentDetailsContract {

    public interface View extends BaseBookingPaymentDetailsContract.View {
        void proceedToBookingConfirmation();

        void showTicketingFailure();

        void showPaymentError();

        @Override
        void showSessionTimeoutErrorPopUp(String errorCode);

        void showTimeoutTicketingFailure();
    }

    public interface Presenter extends BaseBookingPaymentDetailsContract.Presenter {

        void onViewCreated();

        void setView(GooglePayPaymentDetailsContract.View view);

        /**
         * The Activity and request code are passed through so the Google Pay result comes back to
         * that Activity's onActivityResult.
         */
        void onGPayClicked(Activity activity, int googlePayRequestCode);

        void handleGooglePay(List<String> segmentIdList, PaymentData paymentData);

        void onViewPaused();
    }
}
