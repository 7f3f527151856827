package aero.panasonic.inflight.services.flightdata;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
