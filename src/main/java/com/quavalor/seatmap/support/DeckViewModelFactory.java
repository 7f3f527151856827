/*
 * Builds the deck switch cell when a seat map has compartments on both the main ("M") and upper
 * ("U") decks, and sizes it in grid columns. One pass over the compartments finds which decks
 * occur and the deck of the first compartment whose width equals lengthOfASection. A second pass
 * takes the widest compartment on that deck. getLength gives each width by combining the column
 * span from SeatBaseViewColumnSpanCalculator with the aisle count from TotalAisleCountFactory.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.list.deck.DeckViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The main/upper deck switch, only for aircraft whose compartments lie on both decks. It is as
 * wide as the deck of the compartment it opens.
 */
public class DeckViewModelFactory {

    private final SeatBaseViewColumnSpanCalculator seatBaseViewColumnSpanCalculator;
    private final TotalAisleCountFactory totalAisleCountFactory;

    @Inject
    public DeckViewModelFactory(SeatBaseViewColumnSpanCalculator seatBaseViewColumnSpanCalculator,
                                TotalAisleCountFactory totalAisleCountFactory) {
        this.seatBaseViewColumnSpanCalculator = seatBaseViewColumnSpanCalculator;
        this.totalAisleCountFactory = totalAisleCountFactory;
    }

    /**
     * Null when every compartment is on one deck.
     */
    public DeckViewModel getDeckViewModel(List<SeatMapData.Compartment> sections, int lengthOfASection) {
        boolean hasMainDeck = false;
        boolean hasUpperDeck = false;
        String location = null;
        for (SeatMapData.Compartment section : sections) {
            hasMainDeck |= "M".equals(section.getLocation());
            hasUpperDeck |= "U".equals(section.getLocation());
            // The first compartment whose width equals lengthOfASection picks the deck. If none
            // matches, location stays null.
            if (location == null && getLength(section) == lengthOfASection) {
                location = section.getLocation();
            }
        }
        if (!hasMainDeck || !hasUpperDeck) {
            return null;
        }
        // Starting at lengthOfASection keeps the result from being narrower than it. With a null
        // location no compartment matches below, so the width stays lengthOfASection.
        int deckWidth = lengthOfASection;
        for (SeatMapData.Compartment section : sections) {
            if (section.getLocation().equals(location)) {
                deckWidth = Math.max(deckWidth, getLength(section));
            }
        }
        return new DeckViewModel(deckWidth);
    }

    private int getLength(SeatMapData.Compartment section) {
        // Width in grid columns is columns times span plus one cell per aisle. For example, 6
        // columns of span 2 with 2 aisles give 6 * 2 + 2 = 14.
        return section.getColumns().size() * seatBaseViewColumnSpanCalculator.getColumnSpanOffset(section)
                + totalAisleCountFactory.getTotalAisleCount(section);
    }
}
