package aero.panasonic.inflight.services;

/**
 * Receives the outcome of a service's initService: the ready service object, or the reason it
 * could not be started.
 */
public interface IInFlightCallback {

    void onInitServiceComplete(Object serviceObject, String serviceName);

    void onInitServiceFailed(String serviceName, InFlight.Error error);
}
