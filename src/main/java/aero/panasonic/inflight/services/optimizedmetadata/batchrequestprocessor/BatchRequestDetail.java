package aero.panasonic.inflight.services.optimizedmetadata.batchrequestprocessor;

public class BatchRequestDetail {
}
