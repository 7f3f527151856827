package com.quavalor.seatmap.list.deck;

import com.quavalor.seatmap.list.SeatMapViewModel;

/**
 * The main/upper deck switch, shown on aircraft whose cabins lie on two decks.
 */
public class DeckViewModel extends SeatMapViewModel {

    public DeckViewModel(int totalColumnSpan) {
        super(1, totalColumnSpan);
    }

    @Override
    public int getType() {
        return 105;
    }
}
