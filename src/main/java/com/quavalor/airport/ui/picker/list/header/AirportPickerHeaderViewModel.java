package com.quavalor.airport.ui.picker.list.header;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;

/**
 * Section title of the airport picker: a letter, or the recent searches heading.
 */
public class AirportPickerHeaderViewModel extends AirportPickerListViewModel {

    private final String title;

    public AirportPickerHeaderViewModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
