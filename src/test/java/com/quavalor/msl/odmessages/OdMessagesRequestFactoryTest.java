/*
 * Builds a SIN to LHR to JFK journey of two segments and checks the request the factory makes for
 * "ICE" and for lowercase "ice".
 */
package com.quavalor.msl.odmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentAirline;
import com.quavalor.msl.checkin.segment.FlightSegmentAirport;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The check-in summary reads its messages from the two ICE pages, so only the "ICE" category may
 * ask for them; every segment becomes one origin-destination item.
 */
public class OdMessagesRequestFactoryTest {

    private final OdMessagesRequestFactory factory = new OdMessagesRequestFactory();
    private final List<FlightSegment> segments = Arrays.asList(segment("SIN", "LHR"), segment("LHR", "JFK"));

    @Test
    public void iceAsksForBothCheckInTabsAndOneItemPerSegment() {
        // Asks with the exact category "ICE".
        OdMessagesRequest request = factory.getRequest(segments, "ICE");

        // Both pages are expected, the not-checked-in tab first.
        assertEquals(Arrays.asList("ICE_NOTCHECKEDINTAB", "ICE_CHECKEDINTAB"), request.getPages());
        assertEquals(2, request.getOdItems().size());
        // Item 1 matches the second segment, so the items keep the segments' order.
        assertEquals("LHR", request.getOdItems().get(1).getOrigin());
        assertEquals("JFK", request.getOdItems().get(1).getDestination());
    }

    @Test
    public void anotherCategoryAsksForNoPage() {
        // Lowercase "ice" gets an empty page list, so the category match is case-sensitive.
        assertTrue(factory.getRequest(segments, "ice").getPages().isEmpty());
    }

    /**
     * Only the airport codes vary; terminals, names, times and passengers are null because the
     * factory's items here need only origin and destination.
     */
    private static FlightSegment segment(String origin, String destination) {
        return new FlightSegment(new FlightSegmentAirport(origin, null, null),
                new FlightSegmentAirport(destination, null, null),
                new FlightSegmentAirline("SQ", "1"), null, null, null, "Y", false, null);
    }
}
