package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;

import java.util.List;

import javax.inject.Inject;

/**
 * Aisles of a compartment: one wherever the column alignment (L, C, R block) changes from one
 * column to the next.
 */
public class TotalAisleCountFactory {

    @Inject
    public TotalAisleCountFactory() {
    }

    public int getTotalAisleCount(SeatMapData.Compartment section) {
        int aisles = 0;
        List<SeatMapData.Column> columns = section.getColumns();
        for (int i = 1; i < columns.size(); i++) {
            if (isAisleBefore(columns, i)) {
                aisles++;
            }
        }
        return aisles;
    }

    /**
     * True when an aisle lies between column i - 1 and column i.
     */
    static boolean isAisleBefore(List<SeatMapData.Column> columns, int i) {
        return !columns.get(i).getAlignment().equals(columns.get(i - 1).getAlignment());
    }
}
