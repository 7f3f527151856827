package aero.panasonic.inflight.services.flightdata;

final class FlightDataController$FlightDataServiceConnection$1$2 implements Runnable {
    private FlightDataFetchCallback outerCallback;
    FlightDataController$FlightDataServiceConnection$1$2(FlightDataFetchCallback cb) {
        this.outerCallback = cb;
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
