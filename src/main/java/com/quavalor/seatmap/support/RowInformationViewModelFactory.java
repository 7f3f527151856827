/*
 * Turns the rows of one compartment into a flat list of grid cells, padding each row with spaces
 * out to the deck width totalMaxColumn. getSeatsViewModelInRange keeps the rows within the
 * compartment's range. For a row with facilities, it first emits a facility row built by
 * FacilityViewModelFactory, then the seat row. getSeatRow walks the compartment's columns and
 * emits a row-number cell at each aisle, then a seat cell, or a facility or space cell where the
 * row has no seat in that column. Every seat cell goes through SeatMapDataHelper.markHeldSeat, so
 * building rows can also change passenger selections in the session.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.indicator.RowIndicatorViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The rows of one compartment, each as wide as the deck: a row of facilities (exits, lavatories,
 * galleys) where the row has any, then the seats, with the row number in each aisle. A column
 * without a seat in that row shows the facility standing in that column, or a space.
 */
public class RowInformationViewModelFactory {

    private final FacilityViewModelFactory facilityViewModelFactory;
    private final SeatUtilities seatUtilities;
    private final SeatMapDataHelper seatMapDataHelper;

    @Inject
    public RowInformationViewModelFactory(FacilityViewModelFactory facilityViewModelFactory,
                                          SeatUtilities seatUtilities,
                                          SeatMapDataHelper seatMapDataHelper) {
        this.facilityViewModelFactory = facilityViewModelFactory;
        this.seatUtilities = seatUtilities;
        this.seatMapDataHelper = seatMapDataHelper;
    }

    /**
     * Only rows numbered from the compartment's startRow to its endRow are taken.
     */
    public List<SeatMapViewModel> getSeatsViewModelInRange(SeatMapData.Compartment section, List<SeatMapData.Row> rows,
                                                           List<Integer> leftCenterRightColumnCount, SeatMapData.Flight flight,
                                                           int columnSpanOffset, int totalMaxColumn, int lengthOfASection) {
        List<SeatMapViewModel> cells = new ArrayList<>();
        String cabinClassCode = flight.getCabinClass();
        // This is the deck width the compartment does not fill, split with the smaller half before
        // the row and the rest after. For example, 30 - 25 = 5 gives 2 before and 3 after.
        int padding = totalMaxColumn - lengthOfASection;
        for (SeatMapData.Row row : rows) {
            // Both bounds are inclusive, so rows of other compartments in the list are skipped.
            if (row.getNumber() < section.getStartRow() || row.getNumber() > section.getEndRow()) {
                continue;
            }
            // A null or empty facility list adds no facility row. The facility row gets the same
            // padding as the seat row so the two line up.
            if (row.getFacilities() != null && !row.getFacilities().isEmpty()) {
                ColumnHeaderViewModelFactory.addSpace(cells, padding / 2, cabinClassCode);
                cells.addAll(facilityViewModelFactory.getRowFacilityViewModel(leftCenterRightColumnCount, row, cabinClassCode, columnSpanOffset));
                ColumnHeaderViewModelFactory.addSpace(cells, padding - padding / 2, cabinClassCode);
            }
            ColumnHeaderViewModelFactory.addSpace(cells, padding / 2, cabinClassCode);
            cells.addAll(getSeatRow(section, row, flight, columnSpanOffset));
            ColumnHeaderViewModelFactory.addSpace(cells, padding - padding / 2, cabinClassCode);
        }
        return cells;
    }

    private List<SeatMapViewModel> getSeatRow(SeatMapData.Compartment section, SeatMapData.Row row, SeatMapData.Flight flight, int columnSpanOffset) {
        List<SeatMapViewModel> cells = new ArrayList<>();
        List<SeatMapData.Column> columns = section.getColumns();
        // A row without facilities passes an empty list to the facility lookup.
        List<SeatMapData.Facility> facilities = row.getFacilities() != null ? row.getFacilities() : new ArrayList<>();
        for (int i = 0; i < columns.size(); i++) {
            // The i > 0 check avoids reading a column before the first. A change of alignment
            // between neighbouring columns puts the row number in that aisle, so a layout of A C |
            // D E G | H K shows it twice.
            if (i > 0 && TotalAisleCountFactory.isAisleBefore(columns, i)) {
                cells.add(new RowIndicatorViewModel(String.valueOf(row.getNumber()), flight.getCabinClass()));
            }
            String column = columns.get(i).getDesignator();
            // The seat is matched by column designator; the first match wins, and the result is
            // null when the row has none.
            SeatMapData.Seat seat = getSeat(row, column);
            if (seat == null) {
                cells.add(facilityViewModelFactory.getSeatFacilityViewModel(null, column, facilities, flight.getCabinClass(), columnSpanOffset));
            } else {
                // The seat number joins the row number and the designator, so row 12 column "A"
                // gives "12A". markHeldSeat compares this string with the passenger's held seat.
                SeatNormalViewModel seatViewModel = new SeatNormalViewModel(row.getNumber() + column,
                        seatUtilities.getZoneForSeat(seat), seatUtilities.isBassinetSeat(seat), columnSpanOffset,
                        flight.getCabinClass(), column, "", seat.getCharacteristics(), seat.getOccupied());
                // This may set the passenger's initials and the selected flag on this cell, and
                // record the cell as that passenger's seat.
                seatMapDataHelper.markHeldSeat(flight.getFlightId(), seatViewModel);
                cells.add(seatViewModel);
            }
        }
        return cells;
    }

    /**
     * This is a linear scan of the row's seats, comparing column strings with equals.
     */
    private SeatMapData.Seat getSeat(SeatMapData.Row row, String column) {
        for (SeatMapData.Seat seat : row.getSeats()) {
            if (column.equals(seat.getColumn())) {
                return seat;
            }
        }
        return null;
    }
}
