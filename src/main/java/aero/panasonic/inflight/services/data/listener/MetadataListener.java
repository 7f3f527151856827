package aero.panasonic.inflight.services.data.listener;

/** Hears metadata change events, where an event source offers them. */
public interface MetadataListener {
}
