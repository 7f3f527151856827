package com.quavalor.seatmap.list.indicator;

import com.quavalor.seatmap.list.SeatMapViewModel;

/**
 * The number of a seat row, shown in the aisle of that row.
 */
public class RowIndicatorViewModel extends SeatMapViewModel {

    private final String rowId;

    public RowIndicatorViewModel(String rowId, String cabinClassCode) {
        super(cabinClassCode, 1, 1);
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }

    @Override
    public int getType() {
        return 102;
    }
}
