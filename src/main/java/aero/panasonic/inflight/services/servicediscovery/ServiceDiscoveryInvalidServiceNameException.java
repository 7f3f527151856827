package aero.panasonic.inflight.services.servicediscovery;

/**
 * Thrown when a service state is asked for under a name the cabin server did not list.
 */
public class ServiceDiscoveryInvalidServiceNameException extends Exception {

    public ServiceDiscoveryInvalidServiceNameException(String serviceName) {
        super("Unknown service name: " + serviceName);
    }
}
