/*
 * Drives the fare-details presenter against the MSL server rule, using the real object graph for
 * the Retrofit service and a dynamic-proxy view that records every call made on it. The test
 * resumes the view for deal 101 opened from Singapore and then presses Book now. The Rx main and
 * IO schedulers are swapped for trampoline, so the network answer reaches the view before the
 * assertions run, and tearDown puts them back. The recorded call names and arguments are then
 * checked, and the last call must be the hand-off to date selection.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.app.Application;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A fare deal's details: the deal the backend sends fills the screen, and Book now hands its
 * cabin and route, with the origin city the list was opened from, to the date step.
 */
@RunWith(RobolectricTestRunner.class)
public class FareDetailsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @After
    public void tearDown() {
        // Both plugin handlers are global to the JVM, so resetting them here keeps the trampoline
        // from leaking into later tests in the same run.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void theDealFillsTheScreenAndBookNowCarriesItsRoute() {
        // Trampoline runs scheduled work at once on the calling thread, so any work the presenter
        // puts on the main or IO scheduler finishes inside the presenter call that started it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application context = RuntimeEnvironment.application;
        // ThreeTenABP must be initialised before its time-zone data can be used, and the date
        // formatters reached from the presenter may need that data.
        AndroidThreeTen.init(context);
        FareDealsObjectGraph graph = new FareDealsObjectGraph(new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit());
        FareDetailsCalendarDateUtility dateUtility = new FareDetailsCalendarDateUtility(new DateProvider());
        FareDetailsPresenter presenter = new FareDetailsPresenter(graph.fareDealsFareDetailsRequestFactory(), graph.fareDealsService(),
                new CabinClassCodeConverter(), new FareDealsDateFormatter(new DateFormatter()), new FareDetailsManager(),
                new AdvancePurchaseDateFormatter(new FareDetailsCalendarDaysFormatter(context, dateUtility)), new CompositeDisposable());
        List<String> calls = new ArrayList<>();
        // The Proxy implements the whole View interface without a hand-written class. Returning
        // null suits void methods, but a View method returning a primitive would throw
        // NullPointerException here.
        presenter.setView((FareDetailsContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {FareDetailsContract.View.class}, (proxy, method, args) -> {
                    // When the presenter hands the view a raw advance-purchase value, the proxy
                    // passes it back to the presenter as a real screen would; this is how the
                    // formatted showAdvancedPurchaseDate call asserted below can appear.
                    if (method.getName().equals("setAdvancedPurchaseValue")) {
                        presenter.getFormattedAdvancedPurchaseDate((String) args[0]);
                    }
                    // A call is logged as its name plus Arrays.toString of its arguments, so
                    // setFare("SGD", 1088) becomes setFare[SGD, 1088] and a no-argument call logs
                    // only its name. The log is written after the nested call above, so that
                    // nested call lands in the list first.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));

        // 101 is the deal requested and Singapore is the origin city, which reappears in the final
        // hand-off.
        presenter.onViewResumed(101, "Singapore");
        presenter.onBookNowClicked();

        // Only this assert passes the whole log as its message, so a failure here prints every
        // recorded call.
        assertTrue(calls.toString(), calls.contains("setCustomTitle[London]"));
        assertTrue(calls.contains("setFare[SGD, 1088]"));
        assertTrue(calls.contains("setMinimumPax[1]"));
        assertTrue(calls.contains("showAdvancedPurchaseDate[14 days before departure]"));
        assertTrue(calls.contains("setMinimumStay[3 days]"));
        // Book now must be the last view call made, with cabin code Y, the SIN to LHR route, and
        // then the origin and destination cities.
        assertEquals("proceedToDateSelection[Y, SIN, LHR, Singapore, London]", calls.get(calls.size() - 1));
    }
}
