package aero.panasonic.inflight.services.airportinfo;

public class AirportInfoByIcaoRequest {
}
