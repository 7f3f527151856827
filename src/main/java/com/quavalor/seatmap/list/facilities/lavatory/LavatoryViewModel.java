/*
 * A lavatory cell in a seat map row: it keeps the lavatory type code for the drawing code, passes
 * its width, grid offset and cabin class to the shared base cell, and reports view type 2.
 */
package com.quavalor.seatmap.list.facilities.lavatory;

import com.quavalor.seatmap.list.SeatMapViewModel;

/**
 * A lavatory; type "D" is the one for disabled passengers.
 */
public class LavatoryViewModel extends SeatMapViewModel {

    private final String lavatoryType;

    public LavatoryViewModel(String lavatoryType, int columnCount, int columnSpanOffset, String cabinClassCode) {
        super(cabinClassCode, columnCount, columnSpanOffset);
        this.lavatoryType = lavatoryType;
    }

    public String getLavatoryType() {
        return lavatoryType;
    }

    @Override
    public int getType() {
        return 2;
    }
}
