/*
 * Stateless injectable factory that wraps a first and last name, in that order, into a new
 * add-trip request.
 */
package com.quavalor.msl.mytrips.addtrip;

import javax.inject.Inject;

public class MyTripsAddTripRequestFactory {
    @Inject
    public MyTripsAddTripRequestFactory() {
        //Used for injection
    }

    public MyTripsAddTripRequest getRequest(String firstName, String lastName) {
        return new MyTripsAddTripRequest(firstName, lastName);
    }
}
