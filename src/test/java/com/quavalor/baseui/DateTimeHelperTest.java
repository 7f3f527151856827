package com.quavalor.baseui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.TimeZone;

/**
 * The splash screen's 30-day rule: a stored trip leads to My Trips once its arrival, in the
 * arrival airport's time zone, is less than 30 days away.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeHelperTest {

    private final DateTimeHelper helper = new DateTimeHelper();
    private TimeZone deviceZone;

    @Before
    public void setUp() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(deviceZone);
    }

    /** The local arrival time at an airport in zone, the given number of hours from now. */
    private static String arrivalInHours(long hours, String zone) {
        return ZonedDateTime.now(ZoneId.of(zone)).plusHours(hours).toLocalDateTime()
                .truncatedTo(ChronoUnit.SECONDS).toString();
    }

    @Test
    public void anArrivalWithinThirtyDaysCountsAsUpcoming() {
        assertTrue(helper.isAfterNumberOfDays(arrivalInHours(10 * 24, "Europe/London"), "Europe/London", 30));
    }

    @Test
    public void anArrivalMoreThanThirtyDaysAwayDoesNot() {
        assertFalse(helper.isAfterNumberOfDays(arrivalInHours(45 * 24, "Europe/London"), "Europe/London", 30));
    }

    @Test
    public void theArrivalIsReadInTheAirportsTimeZone() {
        // Read as device (UTC) times these two would fall on the other side of the limit.
        assertTrue(helper.isAfterNumberOfDays(arrivalInHours(30 * 24 - 5, "Pacific/Auckland"), "Pacific/Auckland", 30));
        assertFalse(helper.isAfterNumberOfDays(arrivalInHours(30 * 24 + 5, "Pacific/Honolulu"), "Pacific/Honolulu", 30));
    }
}
