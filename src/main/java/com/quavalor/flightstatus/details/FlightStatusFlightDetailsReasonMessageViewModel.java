/*
 * Holds the flight-level reason banner text, which the factory places first in the list, and
 * reports the REASON_MESSAGE view type.
 */
package com.quavalor.flightstatus.details;

public class FlightStatusFlightDetailsReasonMessageViewModel extends FlightStatusFlightDetailsViewModel {

    private final String reasonMessage;

    public FlightStatusFlightDetailsReasonMessageViewModel(String reasonMessage) {
        this.reasonMessage = reasonMessage;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }


    @Override
    public int getType() {
        return FlightStatusFlightDetailsViewType.REASON_MESSAGE;
    }
}
