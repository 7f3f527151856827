/*
 * A galley cell in a seat map row: it passes its width, grid offset and cabin class to the shared
 * base cell and reports view type 4.
 */
package com.quavalor.seatmap.list.facilities.galley;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class GalleyViewModel extends SeatMapViewModel {

    public GalleyViewModel(int columnCount, int columnSpanOffset, String cabinClassCode) {
        super(cabinClassCode, columnCount, columnSpanOffset);
    }

    @Override
    public int getType() {
        return 4;
    }
}
