package aero.panasonic.inflight.services.flightdata;

/**
 * Delivers one change on the handler's thread. It rechecks the listener because the listener may
 * be cleared after posting.
 */
final class ListenerDispatcher implements Runnable {
    private FlightDataController controller;
    private FlightDataV1Info eventType;

    ListenerDispatcher(FlightDataController controller, FlightDataV1Info eventType) {
        this.controller = controller;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        if (controller.dataListener != null)
            controller.dataListener.onFlightDataChanged(eventType);
    }
}
