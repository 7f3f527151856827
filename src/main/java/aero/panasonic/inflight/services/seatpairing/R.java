package aero.panasonic.inflight.services.seatpairing;

public final class R {

  private R() {
  }

}
