package com.quavalor.faredeals.details;

/**
 * Request for the details of one fare deal; the id goes into the path of specialoffers/deals/{id}.
 */
public class FareDealsFareDetailsRequest {
    private final int fareDealId;

    public FareDealsFareDetailsRequest(int fareDealId) {
        this.fareDealId = fareDealId;
    }

    public int getFareDealId() {
        return fareDealId;
    }
}
