package aero.panasonic.inflight.services.recommendation.v1;

public interface DataConnectionCallback {
}
