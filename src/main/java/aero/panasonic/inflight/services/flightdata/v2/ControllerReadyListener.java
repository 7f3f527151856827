package aero.panasonic.inflight.services.flightdata.v2;

final class ControllerReadyListener implements FlightDataController.FlightDataReadyListener {

    private FlightData flightData;

    /**
     * Callback from the instance of the controller.
     *
     * @param flightData the actual service instance
     */
    ControllerReadyListener(final FlightData flightData) {
        this.flightData = flightData;
    }

    @Override
    public final void onFlightDataReady() {
        // Relies on initListener, which the FlightData constructor sets before creating the
        // controller.
        flightData.initListener.onFlightDataReady(flightData);
    }

    @Override
    public final void onFlightDataError() {
        flightData.initListener.onFlightDataError(flightData);
    }
}
