/*
 * Stateless injectable factory that builds a delete-trip request from a first name, last name and
 * pnr, passed through in that order.
 */
package com.quavalor.msl.mytrips.deletetrip;

import javax.inject.Inject;

public class MyTripsDeleteTripRequestFactory {
    @Inject
    public MyTripsDeleteTripRequestFactory() {
        //Used for injection
    }

    public MyTripsDeleteTripRequest getRequest(String firstName, String lastName, String pnr) {
        return new MyTripsDeleteTripRequest(firstName, lastName, pnr);
    }
}
