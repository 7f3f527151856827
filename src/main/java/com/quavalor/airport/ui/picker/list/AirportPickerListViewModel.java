package com.quavalor.airport.ui.picker.list;

/**
 * One row of the airport picker: its type picks the row layout in AirportListAdapter (0 header,
 * 1 airport, 2 recently picked airport).
 */
public abstract class AirportPickerListViewModel {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_AIRPORT = 1;
    public static final int TYPE_RECENT_AIRPORT = 2;

    public abstract int getType();
}
