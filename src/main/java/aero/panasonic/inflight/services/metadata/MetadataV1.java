package aero.panasonic.inflight.services.metadata;

/**
 * The first version of the metadata service. Only its error type is still used: the synchronous
 * calls of version 2 report failures with it.
 */
public class MetadataV1 {

    /** A metadata call that failed; the message says why. */
    public static class MetadataException extends Exception {
        public MetadataException(String message) {
            super(message);
        }
    }
}
