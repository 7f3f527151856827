package aero.panasonic.inflight.services.data.listener;

public interface MetadataListener {
}
