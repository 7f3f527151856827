package aero.panasonic.inflight.services.utils;

public class ServiceType {
}
