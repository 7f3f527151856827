package aero.panasonic.inflight.services.seatpairing;

public class SeatEvents {
}
