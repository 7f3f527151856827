/*
 * Wraps a fare id in a new FareDealsFareDetailsRequest; holds no state, so each call builds a
 * fresh request.
 */
package com.quavalor.faredeals.details;

import javax.inject.Inject;

public class FareDealsFareDetailsRequestFactory {

    @Inject
    public FareDealsFareDetailsRequestFactory() {
    }

    public FareDealsFareDetailsRequest getRequest(int fareId) {
        return new FareDealsFareDetailsRequest(fareId);
    }
}
