/*
 * Listener that QRSeatPairingHandler passes to loginSeatWithCredentials. Both outcomes end in the
 * log only, success at info level and failure at error level with the error code, so nothing
 * reaches the screens.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.seatpairing.SeatLoginV1;

import com.quavalor.krisworld.common.util.KWLog;

/**
 * Logs how the seat login with the KrisFlyer credentials ended.
 */
class SeatLoginResultLogger implements SeatLoginV1.OnSeatLoginListener {
    final QRSeatPairingHandler pairingHandler;

    SeatLoginResultLogger(QRSeatPairingHandler pairingHandler) {
        this.pairingHandler = pairingHandler;
    }

    @Override
    public void onSeatLoginSuccess() {
        KWLog.i("onSeatLoginSuccess");
    }

    @Override
    public void onSeatLoginError(SeatLoginV1.SeatLoginError errCode) {
        KWLog.e("onSeatLoginError " + errCode);
    }
}
