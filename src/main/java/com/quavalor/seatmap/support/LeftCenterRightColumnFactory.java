package com.quavalor.seatmap.support;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.indicator.ColumnIndicatorViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Counts the seat columns of each block (left, centre…, right) of a header row, the blocks being
 * split by its aisle cells. For A C | D E G | H K this gives [2, 3, 2].
 */
public class LeftCenterRightColumnFactory {

    @Inject
    public LeftCenterRightColumnFactory() {
    }

    public List<Integer> getLeftCenterRightColumnCount(List<SeatMapViewModel> columnHeader) {
        List<Integer> counts = new ArrayList<>();
        int count = 0;
        for (SeatMapViewModel cell : columnHeader) {
            if (cell instanceof ColumnIndicatorViewModel) {
                count++;
            } else if (cell instanceof AisleViewModel) {
                counts.add(count);
                count = 0;
            }
        }
        counts.add(count);
        return counts;
    }
}
