/*
 * String keys for city, airport, IATA and ICAO fields in airport info data.
 */
package aero.panasonic.inflight.services.airportinfo;

public final class AirportInfoConstant {

  public static final String KEY_CITY_NAME = "city";
  public static final String KEY_AIRPORT = "airport";
  public static final String KEY_IATA = "iata";
  public static final String KEY_ICAO = "icao";
}
