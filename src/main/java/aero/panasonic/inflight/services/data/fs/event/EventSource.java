package aero.panasonic.inflight.services.data.fs.event;

public class EventSource {
}
