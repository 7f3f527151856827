/*
 * Builds the flat list of seat map view models for one flight segment, grouped by deck. A first
 * pass over the compartments finds the widest compartment on the upper ("U") and main ("M") decks.
 * A second pass fills each deck's DeckData list. The first compartment seen on a deck starts the
 * list with a price legend, an optional deck item, its header and its rows, and later compartments
 * on that deck append their header and rows. Static information is then added per deck, items are
 * numbered within each deck, and the combined list is stored through SeatMapDataHelper and
 * returned. The DeckSegment taken from the helper is changed in place.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.deck.DeckViewModel;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewModel;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.model.deck.DeckSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeatMapViewModelFactory {

    private final ColumnHeaderViewModelFactory columnHeaderViewModelFactory;
    private final RowInformationViewModelFactory rowInformationViewModelFactory;
    private final LeftCenterRightColumnFactory leftCenterRightColumnFactory;
    private final StaticContentViewModelFactory staticContentViewModelFactory;
    private final SeatMapDataHelper seatMapDataHelper;
    private final DeckViewModelFactory deckViewModelFactory;
    private final TotalAisleCountFactory totalAisleCountFactory;
    private final SeatBaseViewColumnSpanCalculator seatBaseViewColumnSpanCalculator;
    private final SeatPriceLegendViewModelFactory seatPriceLegendViewModelFactory;

    @Inject
    public SeatMapViewModelFactory(ColumnHeaderViewModelFactory columnHeaderViewModelFactory,
                                   RowInformationViewModelFactory rowInformationViewModelFactory,
                                   LeftCenterRightColumnFactory leftCenterRightColumnFactory,
                                   StaticContentViewModelFactory staticContentViewModelFactory,
                                   SeatMapDataHelper seatMapDataHelper,
                                   DeckViewModelFactory deckViewModelFactory,
                                   TotalAisleCountFactory totalAisleCountFactory,
                                   SeatBaseViewColumnSpanCalculator seatBaseViewColumnSpanCalculator,
                                   SeatPriceLegendViewModelFactory seatPriceLegendViewModelFactory) {
        this.columnHeaderViewModelFactory = columnHeaderViewModelFactory;
        this.rowInformationViewModelFactory = rowInformationViewModelFactory;
        this.leftCenterRightColumnFactory = leftCenterRightColumnFactory;
        this.staticContentViewModelFactory = staticContentViewModelFactory;
        this.seatMapDataHelper = seatMapDataHelper;
        this.deckViewModelFactory = deckViewModelFactory;
        this.totalAisleCountFactory = totalAisleCountFactory;
        this.seatBaseViewColumnSpanCalculator = seatBaseViewColumnSpanCalculator;
        this.seatPriceLegendViewModelFactory = seatPriceLegendViewModelFactory;
    }

    /**
     * Compartments are handled in list order, so their order within one deck sets the order of
     * that deck's items. The order of deckSegment.getDataMap() values sets the order of the decks
     * in the result.
     */
    public List<SeatMapViewModel> setUpSeatMapViewModels(SeatMapData.Segment parser, boolean isStaticInfoVisible) {
        int flightId = parser.getFlight().getFlightId();
        List<SeatMapData.Row> listRows = parser.getRows();
        SeatMapData.Flight flight = parser.getFlight();
        List<SeatMapData.Compartment> listSections = parser.getCompartments();
        List<SeatMapViewModel> viewModelArrayList = new ArrayList<>();

        // The deck segment is looked up by flight id, and its DeckData objects keep the lists
        // built below after this method returns.
        DeckSegment deckSegment = seatMapDataHelper.getSegmentDeckViewModel(flightId);

        // Widths are counted in grid cells: a compartment spans its columns times the span offset,
        // plus its aisles. For example, 6 columns with an offset of 2 and 2 aisles give 6*2+2 =
        // 14. The largest value per deck becomes that deck's grid width, so narrower compartments
        // sit in the same grid.
        int maxLengthUpperDeck = 0;
        int maxLengthMainDeck = 0;
        for (int i = 0; i < listSections.size(); ++i) {
            SeatMapData.Compartment section = listSections.get(i);
            int oneColumn = seatBaseViewColumnSpanCalculator.getColumnSpanOffset(section);

            int totalAislesOfOneSection = totalAisleCountFactory.getTotalAisleCount(section);
            int lengthOfASection = section.getColumns().size() * oneColumn + totalAislesOfOneSection;
            // A location other than "U" or "M" counts toward neither maximum.
            if (section.getLocation().equals("U") && lengthOfASection > maxLengthUpperDeck) {
                maxLengthUpperDeck = lengthOfASection;
            } else if (section.getLocation().equals("M") && lengthOfASection > maxLengthMainDeck) {
                maxLengthMainDeck = lengthOfASection;
            }
        }

        for (int i = 0; i < listSections.size(); ++i) {
            SeatMapData.Compartment section = listSections.get(i);

            DeckData deckViewModel = deckSegment.getDeckViewModel(section.getLocation());
            List<SeatMapViewModel> listDeck = deckViewModel.getList();

            // A null list means this deck has not been started yet, and only then are its grid
            // width fixed and its legend and deck item added.
            if (listDeck == null){
                listDeck = new ArrayList<>();

                int oneColumn = seatBaseViewColumnSpanCalculator.getColumnSpanOffset(section);

                int totalAislesOfOneSection = totalAisleCountFactory.getTotalAisleCount(section);

                int lengthOfASection = section.getColumns().size() * oneColumn + totalAislesOfOneSection;
                int totalMaxColumn;
                // Any location other than "M" takes the upper deck maximum.
                if (section.getLocation().equals("M")) {
                    totalMaxColumn = maxLengthMainDeck;
                } else {
                    totalMaxColumn = maxLengthUpperDeck;
                }

                // The same empty legend object is the deck's first item and is also stored on
                // DeckData, so both places refer to one instance.
                SeatPriceLegendViewModel seatPriceLegendViewModel =
                        seatPriceLegendViewModelFactory.createEmptySeatPriceLegendViewModel();
                // All sections are passed, not only this one, and a null result means no deck item
                // is added.
                DeckViewModel deckItemLegend = deckViewModelFactory.getDeckViewModel(listSections, lengthOfASection);
                List<SeatMapViewModel> listColumnHeader = columnHeaderViewModelFactory
                        .getHeaderViewModel(section, oneColumn, flight.getCabinClass(),
                                totalMaxColumn, lengthOfASection);

                // Left, center and right counts are derived from the header just built, so the
                // header must exist before the rows.
                List<Integer> listLeftCenterRightColumnCount = leftCenterRightColumnFactory
                        .getLeftCenterRightColumnCount(listColumnHeader);

                List<SeatMapViewModel> seatMapViewModels = rowInformationViewModelFactory
                        .getSeatsViewModelInRange(section, listRows, listLeftCenterRightColumnCount, flight,
                                oneColumn, totalMaxColumn, lengthOfASection);

                listDeck.add(seatPriceLegendViewModel);
                if (deckItemLegend != null) {
                    listDeck.add(deckItemLegend);
                }
                listDeck.addAll(listColumnHeader);
                listDeck.addAll(seatMapViewModels);

                deckViewModel.setList(listDeck);
                deckViewModel.setTotalGridColumn(totalMaxColumn);
                deckViewModel.setSeatPriceLegendViewModel(seatPriceLegendViewModel);
            } else {

                // Later compartments reuse the grid width stored when the deck was started instead
                // of recomputing it.
                int totalMaxColumn = deckViewModel.getTotalGridColumn();

                int oneColumn = seatBaseViewColumnSpanCalculator.getColumnSpanOffset(section);
                int totalAislesOfOneSection = totalAisleCountFactory.getTotalAisleCount(section);
                int lengthOfASection = section.getColumns().size() * oneColumn + totalAislesOfOneSection;

                List<SeatMapViewModel> listColumnHeader = columnHeaderViewModelFactory
                        .getHeaderViewModel(section, oneColumn, flight.getCabinClass(),
                                totalMaxColumn, lengthOfASection);

                List<Integer> listLeftCenterRightColumnCount = leftCenterRightColumnFactory
                        .getLeftCenterRightColumnCount(listColumnHeader);

                List<SeatMapViewModel> seatMapViewModels = rowInformationViewModelFactory
                        .getSeatsViewModelInRange(section, listRows, listLeftCenterRightColumnCount, flight,
                                oneColumn, totalMaxColumn, lengthOfASection);
                // listDeck is the DeckData's own list here, so appending to it extends the deck
                // without calling setList.
                listDeck.addAll(listColumnHeader);
                listDeck.addAll(seatMapViewModels);
            }
        }

        // Static information is sized to each deck's grid width, and a null result adds nothing to
        // that deck.
        for (DeckData deckViewModel : deckSegment.getDataMap().values()) {
            int totalMaxColumn = deckViewModel.getTotalGridColumn();
            StaticInformationViewModel staticInformationViewModel = staticContentViewModelFactory
                    .getStaticInformation(totalMaxColumn, flight.getCabinClass(),
                            flight.getCabinAmenities(), isStaticInfoVisible);
            if (staticInformationViewModel != null){
                deckViewModel.addMore(staticInformationViewModel);
            }
        }

        // setup position
        for (DeckData deckViewModel : deckSegment.getDataMap().values()) {
            // Positions restart at 0 for each deck, so a position is an index within its deck, not
            // within the combined list. The same objects are added to the result before numbering,
            // so the result carries the positions too.
            List<SeatMapViewModel> listDeck = deckViewModel.getList();
            viewModelArrayList.addAll(listDeck);

            for (int j = 0; j < listDeck.size(); j++) {
                SeatMapViewModel viewModel = listDeck.get(j);
                viewModel.setPosition(j);
            }

        }


        // The grid width stored with the passenger data is always the first deck's width from the
        // helper, even when the decks differ.
        seatMapDataHelper.setPassengerSeatMapData(flight.getFlightId(),
                viewModelArrayList,
                seatMapDataHelper.getFirstDataDeckViewModel(flightId).getTotalGridColumn());

        return viewModelArrayList;
    }

}
