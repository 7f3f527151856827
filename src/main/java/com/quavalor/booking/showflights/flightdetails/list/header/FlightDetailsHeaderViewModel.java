/*
 * Header row model holding four preformatted strings: origin city, destination city, stop count
 * and total travel time. They are set once in the constructor and have no setters. The holder puts
 * the cities and travel time into string resources and shows the stops string as given. getType
 * reports HEADER.
 */
package com.quavalor.booking.showflights.flightdetails.list.header;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewTypeV2;

public class FlightDetailsHeaderViewModel extends FlightDetailsListViewModelV2 {

    private String originCity;
    private String destinationCity;
    private String numberOfStops;
    private String totalTravelTime;

    /**
     * Arguments are stored without checks, so null values reach the holder unchanged.
     */
    public FlightDetailsHeaderViewModel(String originCity, String destinationCity, String numberOfStops, String totalTravelTime) {
        this.originCity = originCity;
        this.destinationCity = destinationCity;
        this.numberOfStops = numberOfStops;
        this.totalTravelTime = totalTravelTime;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getNumberOfStops() {
        return numberOfStops;
    }

    public String getTotalTravelTime() {
        return totalTravelTime;
    }

    @Override
    public int getType() {
        return FlightDetailsListViewTypeV2.HEADER;
    }
}
