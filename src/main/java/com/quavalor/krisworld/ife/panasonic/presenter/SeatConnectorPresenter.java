/*
 * Drives the seat-pairing screens by turning connection-manager state and seat-back status events
 * into calls on the attached view. takeView stores the view and subscribes the shared observer to
 * the seat-back publisher, delivering events on the UI scheduler. The connect and NFC methods send
 * pairing requests through the connection manager, and the outcome arrives later through that
 * observer. Both injected fields must be set before takeView, and takeView must run before any
 * method that touches the view. dropView detaches the view and cancels the subscription so the
 * presenter can take a view again.
 */
package com.quavalor.krisworld.ife.panasonic.presenter;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScoped
public class SeatConnectorPresenter implements SeatConnectorContract.Presenter {

    /**
     * Supplies the io and ui schedulers read in takeView; setScheduler can replace it, but only a
     * value set before takeView affects the subscription.
     */
    @Inject BaseSchedulerProvider baseSchedulerProvider;
    @Inject IFEConnectionManagerInterface ifeConnectionManagerInterface;

    private SeatConnectorContract.SeatConnectorView connectToSeatView;
    /**
     * One observer instance is reused for every takeView call; onSubscribe puts each subscription
     * into whichever compositeDisposable is current, so the next dropView cancels it.
     */
    private Observer<SeatPairStatusInfo> seatPairStatusInfoObserver = new Observer<SeatPairStatusInfo>() {
        @Override
        public void onSubscribe(Disposable d) {
            compositeDisposable.add(d);
        }

        @Override
        public void onNext(SeatPairStatusInfo seatPairStatusInfo) {
            // Code 1 re-enables step-2 input, opens step 3 and hides the loading indicator; codes
            // other than 1 to 4 change nothing on the view.
            if (seatPairStatusInfo.getResponseCode() == 1) {
                connectToSeatView.enableInputForStep2();
                connectToSeatView.launchStep3ForSeatPairing();
                connectToSeatView.setLoadingIndicator(false);
            } else if (seatPairStatusInfo.getResponseCode() == 2) {
                // getErrorMessage must be non-null for codes 2 and 4 because equalsIgnoreCase is
                // called on it; the lockout text matches in any letter case, so "locked_out_case"
                // also goes to onSeatPairLockedOut.
                if (seatPairStatusInfo.getErrorMessage().equalsIgnoreCase("LOCKED_OUT_CASE")) {
                    connectToSeatView.onSeatPairLockedOut();
                } else {
                    connectToSeatView.enableInputForStep2();
                    connectToSeatView.displaySeatPairingConnectionError(seatPairStatusInfo.getErrorMessage());
                }
                connectToSeatView.setLoadingIndicator(false);
            } else if (seatPairStatusInfo.getResponseCode() == 3) {
                // 0 = Panasonic, 1 = Thales, -1 = none connected
                int serviceType = -1;
                // Panasonic is checked first, so if both report connected the service type is 0.
                if (ifeConnectionManagerInterface.isPanasonicIFEConnected()) {
                    serviceType = 0;
                } else if (ifeConnectionManagerInterface.isThalesIFEConnected()) {
                    serviceType = 1;
                }
                connectToSeatView.enableInputForStep2();
                connectToSeatView.enableInputForStep3();
                connectToSeatView.launchMediaListPage(serviceType);
                connectToSeatView.setLoadingIndicator(false);
            } else if (seatPairStatusInfo.getResponseCode() == 4) {
                // Same branching as code 2, but the error path also re-enables step-3 input.
                if (seatPairStatusInfo.getErrorMessage().equalsIgnoreCase("LOCKED_OUT_CASE")) {
                    connectToSeatView.onSeatPairLockedOut();
                } else {
                    connectToSeatView.enableInputForStep2();
                    connectToSeatView.enableInputForStep3();
                    connectToSeatView.displaySeatPairingConnectionError(seatPairStatusInfo.getErrorMessage());
                }
                connectToSeatView.setLoadingIndicator(false);
            }

        }

        @Override
        public void onError(Throwable e) {
            // Any stream error re-enables both steps and shows the throwable's message; after
            // onError this subscription ends, so no further status reaches the view until takeView
            // subscribes again.
            connectToSeatView.enableInputForStep2();
            connectToSeatView.enableInputForStep3();
            connectToSeatView.setLoadingIndicator(false);
            connectToSeatView.displaySeatPairingConnectionError(e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Holds the live seat-back subscription; replaced in dropView because RxJava disposes anything
     * added to an already disposed CompositeDisposable at once.
     */
    private CompositeDisposable compositeDisposable;

    @Inject
    public SeatConnectorPresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void initializeIfeSdk() {
        ifeConnectionManagerInterface.initializeIfeSdk();
    }

    @Override
    public void setScheduler(BaseSchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void takeView(SeatConnectorContract.SeatConnectorView view) {
        connectToSeatView = view;
        // observeOn(ui) makes every view call in the observer run on the UI scheduler, while
        // subscribeOn(io) moves subscription work off it.
        ifeConnectionManagerInterface.getSeatBackPublisher()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(seatPairStatusInfoObserver);
    }

    @Override
    public void takeIfeInterface(IFEConnectionManagerInterface ifeConnectionManagerInterface) {
        this.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
    }

    @Override
    public void dropView() {
        connectToSeatView = null;
        // Disposing before the swap cancels the current subscription; the fresh container lets a
        // later takeView keep its subscription alive.
        compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void checkKrisWorldNetworkConnection() {
        // Not on the network opens step 1, otherwise step 2 is opened directly.
        if (ifeConnectionManagerInterface.isConnectedToKrisWorldNetwork()) {
            connectToSeatView.launchStep2ForSeatPairing();
        } else {
            connectToSeatView.launchStep1ForSeatPairing();
        }
    }

    @Override
    public void connectIfeWithSeatNumber(String seatNumber, DisposableManager disposableManager) {
        // Only step-2 input is disabled and no loading indicator is shown here; the observer's
        // status callbacks re-enable the input.
        connectToSeatView.disableInputForStep2();
        SeatPairRequestInfo seatPairRequestInfo = new SeatPairRequestInfo();
        seatPairRequestInfo.setSeatNumber(seatNumber);
        // Both pairing requests send the same fixed device name.
        seatPairRequestInfo.setDeviceName("Android");
        ifeConnectionManagerInterface.pairWithSeatNumber(seatPairRequestInfo, disposableManager);
    }

    @Override
    public void connectIfeWithSeatCodeNumber(String seatCode, DisposableManager disposableManager) {
        connectToSeatView.disableInputForStep3();
        connectToSeatView.setLoadingIndicator(true);
        SeatPairRequestInfo seatPairRequestInfo = new SeatPairRequestInfo();
        seatPairRequestInfo.setPassCode(seatCode);
        seatPairRequestInfo.setDeviceName("Android");
        ifeConnectionManagerInterface.pairWithSeatPassCode(seatPairRequestInfo, disposableManager);
    }

    @Override
    public void handleNfcIntent(Intent NfcIntent, DisposableManager disposableManager) {
        // Intents with any other action are ignored without a pairing attempt.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(NfcIntent.getAction())
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(NfcIntent.getAction())) {
            Parcelable[] rawMessages =
                    NfcIntent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // Without an NDEF messages extra nothing is sent; with one, a pass code is always
            // sent, even if empty.
            if (rawMessages != null) {
                String passCode = "";
                String tempOutput;
                // Only the first NDEF message is read; further messages in the array are skipped.
                NdefMessage message = (NdefMessage) rawMessages[0];
                NdefRecord[] records = message.getRecords();
                // The first record that is not the Thales tag URL carries the pass code
                for (NdefRecord record : records) {
                    byte[] payload = record.getPayload();
                    // The whole payload is decoded with the platform default charset, and a record
                    // passes when that text lacks the host string; if every record contains it or
                    // there are none, passCode stays "" and is still sent.
                    tempOutput = new String(payload);
                    if (tempOutput.contains("thales.pednfc.com")) {
                        continue;
                    } else {
                        passCode = tempOutput;
                        break;
                    }
                }
                // Goes through the same path as a typed pass code, so step-3 input is disabled and
                // the loading indicator is shown.
                connectIfeWithSeatCodeNumber(passCode, disposableManager);
            }
        }

    }
}
