package aero.panasonic.inflight.services.recommendation.v1;

/**
 * How the recommendation controller reaches the recommendation engine: through the IFE data
 * service on a passenger's device, directly over Thrift on a seatback.
 */
interface DataConnectionInterface {

    void sendRecommendationRequest(RequestBase request);

    boolean isConnected();

    /** Forgets every request still waiting for an answer. */
    void cancel();

    void cancelRequest(RequestBase request);

    /** Drops the connection for good. */
    void cleanup();
}
