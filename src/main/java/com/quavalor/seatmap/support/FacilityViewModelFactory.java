/*
 * Builds the facility and space cells for a seat map row. getRowFacilityViewModel walks the row's
 * seat blocks, given as column spans, and matches facilities to each block by location: the first
 * block takes "L", the last takes "R" and middle blocks take "C". It fills each block with
 * facility or space models and puts an aisle between blocks. The other getSeatFacilityViewModel
 * matches a single column instead. Both end in the private overload, which picks the model class
 * from the facility type letter.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.aisle.AisleViewModel;
import com.quavalor.seatmap.list.facilities.exit.ExitViewModel;
import com.quavalor.seatmap.list.facilities.facility.FacilityViewModel;
import com.quavalor.seatmap.list.facilities.galley.GalleyViewModel;
import com.quavalor.seatmap.list.facilities.lavatory.LavatoryViewModel;
import com.quavalor.seatmap.list.space.SpaceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FacilityViewModelFactory {

    private AlignmentViewModelProvider alignmentViewModelProvider;

    @Inject
    public FacilityViewModelFactory(AlignmentViewModelProvider alignmentViewModelProvider) {
        this.alignmentViewModelProvider = alignmentViewModelProvider;
    }

    List<SeatMapViewModel> getRowFacilityViewModel(List<Integer> colSpan, SeatMapData.Row row, String cabinClassCode, int columnSpanOffset) {
        List<SeatMapViewModel> facilityViewModels = new ArrayList<>();
        List<SeatMapData.Facility> facilityList = null;
        // With a single block, i == 0 wins, so that block takes the "L" facilities and no aisle is
        // added.
        for (int i = 0; i < colSpan.size(); i++) {
            if (i == 0) {
                facilityList = getFacilityForLocation("L", row.getFacilities());
            } else if (i == colSpan.size() - 1) {
                facilityList = getFacilityForLocation("R", row.getFacilities());
            } else {
                facilityList = getFacilityForLocation("C", row.getFacilities());
            }

            if (!facilityList.isEmpty()) {
                if (facilityList.size() == 1) {
                    // A single facility takes the whole block as colSpan columns at the normal
                    // offset.
                    facilityViewModels.add(getSeatFacilityViewModel(facilityList.get(0), colSpan.get(i), columnSpanOffset, cabinClassCode));
                } else {
                    // Several facilities share the block's width of span × offset. Example: span
                    // 3, offset 2, two facilities gives 6 / 2 = 3.0, a whole number, so each
                    // becomes one column with an offset of 3.
                    float facilityWidth = (float) (colSpan.get(i) * columnSpanOffset) / (float) facilityList.size();

                    // A fractional share, such as span 3, offset 1 and two facilities (1.5), gives
                    // each facility one column at the normal offset and pads the rest: (3 × 1) −
                    // (2 × 1) = 1.
                    if (facilityWidth != Math.ceil(facilityWidth)) {
                        List<SeatMapViewModel> facilityViewModelsWithSpace = new ArrayList<>();
                        for (SeatMapData.Facility facility : facilityList) {
                            facilityViewModelsWithSpace.add(getSeatFacilityViewModel(facility, 1, columnSpanOffset, cabinClassCode));
                        }
                        int remainingColumnSpan = (colSpan.get(i) * columnSpanOffset) - (facilityList.size() * columnSpanOffset);
                        // In the last block the padding goes before the facilities, so they sit at
                        // the row's right end; elsewhere it follows them.
                        if (i == colSpan.size() - 1) {
                            facilityViewModelsWithSpace.add(0, new SpaceViewModel(1, remainingColumnSpan, cabinClassCode));
                        } else {
                            facilityViewModelsWithSpace.add(new SpaceViewModel(1, remainingColumnSpan, cabinClassCode));
                        }

                        facilityViewModels.addAll(facilityViewModelsWithSpace);
                    } else {
                        for (SeatMapData.Facility facility : facilityList) {
                            facilityViewModels.add(getSeatFacilityViewModel(facility, 1, (int) facilityWidth, cabinClassCode));
                        }
                    }
                }
            } else {
                // A block with no facility at this location becomes one space as wide as the
                // block.
                facilityViewModels.add(new SpaceViewModel(colSpan.get(i), columnSpanOffset, cabinClassCode));
            }

            // Aisles separate blocks, so n blocks get n − 1 aisles.
            if (i != colSpan.size() - 1) {
                facilityViewModels.add(new AisleViewModel());
            }
        }

        return facilityViewModels;
    }

    /**
     * Returns null when the column has no facility and the seat is right or centre aligned; a null
     * seat or any other alignment gets a one-column space. facilityList must be non-null, because
     * size() is called on it directly.
     */
    SeatMapViewModel getSeatFacilityViewModel(SeatMapData.Seat seat, String column, List<SeatMapData.Facility> facilityList, String cabinClassCode, int columnSpanOffset) {
        SeatMapData.Facility facility = null;
        if (facilityList.size() > 0) {
            facility = getFacilityForColumn(column, facilityList);
        }
        if (facility == null) {
            if (seat != null && alignmentViewModelProvider.isRightOrCentreAlignedSeat(seat)) {
                return null;
            } else {
                return new SpaceViewModel(1, columnSpanOffset, cabinClassCode);
            }
        }

        return getSeatFacilityViewModel(facility, 1, columnSpanOffset, cabinClassCode);
    }

    private SeatMapViewModel getSeatFacilityViewModel(SeatMapData.Facility facility, int columnCount, int columnSpanOffset, String cabinClassCode) {
        SeatMapViewModel model;
        // "L" and "D" both become lavatory models that keep the letter, and "S" becomes a space.
        // Unknown letters become a generic facility model carrying the type, so every non-null
        // type yields a model.
        switch (facility.getType()) {
            case "L":
            case "D": {
                model = new LavatoryViewModel(facility.getType(), columnCount, columnSpanOffset, cabinClassCode);
                break;
            }

            case "G": {
                model = new GalleyViewModel(columnCount, columnSpanOffset, cabinClassCode);
                break;
            }

            case "E": {
                // Exits also keep the facility's location.
                model = new ExitViewModel(facility.getLocation(), columnCount, columnSpanOffset, cabinClassCode);
                break;
            }

            case "S": {
                model = new SpaceViewModel(columnCount, columnSpanOffset, cabinClassCode);
                break;
            }

            default:
                model = new FacilityViewModel(facility.getType(), columnCount, columnSpanOffset, cabinClassCode);
        }

        return model;
    }

    private List<SeatMapData.Facility> getFacilityForLocation(String facilityPosition, List<SeatMapData.Facility> facilityList) {
        List<SeatMapData.Facility> filteredFacilities = new ArrayList<>();

        // A null list or a null location gives no match, and the caller turns the empty result
        // into a space.
        if (facilityList != null) {
            for (SeatMapData.Facility facility : facilityList) {
                if (facility.getLocation() != null && facility.getLocation().equals(facilityPosition)) {
                    filteredFacilities.add(facility);
                }
            }
        }

        return filteredFacilities;
    }

    private SeatMapData.Facility getFacilityForColumn(String column, List<SeatMapData.Facility> facilityList) {
        if (facilityList != null) {
            // The first facility with a matching column wins; later ones in the same column are
            // ignored.
            for (SeatMapData.Facility facility : facilityList) {
                if (facility.getColumn() != null && facility.getColumn().equals(column)) {
                    return facility;
                }
            }
        }

        return null;
    }
}
