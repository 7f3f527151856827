package com.quavalor.seatmap.list.facilities.exit;

import com.quavalor.seatmap.list.SeatMapViewModel;

/**
 * An exit door at one side ("L" left, else right) of a row.
 */
public class ExitViewModel extends SeatMapViewModel {

    private final String location;

    public ExitViewModel(String location, int columnCount, int columnSpanOffset, String cabinClassCode) {
        super(cabinClassCode, columnCount, columnSpanOffset);
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public int getType() {
        return 6;
    }
}
