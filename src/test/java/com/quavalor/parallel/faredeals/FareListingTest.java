/*
 * Fetches the deals from SIN through the real network graph, wraps the first group in a grid item,
 * and turns it into listing rows with the real date and advance-purchase formatters. The rows must
 * be one per deal of the group, with the footer last. A second fetch for SYD checks that an origin
 * without deals returns empty groups and destinations.
 */
package com.quavalor.parallel.faredeals;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.faredeals.FareDealGroup;
import com.quavalor.faredeals.FareDealsResponse;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.faredetails.AdvancePurchaseDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.farelisting.FareListingItemViewModel;
import com.quavalor.parallel.faredeals.farelisting.FareListingViewModel;
import com.quavalor.parallel.faredeals.farelisting.FareListingViewModelFactory;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The fares of one deal group: one row per deal of the group the backend sends for an origin,
 * with its advance purchase worded only when the deal asks for one, then the footer. An origin
 * without deals gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FareListingTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @After
    public void tearDown() {
        // Removes the main-thread hook so other test classes keep the normal Android scheduler.
        RxAndroidPlugins.reset();
    }

    @Test
    public void aDealGroupListsOneRowPerDealThenTheFooter() {
        // Set before the graph is built, so any main-thread work during the fetches runs on the
        // test thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application context = RuntimeEnvironment.application;
        // Loads ThreeTen's zone data, which the date formatters and DateProvider need.
        AndroidThreeTen.init(context);
        FareDealsService service = new FareDealsObjectGraph(new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit()).fareDealsService();

        FareDealsResponse fromSingapore = service.getFareDeals("SIN", "en_SG").blockingFirst();
        // Group 0 is London Economy; its from-fare is checked below as 1088.
        FareDealGroup londonEconomy = fromSingapore.getFareDealGroups().get(0);
        assertEquals("London", londonEconomy.getCityName());
        assertEquals(1088, londonEconomy.getFromFare());
        // Wraps the group's own fields in the grid item the factory takes as input, in the same
        // shape the fare deals grid builds.
        FareDealsItemViewModel group = new FareDealsItemViewModel(londonEconomy.getCityName(), R.string.fare_deals_page_title,
                londonEconomy.isAppExclusive(), londonEconomy.isPriority(), londonEconomy.getCurrencyCode(), londonEconomy.getImageUrl(),
                londonEconomy.getFareDeals(), londonEconomy.getFromFare());

        FareDetailsCalendarDateUtility dateUtility = new FareDetailsCalendarDateUtility(new DateProvider());
        FareListingViewModelFactory factory = new FareListingViewModelFactory(new FareDealsDateFormatter(new DateFormatter()),
                new AdvancePurchaseDateFormatter(new FareDetailsCalendarDaysFormatter(context, dateUtility)));
        // "Singapore" is handed through to every deal row as its origin city name.
        List<FareListingViewModel> rows = factory.generateViewModels(group, "Singapore");

        // Three rows: the group's two deals plus the footer.
        assertEquals(3, rows.size());
        FareListingItemViewModel first = (FareListingItemViewModel) rows.get(0);
        FareListingItemViewModel second = (FareListingItemViewModel) rows.get(1);
        assertEquals(101, first.getFareDealId());
        assertEquals("Singapore", first.getOriginCityName());
        assertEquals("SGD", first.getCurrencyCode());
        // A 14-day advance purchase becomes "14 days before departure" through the calendar days
        // formatter.
        assertEquals("14 days before departure", first.getAdvancePurchaseDuration());
        // The deal's two outbound periods become two lines, joined by newlines.
        assertEquals(2, first.getOutboundPeriodsStr().split("\n").length);
        // The second deal has no advance purchase, so its text stays empty rather than being
        // worded.
        assertEquals("", second.getAdvancePurchaseDuration());
        assertEquals(2, second.getMinPaxCount());
        // The last row has view type 1, which marks the footer.
        assertEquals(1, rows.get(2).getViewType());

        // SYD has no deals, so both lists in the response come back empty.
        FareDealsResponse fromSydney = service.getFareDeals("SYD", "en_SG").blockingFirst();
        assertTrue(fromSydney.getFareDealGroups().isEmpty());
        assertTrue(fromSydney.getDestinations().isEmpty());
    }
}
