package com.quavalor.seatmap.model.deck;

import java.util.HashMap;
import java.util.Map;

/**
 * The decks of every flight of a seat selection session, keyed by flight id.
 */
public class DeckAllSegments {

    private final Map<Integer, DeckSegment> deckSegments = new HashMap<>();

    /**
     * The decks of this flight, made empty on first use.
     */
    public DeckSegment getDeckSegment(int flightId) {
        DeckSegment deckSegment = deckSegments.get(flightId);
        if (deckSegment == null) {
            deckSegment = new DeckSegment();
            deckSegments.put(flightId, deckSegment);
        }
        return deckSegment;
    }
}
