/*
 * Carries the data for the add-passenger row: the passenger count model given at construction and
 * an enabled flag. getType tags the item with the ADD_PASSENGER_DETAILS view type.
 */
package com.quavalor.booking.tripsummary.list.addpassenger;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;
import com.quavalor.flightsearch.PassengerCountModel;

public class AddPassengerDetailsViewModel extends TripSummaryListViewModel {

    private final PassengerCountModel passengerCountModel;
    /**
     * Starts as true, so the button is enabled unless setEnabled(false) is called before the row
     * is bound.
     */
    private boolean enabled = true;

    public AddPassengerDetailsViewModel(PassengerCountModel passengerCountModel) {
        this.passengerCountModel = passengerCountModel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public PassengerCountModel getPassengerCountModel() {
        return passengerCountModel;
    }

    @Override
    public int getType() {
        return TripSummaryListViewType.ADD_PASSENGER_DETAILS;
    }
}
