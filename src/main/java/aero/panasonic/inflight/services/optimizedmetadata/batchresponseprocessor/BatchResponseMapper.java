package aero.panasonic.inflight.services.optimizedmetadata.batchresponseprocessor;

public class BatchResponseMapper {
}
