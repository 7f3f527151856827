/*
 * Implements the callback contract by routing each call to one of three places. Results of a
 * pairing or unpairing attempt become a SeatPairStatusInfo on the seat-back subject. Pairing state
 * changes and both subject accessors go to the connection manager, and errors, blocks and
 * disconnects are only logged. Both collaborators arrive through the constructor, are final and
 * stay shared with whoever passed them in.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.beans.FlightInformation;

import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Turns pairing events into SeatPairStatusInfo on the seat-back publisher: 1 seat number accepted, 2 seat
 * number refused, 3 seat code paired, 4 seat code refused, 5 unpaired, 6 unpairing failed; a change of the
 * pairing goes to the connection manager.
 */
public class IFECommunicationInterfaceImp implements IFECommunicationInterface {

    /**
     * A PublishSubject keeps no value, so a status published before a screen subscribes never
     * reaches that screen.
     */
    private final PublishSubject<SeatPairStatusInfo> seatBackPublishSubject;
    private final IFEConnectionManagerInterface ifeConnectionManager;

    public IFECommunicationInterfaceImp(PublishSubject<SeatPairStatusInfo> seatBackPublishSubject,
                                        IFEConnectionManagerInterface ifeConnectionManager) {
        this.seatBackPublishSubject = seatBackPublishSubject;
        this.ifeConnectionManager = ifeConnectionManager;
    }

    /**
     * Builds a new SeatPairStatusInfo for each event and leaves isPairedIfe at its default false.
     * Success callers pass an empty string, so only the error callbacks can put a null message
     * here.
     */
    private void publish(int responseCode, String errorMessage) {
        SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setResponseCode(responseCode);
        seatPairStatusInfo.setErrorMessage(errorMessage);
        // onNext delivers to the current subscribers on the calling thread, so a slow subscriber
        // delays the callback that triggered it.
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void onSeatNumberPairingComplete() {
        publish(1, "");
    }

    @Override
    public void onSeatNumberPairingError(String errorMessage) {
        publish(2, errorMessage);
    }

    @Override
    public void onSeatCodePairingComplete() {
        publish(3, "");
    }

    @Override
    public void onSeatCodePairingError(String errorMessage) {
        publish(4, errorMessage);
    }

    @Override
    public void onSeatUnPairingComplete() {
        // The connection manager is told before subscribers see code 5, so a screen reacting to
        // that code runs after the manager has been notified.
        ifeConnectionManager.onPairStatusChanged(false);
        publish(5, "");
    }

    @Override
    public void onSeatUnPairError(String errorMessage) {
        publish(6, errorMessage);
    }

    @Override
    public void notifySeatPairingComplete(IFEInterface ifeInterface, boolean isPaired) {
        // Publishes nothing to the seat-back subject and does not use ifeInterface; only the state
        // is passed on.
        ifeConnectionManager.onPairStatusChanged(isPaired);
    }

    @Override
    public void notifySeatPairingError(int errorCode) {
        // Logged only. No SeatPairStatusInfo is published, so screens learn nothing of this error
        // through the seat-back subject.
        KWLog.i("Seat pairing error " + errorCode);
    }

    @Override
    public void notifySeatPairingBlocked(SeatPairingV1.SeatBlockReason seatBlockReason, int blockTime) {
        KWLog.i("Seat pairing blocked " + seatBlockReason + " " + blockTime);
    }

    @Override
    public void setIfeDisconnected(IFEInterface ifeInterface, String serviceName) {
        KWLog.i("IFE service disconnected " + serviceName);
    }

    /**
     * Delegates to the connection manager, so this class holds no subject of its own for remote
     * command status or flight information.
     */
    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return ifeConnectionManager.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public BehaviorSubject<FlightInformation> getFlightInformationPublishSubject() {
        return ifeConnectionManager.getFlightInformationPublishSubject();
    }
}
