package aero.panasonic.inflight.services.seatpairing.model;

public class RCMessageBuilder {
}
