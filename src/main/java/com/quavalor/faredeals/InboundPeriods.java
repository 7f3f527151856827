/*
 * Represents an inbound date range. It adds only a distinct type to the shared base.
 */
package com.quavalor.faredeals;

public class InboundPeriods extends InboundOutboundPeriods{

    public InboundPeriods(String fromDate, String toDate) {
        super(fromDate, toDate);
    }
}
