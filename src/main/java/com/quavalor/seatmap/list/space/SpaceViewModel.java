/*
 * Describes a blank cell whose width depends on the constructor used. With a cabin class it spans
 * columnCount × columnSpanOffset; without one it spans 1 when small, otherwise 2 × columnCount.
 */
package com.quavalor.seatmap.list.space;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class SpaceViewModel extends SeatMapViewModel {
    private boolean isSmallSpace;

    public SpaceViewModel(boolean isSmallSpace) {
        super(1, 1);
        this.isSmallSpace = isSmallSpace;
    }

    public SpaceViewModel(int columnSpanOffset) {
        super(1, columnSpanOffset);
    }

    public SpaceViewModel(int columnCount, int columnSpanOffset, String cabinClassCode) {
        super(cabinClassCode, columnCount, columnSpanOffset);
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public int getTotalColumnSpan() {
        // Example: SpaceViewModel(2, 3, "Y") spans 2 × 3 = 6. Without a cabin class, a small space
        // gives 1 and any other gives twice columnCount.
        if (cabinClassCode != null) {
            return columnCount * columnSpanOffset;
        } else {
            return isSmallSpace ? 1 : 2 * columnCount;
        }
    }
}
