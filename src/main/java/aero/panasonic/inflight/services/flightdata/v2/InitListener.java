/*
 * Relays the controller's init result to the service manager: on success it hands over the ready
 * FlightData with the service name, and on failure it reports an internal service error. A null
 * callback silences both outcomes.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

final class InitListener implements FlightData.FlightDataReadyListener {

    private IInFlightCallback callback;

    private String serviceName;

    InitListener(final IInFlightCallback callback, final String serviceName) {
        this.callback = callback;
        this.serviceName = serviceName;
    }

    @Override
    public final void onFlightDataReady(FlightData flightData) {
        if (callback != null) {
            callback.onInitServiceComplete(flightData, serviceName);
        }
    }

    @Override
    public final void onFlightDataError(FlightData flightData) {
        if (callback != null) {
            callback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
        }
    }
}
