package aero.panasonic.inflight.services.optimizedmetadata;

public class MetadataService {
}
