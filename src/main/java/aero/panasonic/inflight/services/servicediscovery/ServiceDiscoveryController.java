package aero.panasonic.inflight.services.servicediscovery;

public class ServiceDiscoveryController {
}
