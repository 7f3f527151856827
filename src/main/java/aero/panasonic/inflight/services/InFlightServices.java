package aero.panasonic.inflight.services;

/**
 * The services of the SDK, each under the name it is reported by in
 * {@link IInFlightCallback#onInitServiceComplete} and {@link IInFlightCallback#onInitServiceFailed}.
 */
public enum InFlightServices {
    INTERNAL("internal"),
    SERVICE_DISCOVERY_V1_SERVICE("service_discovery_v1"),
    SEATPAIRING_V1_SERVICE("seatpairing_v1"),
    METADATA_V1_SERVICE("metadata_v1"),
    METADATA_V2_SERVICE("metadata_v2"),
    GND_METADATA_V1_SERVICE("gnd_metadata_v1"),
    FLIGHTDATA_V1_SERVICE("flightdata_v1"),
    FLIGHTDATA_V2_SERVICE("flightdata_v2"),
    RECOMMENDATION_V1_SERVICE("recommendation_v1"),
    AIRPORT_INFO_V1_SERVICE("airportinfo_v1"),
    CONTENT_DISCOVERY("content_discovery");

    private final String serviceName;

    InFlightServices(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** The service of that name, or null. */
    public static InFlightServices fromServiceName(String name) {
        for (InFlightServices service : values()) {
            if (service.serviceName.equals(name)) {
                return service;
            }
        }
        return null;
    }
}
