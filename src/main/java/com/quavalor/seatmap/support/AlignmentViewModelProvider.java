/*
 * Turns one seat into a two-item list that pairs a seat model with a space model, ordered by the
 * seat's alignment, and answers two alignment tests. getAlignedViewModels asks SeatUtilities for
 * the zone, alignment and bassinet status and then picks the order: "L" puts the seat first, "R"
 * puts the space first, and "C" decides from the previous model. Both builders give the seat an
 * empty passenger initial and copy its column, characteristics and occupied flag from the seat
 * data.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlignmentViewModelProvider {
    private final SeatUtilities seatUtilities;
    
    @Inject
    public AlignmentViewModelProvider(SeatUtilities seatUtilities) {
        this.seatUtilities = seatUtilities;
    }
    
    public List<SeatMapViewModel> getAlignedViewModels(SeatMapViewModel lastFacilityViewModel, SeatMapData.Seat seatObj, SeatMapData.Flight flight, String seatNumber, int columnSpanOffset) {
        String zone = seatUtilities.getZoneForSeat(seatObj);
        String seatSpace = seatUtilities.getAlignment(seatObj);
        boolean isBassinetSeat = seatUtilities.isBassinetSeat(seatObj);
        switch (seatSpace) {
            case "C": {
                // A centre seat goes before its small space only if the previous model is a seat
                // whose characteristics contain "M" or are empty. A null or non-seat previous
                // model puts the small space first.
                if (lastFacilityViewModel != null && lastFacilityViewModel instanceof SeatNormalViewModel && (((SeatNormalViewModel) lastFacilityViewModel).getCharacteristics().contains("M") || ((SeatNormalViewModel) lastFacilityViewModel).getCharacteristics().isEmpty())) {
                    return addSeatThenSpaceModel(true, seatObj, flight, seatNumber, zone, isBassinetSeat, columnSpanOffset);
                } else {
                    return addSpaceThenSeatModel(true, seatObj, flight, seatNumber, zone, isBassinetSeat, columnSpanOffset);
                }
            }
            // Left and right alignments use a full-size space (isSmallSpace false); only centre
            // seats get a small one.
            case "L": {
                return addSeatThenSpaceModel(false, seatObj, flight, seatNumber, zone, isBassinetSeat, columnSpanOffset);
            }
            case "R": {
                return addSpaceThenSeatModel(false, seatObj, flight, seatNumber, zone, isBassinetSeat, columnSpanOffset);
            }
        }
        // Any alignment other than C, L or R returns null, so callers get no models for that seat.
        return null;
    }

    public boolean isLeftOrCentreAlignedSeat(SeatMapData.Column column, SeatMapData.Seat seatObj, String lastSeatAlignment) {
        // True only for seats with "A" in their characteristics, and then only if the last
        // alignment is "C", or it is "L" and the column's alignment is "L" or empty. Example: "A",
        // last "L", column "R" gives false.
        return seatObj.getCharacteristics().contains("A") && ((column.getAlignment().equals(lastSeatAlignment) && lastSeatAlignment.equals("L")) || (lastSeatAlignment.equals("C")) || (column.getAlignment().equals("") && lastSeatAlignment.equals("L")));
    }

    public boolean isRightOrCentreAlignedSeat(SeatMapData.Seat seatMapTemp) {
        // Tests the seat's own alignment, not its column's.
        return seatMapTemp.getAlignment().equals("R") || seatMapTemp.getAlignment().equals("C");
    }

    private List<SeatMapViewModel> addSpaceThenSeatModel(boolean isSmallSpace, SeatMapData.Seat seatObj, SeatMapData.Flight flight, String seatNumber, String zone, boolean isBassinetSeat, int columnSpanOffset) {
        List<SeatMapViewModel> modelList = new ArrayList<>();
        modelList.add(new SpaceViewModel(isSmallSpace));
        modelList.add(
                new SeatNormalViewModel(seatNumber, zone, isBassinetSeat, columnSpanOffset, flight.getCabinClass(), seatObj.getColumn(), "", seatObj.getCharacteristics(), seatObj.getOccupied()));
        return modelList;
    }

    private List<SeatMapViewModel> addSeatThenSpaceModel(boolean isSmallSpace, SeatMapData.Seat seatObj, SeatMapData.Flight flight, String seatNumber, String zone, boolean isBassinetSeat, int columnSpanOffset) {
        List<SeatMapViewModel> modelList = new ArrayList<>();
        modelList.add(
                new SeatNormalViewModel(seatNumber, zone, isBassinetSeat, columnSpanOffset, flight.getCabinClass(), seatObj.getColumn(), "", seatObj.getCharacteristics(), seatObj.getOccupied()));
        modelList.add(new SpaceViewModel(isSmallSpace));
        return modelList;
    }
}
