/*
 * Fetches deal 101's other-conditions text directly from the fare-deals service, then opens the
 * conditions screen as the app does. startInstance is called on a plain host Activity, the Intent
 * it fires is read from Robolectric's shadow, and that Intent builds and sets up
 * OtherConditionsActivity. The label must show the text as two paragraphs, and the action bar must
 * carry the page title.
 */
package com.quavalor.parallel.faredeals.faredetails.otherconditions;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.parallel.R;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A deal's other conditions: the text the backend gives for the deal, sent as HTML, opens in
 * its own screen as plain paragraphs.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherConditionsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @After
    public void tearDown() {
        // Only the main-thread handler is changed in this test, so only that handler is reset.
        RxAndroidPlugins.reset();
    }

    @Test
    public void theDealsOtherConditionsAreShownAsText() {
        // Work the screen or service posts to the main thread runs at once, during the call that
        // posts it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application context = RuntimeEnvironment.application;
        // blockingFirst waits on the service's Observable and takes its first item, so the text is
        // in hand before any screen exists.
        String conditions = new FareDealsObjectGraph(new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit()).fareDealsService()
                .getFareDealsFareDetails(101).blockingFirst().getOtherConditions();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OtherConditionsActivity.startInstance(host, conditions);
        // Robolectric records the Intent that startInstance fires instead of launching it, so the
        // Intent has to be read back and used to build the screen by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        OtherConditionsActivity screen = Robolectric.buildActivity(OtherConditionsActivity.class, intent).setup().get();

        TextView shown = screen.findViewById(R.id.faredeals_fare_details_other_conditions_label);
        // trim() drops any whitespace left at either end after the HTML is turned into text, so
        // only the two paragraphs and the blank line between them are compared.
        assertEquals("Fares are for round trips in Economy Class.\n\nChanges of route are not allowed.",
                shown.getText().toString().trim());
        assertEquals(screen.getString(R.string.fare_deals_other_conditions_page_title), screen.getSupportActionBar().getTitle());
    }
}
