package com.quavalor.faredeals;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of specialoffers/deals: the deal groups from one origin and the destinations they fly to.
 * A missing list reads as empty.
 */
public class FareDealsResponse {
    private List<FareDealGroup> fareDealGroups;
    private List<Destination> destinations;

    public List<FareDealGroup> getFareDealGroups() {
        return fareDealGroups != null ? fareDealGroups : new ArrayList<FareDealGroup>();
    }

    public List<Destination> getDestinations() {
        return destinations != null ? destinations : new ArrayList<Destination>();
    }
}
