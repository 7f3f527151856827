package com.quavalor.airport.ui.picker.list;

import com.quavalor.msl.airport.Airport;

/**
 * Tap on an airport row of the airport picker.
 */
public interface OnListItemClickedCallback {
    void onListItemClicked(Airport airport);
}
