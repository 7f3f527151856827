/*
 * Contract between the seat pairing screen and its presenter. The view offers three pairing steps,
 * input enabling per step, a loading indicator, error and lock-out display, and the hand-off to
 * the media list. The presenter receives its view, scheduler and connection manager, and starts
 * connections by seat number, seat code or NFC intent.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Intent;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

/**
 * The seat pairing screen (seat number, then the seatback code) and its presenter.
 */
public interface SeatConnectorContract {

    interface SeatConnectorView {

        boolean isActive();

        void setLoadingIndicator(boolean active);

        void launchStep1ForSeatPairing();

        void launchStep2ForSeatPairing();

        void launchStep3ForSeatPairing();

        void enableInputForStep2();

        void disableInputForStep2();

        void enableInputForStep3();

        void disableInputForStep3();

        void displaySeatPairingConnectionError(String errorMsg);

        void onSeatPairLockedOut();

        void launchMediaListPage(int ifeType);
    }

    interface Presenter {

        void initializeIfeSdk();

        void setScheduler(BaseSchedulerProvider baseSchedulerProvider);

        void takeView(SeatConnectorView view);

        void takeIfeInterface(IFEConnectionManagerInterface ifeConnectionManagerInterface);

        /**
         * dropView is the counterpart of takeView.
         */
        void dropView();

        void checkKrisWorldNetworkConnection();

        /**
         * Each connect call takes the caller's DisposableManager, so the subscriptions it starts
         * can be tied to that screen and ended with it.
         */
        void connectIfeWithSeatNumber(String seatNumber, DisposableManager disposableManager);

        void connectIfeWithSeatCodeNumber(String seatCode, DisposableManager disposableManager);

        void handleNfcIntent(Intent nfcIntent, DisposableManager disposableManager);
    }
}
