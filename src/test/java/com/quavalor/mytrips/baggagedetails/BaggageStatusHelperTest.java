/*
 * Looks up bag tags in a two-item status list using a helper built with a real DateFormatter and
 * DateTimeHelper.
 */
package com.quavalor.mytrips.baggagedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;

import java.util.Arrays;

import org.junit.Test;

/** Baggage tag status: each tag gets its own status, a tag with no record gets an empty one. */
public class BaggageStatusHelperTest {

    private final BaggageStatusHelper helper = new BaggageStatusHelper(new DateFormatter(), new DateTimeHelper());

    @Test
    public void tagFindsItsOwnStatusAndAnUnknownTagHasNone() {
        BagStatus loaded = new BagStatus("SQ123456", "LOADED", "2026-12-20T10:15");
        BagStatus checked = new BagStatus("SQ654321", "CHECKED_IN", "2026-12-20T09:00");

        // The match is the second item, so the lookup searches the whole list rather than taking
        // the first.
        assertEquals("CHECKED_IN", helper.findByBagTagNumber("SQ654321", Arrays.asList(loaded, checked)).getStatus());

        // An unknown tag yields a new BagStatus carrying the requested tag number and a null
        // status, not null.
        BagStatus unknown = helper.findByBagTagNumber("SQ000000", Arrays.asList(loaded, checked));
        assertEquals("SQ000000", unknown.getBagTagNumber());
        assertNull(unknown.getStatus());
        // A null list is handled the same way as a list with no match.
        assertNull(helper.findByBagTagNumber("SQ000000", null).getStatus());
    }
}
