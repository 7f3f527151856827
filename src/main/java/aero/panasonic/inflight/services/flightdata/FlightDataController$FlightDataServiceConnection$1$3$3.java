package aero.panasonic.inflight.services.flightdata;

final class FlightDataController$FlightDataServiceConnection$1$3$3 implements Runnable {
    private FlightDataSnapshotParser outerThread;
    FlightDataController$FlightDataServiceConnection$1$3$3(FlightDataSnapshotParser t) {
        this.outerThread = t;
    }

    @Override
    public final void run() {
        // Runs on the handler's thread after the snapshot has been applied. Clearing readyListener
        // stops later snapshots from calling it.
        // An earlier posted task may have cleared it already.
        if (outerThread.callback.connection.controller.readyListener != null)
            outerThread.callback.connection.controller.readyListener.onFlightDataReady();
        outerThread.callback.connection.controller.readyListener = null;
    }
}
