/*
 * Receives the name and airport code of the city row the user tapped.
 */
package com.quavalor.moremenu.settings.locale.city.list;

public interface OnCityItemClickedCallback {
    void onCityListItemClicked(String cityName, String airportCode);
}
