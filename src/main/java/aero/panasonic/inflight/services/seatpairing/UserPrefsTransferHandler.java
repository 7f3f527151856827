/*
 * Pushes property updates from the paired device to the seat and receives the seat's
 * user-preference events. Construction registers this handler with the SeatController taken from
 * SeatPairingV1, and incoming events are only logged. sendSetProperty builds a set-property
 * message and sends it asynchronously, with a new UserPrefsTransferListenerAdapter for each call
 * that maps the controller's outcome to the SeatPropertyTransferListener.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

class UserPrefsTransferHandler implements SeatController.UserPrefsTransferSeatControllListener {

    private SeatController seatController;

    public UserPrefsTransferHandler(SeatPairingV1 seatPairingHandler) {
        seatController = seatPairingHandler.getSeatPairingController();
        seatController.setUserPrefsListener(this);
    }

    @Override
    public void onEventFromSeat(JSONObject event) {
        Log.v("SeatPairing", "User prefs  EVENT: " + event.toString());
    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {

    }

    /**
     * Uses the asynchronous send rather than the sync one used by the favorites and login
     * handlers, so success reports no result object; without a controller, ERROR_NOT_PAIRED is
     * reported at once.
     */
    public final void sendSetProperty(JSONObject properties,
                                              SeatPropertyTransferV1.SeatPropertyTransferListener listener) {
        String message = RCMessageBuilder.buildSetProperty(properties).toString();

        if (seatController != null) {
            seatController.sendAsyncRemoteControlMessage(message, new UserPrefsTransferListenerAdapter(listener));
        } else {
            listener.onSeaPropertyTransferError(Error.ERROR_NOT_PAIRED);
        }

    }

    /**
     * Forwards each outcome without a null check, so the listener passed to sendSetProperty must
     * be non-null.
     */
    final class UserPrefsTransferListenerAdapter implements SeatController.AsyncRemoteControlMessageListener {

        private SeatPropertyTransferV1.SeatPropertyTransferListener listener;
        private UserPrefsTransferHandler owner = UserPrefsTransferHandler.this;

        protected UserPrefsTransferListenerAdapter(SeatPropertyTransferV1.SeatPropertyTransferListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {

            // Transport errors are mapped through Error.fromDataError, and numeric statuses
            // through Error.fromApitError.
            listener.onSeaPropertyTransferError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int status) {
            listener.onSeaPropertyTransferError(Error.fromApitError(status));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess() {
            listener.onSeatPropertyTransferSuccess();
        }
    }
}
