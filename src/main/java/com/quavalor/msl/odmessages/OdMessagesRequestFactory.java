/*
 * Turns flight segments and a category into an OdMessagesRequest. The request holds page names
 * chosen by category and one origin and destination pair for each segment.
 */
package com.quavalor.msl.odmessages;

import android.support.annotation.NonNull;

import com.quavalor.msl.checkin.segment.FlightSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OdMessagesRequestFactory {

    @Inject
    public OdMessagesRequestFactory() {
    }

    public OdMessagesRequest getRequest(List<FlightSegment> flightSegments, @NonNull String category) {
        OdMessagesRequest request = new OdMessagesRequest();
        List<String> pages = new ArrayList<>();
        List<OdItem> odItems = new ArrayList<>();

        // The comparison is exact and case-sensitive, so "ice" or any other category leaves the
        // pages list empty, and a null category throws here.
        if (category.equals("ICE")) {
            pages.add("ICE_NOTCHECKEDINTAB");
            pages.add("ICE_CHECKEDINTAB");
        }

        request.setPages(pages);

        // This keeps segment order. For example, SIN→LHR then LHR→SIN gives OdItems
        // (SIN,LHR),(LHR,SIN), and an empty list gives empty odItems.
        for (FlightSegment flightSegment : flightSegments) {
            odItems.add(new OdItem(flightSegment.getOrigin().getAirportCode(), flightSegment.getDestination().getAirportCode()));
        }
        request.setOdItems(odItems);

        return request;
    }
}
