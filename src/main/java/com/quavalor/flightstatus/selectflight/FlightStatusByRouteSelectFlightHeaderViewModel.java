/*
 * Immutable data for the header row: the two city names, the direction code and the travel date
 * string. All four pass unchanged to the header holder, which parses the date and tests the
 * direction.
 */
package com.quavalor.flightstatus.selectflight;

public class FlightStatusByRouteSelectFlightHeaderViewModel extends FlightStatusByRouteSelectFlightViewModel {

    private final String originCityName;
    private final String destinationCityName;
    private final String direction;
    private final String travelDate;

    public FlightStatusByRouteSelectFlightHeaderViewModel(String originCityName, String destinationCityName, String direction, String travelDate) {
        this.originCityName = originCityName;
        this.destinationCityName = destinationCityName;
        this.direction = direction;
        this.travelDate = travelDate;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public String getDirection() {
        return direction;
    }

    public String getTravelDate() {
        return travelDate;
    }

    @Override
    public int getViewType() {
        // Reports HEADER so the header holder draws this row.
        return FlightStatusByRouteSelectFlightViewType.HEADER;
    }
}
