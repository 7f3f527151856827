package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.RequestType;

/**
 * Requests the data of services available on the local seat
 */
final class SeatServicesRequest extends SystemServicesRequestBase
{
    /**
     * Constructs and initializes a new request for obtaining infos about available system services.
     *
     * @param controller     Reference to the calling controller
     * @param listener       The client object receiving events
     */
    public SeatServicesRequest(SystemServiceController controller,
                               SystemServiceController.SeatServicesListener listener) {
        super(controller,
                RequestType.REQUEST_SEAT_SERVICES_LIST,
                listener);
    }

}
