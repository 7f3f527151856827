package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;

/** Hears each flight data item that changed, with its new raw value. */
public interface FlightDataEventListener {
    void onFlightDataInfoUpdate(FlightDataV2Info info, String value);
}
