package com.quavalor.seatmap.model.deck;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The decks of one flight, keyed by deck location, in the order their compartments come.
 */
public class DeckSegment {

    private final Map<String, DeckData> dataMap = new LinkedHashMap<>();

    /**
     * The deck at this location, made empty on first use.
     */
    public DeckData getDeckViewModel(String location) {
        DeckData deckData = dataMap.get(location);
        if (deckData == null) {
            deckData = new DeckData(location);
            dataMap.put(location, deckData);
        }
        return deckData;
    }

    public Map<String, DeckData> getDataMap() {
        return dataMap;
    }
}
