/*
 * Base for each cell of the seat map grid: subclasses report their kind through getType, which the
 * list adapter uses as the view type, and the fields carry cabin class, column layout, position
 * and column name.
 */
package com.quavalor.seatmap.list;

public abstract class SeatMapViewModel {

    public String cabinClassCode;
    protected int columnCount;
    protected int columnSpanOffset;

    private int position;
    /**
     * Starts as an empty string rather than null.
     */
    private String columnName = "";

    public SeatMapViewModel() {
    }

    public SeatMapViewModel(final String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }

    public SeatMapViewModel(final int columnCount, final int columnSpanOffset) {
        this.columnCount = columnCount;
        this.columnSpanOffset = columnSpanOffset;
    }

    public SeatMapViewModel(final String cabinClassCode, final int columnCount, final int columnSpanOffset) {
        this.cabinClassCode = cabinClassCode;
        this.columnCount = columnCount;
        this.columnSpanOffset = columnSpanOffset;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Product of the two values; for example, 6 columns with an offset of 2 give 12, and
     * constructors that leave them unset give 0.
     */
    public int getTotalColumnSpan() {
        return columnCount * columnSpanOffset;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public int getColumnSpanOffset() {
        return columnSpanOffset;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    protected abstract int getType();
}
