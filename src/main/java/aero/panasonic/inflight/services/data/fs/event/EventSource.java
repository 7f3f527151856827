package aero.panasonic.inflight.services.data.fs.event;

/**
 * Takes in the raw bytes of the IFE event stream as the communicators receive them: as a TCP
 * stream, or as UDP datagrams that start with a sequence number.
 */
public interface EventSource {

    void feedBytes(byte[] buffer, int offset, int length);

    void feedBytesWithSequenceNumber(byte[] buffer, int offset, int length);
}
