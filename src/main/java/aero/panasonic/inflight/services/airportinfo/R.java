package aero.panasonic.inflight.services.airportinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

  private R() {
    // hide constructor
  }

}
