/*
 * Checks that getRequest puts each positional string argument in the right field, and in
 * particular that the second argument becomes the boarding date.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class BaggageDetailsRequestFactoryTest {

    @Test
    public void theDateGivenSecondIsTheBoardingDate() {
        BaggageDetailsRequest request = new BaggageDetailsRequestFactory().getRequest(
                Collections.singletonList("QV123456"), "2026-12-20", "SIN", "LHR", "QV322", "ABC123");

        assertEquals("2026-12-20", request.getBoardingDate());
        assertEquals("SIN", request.getOrigin());
        assertEquals("LHR", request.getDestination());
        assertEquals("QV322", request.getFlightNo());
    }
}
