package com.quavalor.seatmap.list.facilities.facility;

import com.quavalor.seatmap.list.SeatMapViewModel;

/**
 * A facility that has no cell of its own kind, shown by its code.
 */
public class FacilityViewModel extends SeatMapViewModel {

    private final String name;

    public FacilityViewModel(String name, int columnCount, int columnSpanOffset, String cabinClassCode) {
        super(cabinClassCode, columnCount, columnSpanOffset);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return 101;
    }
}
