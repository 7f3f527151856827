/*
 * Holds the outbound and inbound period lists along with completion and book-by date strings. Both
 * list getters replace a null list with an empty one, so callers can iterate without a null check.
 */
package com.quavalor.faredeals;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TravelDates {

    /**
     * The JSON keys "outboundPeriods" and "inboundPeriods" feed these fields, whose names differ
     * from the keys.
     */
    @SerializedName("outboundPeriods")
    private final List<OutboundPeriods> outboundPeriodsList;

    @SerializedName("inboundPeriods")
    private final List<InboundPeriods> inboundPeriodsList;

    private final String travelCompletionDate;

    private final String bookByDate;

    public TravelDates(List<OutboundPeriods> outboundPeriodsList, List<InboundPeriods> inboundPeriodsList, String travelCompletionDate, String bookByDate) {
        this.outboundPeriodsList = outboundPeriodsList;
        this.inboundPeriodsList = inboundPeriodsList;
        this.travelCompletionDate = travelCompletionDate;
        this.bookByDate = bookByDate;
    }

    public List<OutboundPeriods> getOutboundPeriodsList() {
        // A null list yields a new empty list on every call. Anything added to that returned list
        // is therefore not kept.
        return outboundPeriodsList != null ? outboundPeriodsList
                : new ArrayList<OutboundPeriods>();
    }

    public List<InboundPeriods> getInboundPeriodsList() {
        return inboundPeriodsList != null ? inboundPeriodsList
                : new ArrayList<InboundPeriods>();
    }

    public String getTravelCompletionDate() {
        return travelCompletionDate;
    }

    public String getBookByDate() {
        return bookByDate;
    }
}
