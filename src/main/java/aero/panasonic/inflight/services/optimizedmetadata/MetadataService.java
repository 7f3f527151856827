package aero.panasonic.inflight.services.optimizedmetadata;

/**
 * Limits of the optimized metadata service: a media list longer than MAX_REQUEST_LIMIT URIs is
 * fetched in batches of that size.
 */
public final class MetadataService {

    public static final int MAX_REQUEST_LIMIT = 50;

    private MetadataService() {
    }
}
