/*
 * Immutable data for a passenger name row. It holds the name as given and reports the
 * PASSENGER_NAME view type.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewModel;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewType;

public class BaggageDetailsPassengerNameViewModel implements BaggageDetailsItemViewModel {

    private final String passengerName;

    public BaggageDetailsPassengerNameViewModel(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerName() {
        return passengerName;
    }

    @Override
    public int getViewType() {
        return BaggageDetailsItemViewType.PASSENGER_NAME;
    }

}
