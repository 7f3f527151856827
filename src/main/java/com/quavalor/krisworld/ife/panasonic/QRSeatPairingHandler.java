/*
 * Reacts to the outcome of QR seat pairing on the Panasonic provider it is given. An error clears
 * the provider's playlist-sync flag. Success sets that flag, then fetches the KrisFlyer profile
 * and, when the result says the user is logged in, logs the seat in with the profile's email and
 * membership number, reporting the outcome through SeatLoginResultLogger.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.seatpairing.SeatLoginAttr;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;

import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisworld.common.util.KWLog;

class QRSeatPairingHandler implements SeatPairingV1.QRSeatPairingCompleteListener {
    /**
     * Read directly for its krisFlyerProvider and seatPairingV1 fields as well as for its sync
     * flag.
     */
    final PanasonicIfeProvider provider;

    QRSeatPairingHandler(PanasonicIfeProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onSeatPairingError(SeatPairingV1.Error error) {
        this.provider.setPlayListSyncRequired(false);
    }

    @Override
    public SeatPairingV1 getSeatController() {
        // Returns no seat controller.
        return null;
    }

    @Override
    public void onSeatPairingComplete() {
        // The sync flag is set before the profile lookup, so it stays true even if the seat login
        // is never attempted.
        this.provider.setPlayListSyncRequired(true);
        KWLog.i("onSeatPairingCompleteonSeatPairingComplete");

                // Log the seat in with the KrisFlyer credentials when the user is logged in
                this.provider.krisFlyerProvider.getProfile().subscribe(krisFlyerProfileResult -> {
                    KrisFlyerProfile p = krisFlyerProfileResult.getKrisFlyerProfile();
                    boolean isLogin = krisFlyerProfileResult.isLoggedIn();
                    if(p != null) KWLog.i("onSeatPairingComplete loggedIn "+isLogin + " email "+p.getEmailAddress() + " FrequentFlyerNumber "+p.getFrequentFlyerInfo().getMembershipNumber());
                    if(isLogin) {
                        SeatLoginAttr loginAttr = new SeatLoginAttr();
                        // The device name is the fixed string "Android" and the display message is
                        // left empty.
                        loginAttr.setDeviceName("Android");
                        loginAttr.setEmailId(p.getEmailAddress());
                        loginAttr.setFrequentFlyerNumber(p.getFrequentFlyerInfo().getMembershipNumber());
                        loginAttr.setMessageToDisplay("");
                        // Hands this handler to the result logger, which receives the login
                        // outcome.
                        this.provider.seatPairingV1.getSeatLogin().loginSeatWithCredentials(loginAttr, new SeatLoginResultLogger(this));
                    }
                });
    }
}
