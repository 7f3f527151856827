/*
 * Drives the fare details calendar presenter with deal 101, which setUp fetches through the real
 * network graph, and records each call the presenter makes to its view. RecordingView appends a
 * short label to the shared shown list for every call, so the tests compare the exact sequence.
 * Timestamps are turned into dates with day() so the expected values can be written as offsets
 * from today. The order of steps mirrors the screen: setDates fills the departure calendar, a
 * departure pick then handleDoneButton(true) opens the return calendar, and each return pick then
 * handleDoneButton(false) either asks about the stay or proceeds.
 */
package com.quavalor.parallel.faredeals;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.DateProvider;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarContract;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarPresenter;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/**
 * Picking dates in a fare deal's window: the bounds come from the deal the backend sends,
 * and a return that breaks the deal's stay limits asks before going on.
 */
@RunWith(RobolectricTestRunner.class)
public class FareDetailsCalendarTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Shared by the test methods and the inner RecordingView, which is a non-static inner class;
     * tests clear it before each step they check.
     */
    private final List<String> shown = new ArrayList<>();
    private FareDetailsCalendarPresenter presenter;
    private FareDealsFareDetailsResponse londonDeal;
    /**
     * Read once in setUp from the same DateProvider the presenter uses, so the expected dates and
     * the presenter's dates share one "today".
     */
    private LocalDate today;

    @Before
    public void setUp() {
        // Lets the presenter's main-thread work run right away on the test thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application context = RuntimeEnvironment.application;
        // ThreeTen needs its time zone data loaded before DateProvider or any LocalDate work
        // below.
        AndroidThreeTen.init(context);
        FareDealsObjectGraph graph = new FareDealsObjectGraph(new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit());
        // blockingFirst waits for the deal, so setUp finishes with londonDeal filled in.
        londonDeal = graph.fareDealsService().getFareDealsFareDetails(101).blockingFirst();
        DateProvider dateProvider = new DateProvider();
        today = dateProvider.today();
        FareDetailsCalendarDateUtility dateUtility = new FareDetailsCalendarDateUtility(dateProvider);
        presenter = new FareDetailsCalendarPresenter(new FareDetailsCalendarFactory(dateUtility,
                new FareDetailsCalendarDaysFormatter(context, dateUtility)));
        presenter.setView(new RecordingView());
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void departureLiesInTheDealsPeriodsAndAShortStayAsksFirst() {
        // Deal 101: outbound periods from day 20 to day 120, 14 days' advance purchase, a stay of 3 to 30 days.
        presenter.setDates(londonDeal.getTravelDates().getOutboundPeriodsList(), londonDeal.getFareConditions().getAdvancePurchase(),
                londonDeal.getTravelDates().getTravelCompletionDate(), londonDeal.getFareConditions().getMinimumStay());
        // The window runs from day 20 to day 120. A 14-day advance purchase ends before day 20, so
        // the period start stays the minimum. The maximum is set first, then the minimum, then the
        // departure calendar is shown.
        assertEquals(Arrays.asList("departureMax " + today.plusDays(120), "departureMin " + today.plusDays(20), "step departure"), shown);

        shown.clear();
        pick(presenter::setDepartureDate, today.plusDays(30));
        // After a day-30 departure, the return calendar runs from that same day to day 150. The
        // 3-to-30-day stay is not built into these bounds; it is checked when Done is pressed.
        presenter.handleDoneButton(true, londonDeal.getTravelDates().getTravelCompletionDate(), "3 days", "30 days");
        assertEquals(Arrays.asList("returnMax " + today.plusDays(150), "returnMin " + today.plusDays(30), "step return"), shown);

        shown.clear();
        pick(presenter::setReturnDate, today.plusDays(31));
        presenter.handleDoneButton(false, null, "3 days", "30 days");
        pick(presenter::setReturnDate, today.plusDays(61));
        presenter.handleDoneButton(false, null, "3 days", "30 days");
        pick(presenter::setReturnDate, today.plusDays(40));
        presenter.handleDoneButton(false, null, "3 days", "30 days");
        // Day 31 is a 1-day stay, under 3, so the minimum-stay question appears. Day 61 is 31
        // days, over 30, so the maximum-stay question appears. Day 40 is 10 days and goes through
        // with day 30 and day 40. Neither question leads to a proceed by itself.
        assertEquals(Arrays.asList("minimumStay", "maximumStay", "proceed " + today.plusDays(30) + " " + today.plusDays(40)), shown);
    }

    @Test
    public void advancePurchaseLaterThanThePeriodStartMovesTheFirstDay() {
        // One period from day 2 to day 9, with a 5-day advance purchase, completion on day 20 and
        // an empty minimum stay.
        List<OutboundPeriods> periods = Arrays.asList(new OutboundPeriods(today.plusDays(2).toString(), today.plusDays(9).toString()));
        presenter.setDates(periods, "5", today.plusDays(20).toString(), "");
        // Day 5 is later than the period start on day 2, so it becomes the first day. Index 1 is
        // read because the maximum is always recorded before the minimum, as the first test shows.
        assertEquals("departureMin " + today.plusDays(5), shown.get(1));

        shown.clear();
        // Back on the departure step closes the screen and records nothing else.
        presenter.handleBackButton(true);
        assertEquals(Arrays.asList("finish"), shown);
    }

    private void pick(DateSetter setter, LocalDate date) {
        // CalendarView months count from 0.
        setter.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    private interface DateSetter {
        void set(int year, int month, int day);
    }

    /**
     * Takes the timestamp in the system zone, so the recorded labels compare equal to the
     * LocalDate offsets from today.
     */
    private LocalDate day(long millis) {
        return org.threeten.bp.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * departureStep follows setPageStatus. A calendar shown while the status points to the other
     * step is recorded with "?", so the expected strings also check that the status was set before
     * the calendar appeared.
     */
    private class RecordingView implements FareDetailsCalendarContract.View {
        private boolean departureStep;

        @Override
        public void setTitle(int resId) {
        }

        @Override
        public void setPageStatus(boolean isFirstTime) {
            departureStep = isFirstTime;
        }

        @Override
        public void finishActivity() {
            shown.add("finish");
        }

        @Override
        public void setDepartureCalendarVisible() {
            shown.add("step " + (departureStep ? "departure" : "?"));
        }

        @Override
        public void setReturnCalendarVisible() {
            shown.add("step " + (departureStep ? "?" : "return"));
        }

        @Override
        public void setDepartureCalendarMinDate(long lngDate) {
            shown.add("departureMin " + day(lngDate));
        }

        @Override
        public void setDepartureCalendarMaxDate(long lngDate) {
            shown.add("departureMax " + day(lngDate));
        }

        @Override
        public void setReturnCalendarMinDate(long lngDate) {
            shown.add("returnMin " + day(lngDate));
        }

        @Override
        public void setReturnCalendarMaxDate(long lngDate) {
            shown.add("returnMax " + day(lngDate));
        }

        @Override
        public void showMinimumStayConfirmation(LocalDate departureDate, LocalDate returnDate) {
            shown.add("minimumStay");
        }

        @Override
        public void showMaximumStayConfirmation(LocalDate departureDate, LocalDate returnDate) {
            shown.add("maximumStay");
        }

        @Override
        public void proceedToPassengerSelection(LocalDate startDate, LocalDate endDate) {
            shown.add("proceed " + startDate + " " + endDate);
        }
    }
}
