/*
 * A column-letter cell in the header above a compartment, always one grid column wide and of view
 * type 100; it stores the letter and also sets it as the base cell's column name.
 */
package com.quavalor.seatmap.list.indicator;

import com.quavalor.seatmap.list.SeatMapViewModel;

/**
 * The letter of a seat column, above that column.
 */
public class ColumnIndicatorViewModel extends SeatMapViewModel {

    private final String columnId;

    public ColumnIndicatorViewModel(String columnId, int columnSpanOffset, String cabinClassCode) {
        super(cabinClassCode, 1, columnSpanOffset);
        this.columnId = columnId;
        setColumnName(columnId);
    }

    public String getColumnId() {
        return columnId;
    }

    @Override
    public int getType() {
        return 100;
    }
}
