package com.quavalor.seatmap.list.aisle;

import com.quavalor.seatmap.list.SeatMapViewModel;

/**
 * An aisle cell between two blocks of seats, one grid column wide.
 */
public class AisleViewModel extends SeatMapViewModel {

    public AisleViewModel() {
        super(1, 1);
    }

    @Override
    public int getType() {
        return 1;
    }
}
