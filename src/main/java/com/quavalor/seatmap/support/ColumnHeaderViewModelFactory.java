package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.indicator.ColumnIndicatorViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The row of column letters above a compartment, centred in the deck's width: a space on each
 * side when the compartment is narrower than the deck, an aisle cell between seat blocks.
 */
public class ColumnHeaderViewModelFactory {

    @Inject
    public ColumnHeaderViewModelFactory() {
    }

    public List<SeatMapViewModel> getHeaderViewModel(SeatMapData.Compartment section, int columnSpanOffset, String cabinClassCode,
                                                     int totalMaxColumn, int lengthOfASection) {
        List<SeatMapViewModel> header = new ArrayList<>();
        int padding = totalMaxColumn - lengthOfASection;
        addSpace(header, padding / 2, cabinClassCode);
        List<SeatMapData.Column> columns = section.getColumns();
        for (int i = 0; i < columns.size(); i++) {
            if (i > 0 && TotalAisleCountFactory.isAisleBefore(columns, i)) {
                header.add(new AisleViewModel());
            }
            header.add(new ColumnIndicatorViewModel(columns.get(i).getDesignator(), columnSpanOffset, cabinClassCode));
        }
        addSpace(header, padding - padding / 2, cabinClassCode);
        return header;
    }

    static void addSpace(List<SeatMapViewModel> cells, int span, String cabinClassCode) {
        if (span > 0) {
            cells.add(new SpaceViewModel(1, span, cabinClassCode));
        }
    }
}
