/*
 * Receives the data service's replies for one FlightDataServiceConnection and routes them back to
 * its controller. A non-empty JSON reply is handed to a new FlightDataSnapshotParser thread. An
 * empty reply or an error posts FLIGHTDATA_ERROR for the data listener and, through
 * ReadyErrorNotifier, onFlightDataError for the ready listener, both on the controller's handler.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteException;

class FlightDataFetchCallback extends IFlightDataCallback.Stub {
    /**
     * Route to the controller through connection.controller; every listener and handler access
     * goes through it.
     */
    final FlightDataController.FlightDataServiceConnection connection;

    FlightDataFetchCallback(FlightDataController.FlightDataServiceConnection connection) {
        this.connection = connection;
    }

    /**
     * Parsing is handed to a separate thread, and this method returns as soon as that thread has
     * started.
     */
    @Override
    public void onFlightDataSuccess(Bundle response) throws RemoteException {
        String json = response.getString("data_response");
        Log.v(FlightDataController.TAG, "onFlightDataSuccess(): " + json);
        // A null or empty response is reported to the listeners the same way as an error.
        if (json == null || json.equals("")) {
            if (connection.controller.readyListener != null) {
                connection.controller.mClientHandler.post(new ReadyErrorNotifier(this));
            }
            if (connection.controller.mClientHandler != null && connection.controller.dataListener != null)
                connection.controller.mClientHandler.post(new FlightDataController.ListenerDispatcher(connection.controller, FlightDataV1Info.FLIGHTDATA_ERROR));
            return;
        }
        (new FlightDataSnapshotParser(this, json)).start();
        return;
    }

    /**
     * Only logged and forwarded: no new fetch starts here, and neither the code nor the text
     * reaches the listeners.
     */
    @Override
    public void onFlightDataError(int errorCode, String errorDescription) throws RemoteException {
        Log.e(FlightDataController.TAG, "FlightDataConnection.onFlightDataError(), errorId=" + errorCode + ", errorMessage=" + errorDescription);
        if (connection.controller.readyListener != null) {
            connection.controller.mClientHandler.post(new ReadyErrorNotifier(this));
        }
        if (connection.controller.mClientHandler != null && connection.controller.dataListener != null)
            connection.controller.mClientHandler.post(new FlightDataController.ListenerDispatcher(connection.controller, FlightDataV1Info.FLIGHTDATA_ERROR));
    }

    static final class ReadyErrorNotifier implements Runnable {
        private FlightDataFetchCallback outerCallback;
        ReadyErrorNotifier(FlightDataFetchCallback callback) {
            this.outerCallback = callback;
        }

        @Override
        public final void run() {
            // Runs on the handler's thread. Clearing readyListener stops later posts from calling it
            // again.
            // An earlier posted task may have cleared it already.
            if (outerCallback.connection.controller.readyListener != null)
                outerCallback.connection.controller.readyListener.onFlightDataError();
            outerCallback.connection.controller.readyListener = null;
        }
    }
}
