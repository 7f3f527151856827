/*
 * Row taps: either an airport with its code and city name, or a city code alone.
 */
package com.quavalor.odpicker.list;

import com.quavalor.msl.airport.Airport;

public interface OnListItemClickedCallback {

    void onListItemClicked(String airportCode, String cityName, Airport airport);

    void onListItemClicked(String cityCode);
}
