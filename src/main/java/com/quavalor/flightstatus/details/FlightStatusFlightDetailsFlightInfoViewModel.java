/*
 * Immutable data for the flight-info row, read by
 * FlightStatusFlightDetailsFlightInfoViewHolder.bindView. getType reports FLIGHT_INFO, which tells
 * it apart from the item model's FLIGHT_DETAILS.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsFlightInfoViewModel extends FlightStatusFlightDetailsViewModel {

  private final String airlineCode;
  private final String flightNumber;
  private final String airlineName;
  private final String aircraftType;

  /**
   * The parameters start with airlineName, unlike the field order, so positional calls must follow
   * this signature. A null aircraftType makes the holder hide that view.
   */
  public FlightStatusFlightDetailsFlightInfoViewModel(String airlineName, String airlineCode, String flightNumber, String aircraftType) {
    this.airlineCode = airlineCode;
    this.flightNumber = flightNumber;
    this.airlineName = airlineName;
    this.aircraftType = aircraftType;
  }

  public String getAirlineName() {
    return airlineName;
  }

  public String getAirlineCode() {
    return airlineCode;
  }

  public String getFlightNumber() {
    return flightNumber;
  }

  public String getAircraftType() {
    return aircraftType;
  }

  @Override
  public int getType() {
    return FlightStatusFlightDetailsViewType.FLIGHT_INFO;
  }
}
