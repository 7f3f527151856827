package com.quavalor.seatmap.model.deck;

import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel;

import java.util.List;

/**
 * The cells of one deck ("M" main or "U" upper) of a flight's seat map, the grid width they share
 * and the price legend cell that opens them. The list stays null until the deck's first
 * compartment is laid out.
 */
public class DeckData {

    private final String deckName;
    private List<SeatMapViewModel> list;
    private int totalGridColumn;
    private SeatPriceLegendViewModel seatPriceLegendViewModel;

    public DeckData(String deckName) {
        this.deckName = deckName;
    }

    public String getDeckName() {
        return deckName;
    }

    public List<SeatMapViewModel> getList() {
        return list;
    }

    public void setList(List<SeatMapViewModel> list) {
        this.list = list;
    }

    /**
     * Appends one cell at the end of the deck's list.
     */
    public void addMore(SeatMapViewModel viewModel) {
        list.add(viewModel);
    }

    public int getTotalGridColumn() {
        return totalGridColumn;
    }

    public void setTotalGridColumn(int totalGridColumn) {
        this.totalGridColumn = totalGridColumn;
    }

    public SeatPriceLegendViewModel getSeatPriceLegendViewModel() {
        return seatPriceLegendViewModel;
    }

    public void setSeatPriceLegendViewModel(SeatPriceLegendViewModel seatPriceLegendViewModel) {
        this.seatPriceLegendViewModel = seatPriceLegendViewModel;
    }
}
