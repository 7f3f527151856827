/*
 * Holds one passenger row of the cancel list: the name shown, ids for the passenger, the flight
 * and an optional infant flight, an index and a stopover flag, all set at construction. It also
 * holds a checked flag, the only field with a setter, and getType tags the row as PASSENGER.
 */
package com.quavalor.checkin.cancel.list.passenger;

import android.support.annotation.Nullable;

import com.quavalor.checkin.cancel.CheckInCancelListViewType;
import com.quavalor.checkin.cancel.CheckInCancelViewModel;

public class CheckInCancelPassengerViewModel implements CheckInCancelViewModel {

    private final String passengerName;

    private final String flightId;

    private final String passengerId;

    private final String infantFlightId;

    private final int index;

    private boolean stopover;

    /**
     * Starts true, so every passenger begins selected until the user unchecks the box.
     */
    private boolean checked = true;

    public CheckInCancelPassengerViewModel(
            String passengerName,
            String flightId,
            String passengerId,
            @Nullable String infantFlightId,
            int index,
            boolean isStopover) {
        this.passengerName = passengerName;
        this.flightId = flightId;
        this.passengerId = passengerId;
        this.infantFlightId = infantFlightId;
        this.index = index;
        this.stopover = isStopover;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getInfantFlightId() {
        return infantFlightId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public int getIndex() {
        return index;
    }

    public boolean isStopover() {
        return stopover;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getType() {
        return CheckInCancelListViewType.PASSENGER;
    }

}
