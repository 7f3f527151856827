package com.quavalor.krisworld.thales.ife.thales;

import android.content.Context;

import com.thalesifec.commonapps.pedlib.android.PedController;

/**
 * Pairs the device with a Thales seat through the PED library.
 */
public class PedControllerFactory {

    private PedController pedController;

    public void initialize(Context context) {
        pedController = PedController.getInstance(context);
    }

    /** The four-digit code that the seat's screen shows. */
    public void pairWithCode(String passCode) {
        if (pedController != null) {
            pedController.pairWithCode(passCode);
        }
    }

    public boolean isPaired() {
        return pedController != null && pedController.isPaired();
    }
}
