package aero.panasonic.inflight.services.seatpairing;

public interface RemoteMediaQueueListener {
}
