/*
 * Callback contract between an IFE provider and the rest of the app. The on... methods report the
 * result of a pairing or unpairing attempt, with a message on error. The notify... methods report
 * pairing state, errors and blocks, and two accessors expose the subjects that carry remote
 * command status and flight information.
 */
package com.quavalor.krisworld.ife.panasonic;

import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.beans.FlightInformation;

import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import io.reactivex.subjects.BehaviorSubject;

/**
 * How an IFE provider and the connection manager report pairing events back to the screens.
 */
public interface IFECommunicationInterface {

    void onSeatNumberPairingComplete();

    void onSeatNumberPairingError(String errorMessage);

    void onSeatCodePairingComplete();

    void onSeatCodePairingError(String errorMessage);

    void onSeatUnPairingComplete();

    void onSeatUnPairError(String errorMessage);

    void notifySeatPairingComplete(IFEInterface ifeInterface, boolean isPaired);

    void notifySeatPairingError(int errorCode);

    void notifySeatPairingBlocked(SeatPairingV1.SeatBlockReason seatBlockReason, int blockTime);

    void setIfeDisconnected(IFEInterface ifeInterface, String serviceName);

    /**
     * Both accessors return BehaviorSubjects, which replay their latest value to each new
     * subscriber.
     */
    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();

    BehaviorSubject<FlightInformation> getFlightInformationPublishSubject();
}
