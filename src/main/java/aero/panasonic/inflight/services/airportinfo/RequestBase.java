/*
 * Base of the airport info requests: each is built with the controller and a fixed RequestType,
 * executeAsync passes it to controller.sendRequest, and the answer comes back through one of the
 * two abstract answer methods. Subclasses override executeAsync to set their own state before
 * calling it.
 */
package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

/**
 * One airport information request: sent through the controller's handler thread, answered in
 * {@link #onAirportInfoReceived} or {@link #onAirportInfoError}.
 */
abstract class RequestBase {

    protected final AirportInfoController controller;
    private final RequestType requestType;
    /**
     * Null until setRequestId is called.
     */
    private String requestId;

    RequestBase(AirportInfoController controller, RequestType requestType) {
        this.controller = controller;
        this.requestType = requestType;
    }

    final RequestType getRequestType() {
        return requestType;
    }

    final String getRequestId() {
        return requestId;
    }

    final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Subclasses that track state set it before calling this.
     */
    void executeAsync() {
        controller.sendRequest(this);
    }

    abstract AirportInfoRequestParcelable toParcelable();

    abstract void onAirportInfoReceived(Bundle response);

    abstract void onAirportInfoError(AirportInfoV1.AirportInfoError error);
}
