/*
 * Carries one change or error notification from FlightDataController to its current listener, run
 * on the client Handler's thread.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class FlightDataNotifier implements Runnable {

    private FlightDataController dataModel;
    private FlightDataV2Info type;

    FlightDataNotifier(FlightDataController model, FlightDataV2Info whichParam) {
        this.dataModel = model;
        this.type = whichParam;
    }

    @Override
    public void run() {
        if (dataModel.listener != null) {
            // The error type gets a fixed message; every other type is passed on as the changed
            // field.
            if (type == FlightDataV2Info.FLIGHTDATA_ERROR) {
                dataModel.listener.onFlightDataError("Network connection is unreachable");
            } else {
                dataModel.listener.onFlightDataChanged(type);
            }
        }
    }
}
