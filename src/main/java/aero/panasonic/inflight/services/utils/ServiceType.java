package aero.panasonic.inflight.services.utils;

/**
 * The request queues of the data service: each family of requests goes through its own queue.
 */
public enum ServiceType {
    METADATA,
    SEAT,
    FLIGHT_DATA,
    SYSTEM,
    CATALOG,
    GENERAL;

    /** The queue a request goes through. */
    public static ServiceType of(RequestType type) {
        if (Utils.isMetadataService(type)) {
            return METADATA;
        }
        if (Utils.isSeatService(type)) {
            return SEAT;
        }
        if (Utils.isFlightDataService(type) || Utils.isBroadcastMapService(type)) {
            return FLIGHT_DATA;
        }
        if (Utils.isSystemService(type) || Utils.isServiceDiscoveryRequest(type)) {
            return SYSTEM;
        }
        if (Utils.isCatalogRequest(type) || Utils.isCatalogAdjustmentRequest(type) || Utils.isCatalogPushInventoryRequest(type)
                || Utils.isCatalogManagementRequest(type) || Utils.isCrewOrderRequest(type)) {
            return CATALOG;
        }
        return GENERAL;
    }
}
