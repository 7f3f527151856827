package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.seatpairing.SeatLoginV1;

import com.quavalor.krisworld.common.util.KWLog;

/**
 * Logs how the seat login with the KrisFlyer credentials ended.
 */
class PanasonicIfeProvider$8$1 implements SeatLoginV1.OnSeatLoginListener {
    final PanasonicIfeProvider$8 this$1;

    PanasonicIfeProvider$8$1(PanasonicIfeProvider$8 listener) {
        this.this$1 = listener;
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
