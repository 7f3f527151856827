package com.quavalor.mytrips;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.quavalor.R;
import com.quavalor.baseui.SqLoadingDialog;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.addtrip.MyTripsScanTripActivity;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My Trips through the app as joined (real DaggerAppComponent, the My Trips tab, the app's own
 * screens and Intents, the MSL stand-in): adding a trip by booking reference and last name
 * or by a scanned boarding pass, its details, the next-trip card's bags and hotel
 * page, and the trip list with the trip removed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    // The tab's add button; an unknown booking stays on the form, a known one opens its details.
    // Back on the tab the trips are listed earliest first, the earliest is the next trip, and removing it
    // (confirmed) leaves the other.
    @Test
    public void tripsAddedFromTheMyTripsTabOpenTheirDetailsAreListedEarliestFirstAndCanBeRemoved() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_my_trips);
        Activity addTrip = addTripScreen(tab, R.id.my_trips_contextual_journey_add_trip_floating_button);

        submit(addTrip, "ZZZ999", "Nobody");
        assertNull(AppDriver.next(addTrip, 3_000));
        // The form's arrow leads up to the main screen; the user comes back to the form.
        AppDriver.upToMainScreen(addTrip);
        addTrip = addTripScreen(tab, R.id.my_trips_contextual_journey_add_trip_floating_button);

        submit(addTrip, "QVK4T2", "Tan");
        Activity details = open(addTrip, MyTripsViewTripDetailsActivity.class);
        assertTrue(addTrip.isFinishing());
        assertTrue(shows(() -> texts(details.getWindow().getDecorView()).contains("LHR")));
        // Its check-in is not open yet: one message says when it opens, no blank row under it.
        assertTrue(text(details, R.id.my_trips_next_trip_call_to_action_message_1).startsWith("Online check-in opens at "));
        assertEquals(View.GONE, details.findViewById(R.id.my_trips_next_trip_call_to_action_message_2).getVisibility());
        AppDriver.upToMainScreen(details);

        backTo(tab);
        assertTrue(shows(() -> listed(tab).contains("QVK4T2")));
        addTrip = addTripScreen(tab, R.id.add_trip_floating_button);
        submit(addTrip, "QVD3S7", "Brown");
        // Business to Sydney, confirmed, check-in open; Sydney's weather now and, after "See more", its next six days.
        Activity brown = open(addTrip, MyTripsViewTripDetailsActivity.class);
        assertTrue(shows(() -> texts(brown.getWindow().getDecorView()).contains("Sydney\n")));
        assertEquals("Business", text(brown, R.id.my_trips_view_trip_details_cabin_class));
        assertEquals("Confirmed", text(brown, R.id.my_trips_view_trip_details_booking_status_value));
        assertTrue(text(brown, R.id.my_trips_next_trip_call_to_action_message_1).startsWith("Online check-in is open until "));
        assertEquals("23°C\nMostly sunny\n", texts(((View) brown.findViewById(R.id.my_trips_view_trip_details_weather_icon).getParent())));
        AppDriver.tap(brown.findViewById(R.id.my_trips_view_trip_details_weather_see_more_container));
        String forecast = texts(brown.findViewById(R.id.my_trips_view_trip_details_6_days_forecast_container));
        assertTrue(forecast, forecast.matches("(\\d{1,2} \\w{3}\n\\d+°C\n\\d+°C\n){6}"));

        backTo(tab);
        assertTrue(shows(() -> listed(tab).indexOf("QVD3S7") >= 0 && listed(tab).indexOf("QVD3S7") < listed(tab).indexOf("QVK4T2")));
        assertEquals("QVD3S7", ((TextView) tab.findViewById(R.id.my_trips_view_trip_details_booking_reference_value)).getText().toString());
        AppDriver.tap(tab.findViewById(R.id.my_trips_listing_item_more_button));
        tapPopupMenuItem(tab.getString(R.string.remove));
        AppDriver.tap(((AlertDialog) AppDriver.dialog(tab.getString(R.string.trip_listing_menu_dropdown_remove_trip_popup_title))).getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(shows(() -> !listed(tab).contains("QVD3S7") && listed(tab).contains("QVK4T2")));
    }

    // A scanned boarding pass (the camera's capture result) adds its trip and opens its details;
    // back on the tab its next-trip card opens the status of the first flight's bags and the hotel page.
    @Test
    public void aScannedTripBecomesTheNextTripWhoseCardOpensItsBagsAndTheHotelPage() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_my_trips);
        Activity addTrip = addTripScreen(tab, R.id.my_trips_contextual_journey_add_trip_floating_button);
        AppDriver.tap(addTrip.findViewById(R.id.scan_trip_button));
        Intent scan = shadowOf(addTrip).getNextStartedActivity();
        assertEquals(MyTripsScanTripActivity.class.getName(), scan.getComponent().getClassName());
        // The user has let the app use the camera, so the scan screen asks nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.start(scan);

        shadowOf(addTrip).receiveResult(scan, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "M1TAN/ADA MS          EQVK4T2 SINLHRQV 0322 100Y041A0001 100")
                .putExtra(Intents.Scan.RESULT_FORMAT, "PDF_417"));
        Activity details = open(addTrip, MyTripsViewTripDetailsActivity.class);
        assertTrue(shows(() -> texts(details.getWindow().getDecorView()).contains("LHR")));

        backTo(tab);
        assertTrue(shows(() -> tab.findViewById(R.id.my_trips_view_trip_details_baggage_status_container) != null));
        // The tab reopens on the trip list (the add button chose it): the user picks the Next trip tab.
        AppDriver.tap(((ViewGroup) ((ViewGroup) tab.findViewById(R.id.my_trips_contextual_journey_tab_view)).getChildAt(0)).getChildAt(0));
        AppDriver.tap(tab.findViewById(R.id.my_trips_view_trip_details_baggage_status_container));
        Activity bags = open(tab, BaggageDetailsActivity.class);
        String shown = texts(bags.findViewById(R.id.baggage_details_list));
        assertTrue(shown, shown.contains("QV123456") && shown.contains("ADA TAN") && shown.contains("CHECKED_IN"));
        AppDriver.upToMainScreen(bags);

        AppDriver.tap(tab.findViewById(R.id.my_trips_view_trip_details_book_hotel_container));
        assertEquals(WebViewActivity.class.getName(), AppDriver.next(tab, 1_000).getComponent().getClassName());
    }

    // The user leaves the form while the booking is looked up and comes back: no spinner is left over the form.
    @Test
    public void aFormLeftWhileItsBookingIsLookedUpShowsNoSpinnerOnReturn() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_my_trips);
        AppCompatActivity addTrip = (AppCompatActivity) addTripScreen(tab, R.id.my_trips_contextual_journey_add_trip_floating_button);
        submit(addTrip, "QVK4T2", "Tan");
        backTo(addTrip);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(addTrip.getSupportFragmentManager().findFragmentByTag(SqLoadingDialog.class.getSimpleName()));
    }

    // After a trip is added the tab opens on the trip list; the Next trip tab the user then picks stays
    // picked when the tab comes back to the front.
    @Test
    public void theNextTripTabPickedStaysWhenMyTripsComesBack() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_my_trips);
        Activity addTrip = addTripScreen(tab, R.id.my_trips_contextual_journey_add_trip_floating_button);
        submit(addTrip, "QVK4T2", "Tan");
        AppDriver.upToMainScreen(open(addTrip, MyTripsViewTripDetailsActivity.class));
        backTo(tab);
        ViewPager pager = tab.findViewById(R.id.my_trips_contextual_journey_view_pager);
        assertTrue(shows(() -> pager.getAdapter() != null && pager.getCurrentItem() == 1));
        AppDriver.tap(((ViewGroup) ((ViewGroup) tab.findViewById(R.id.my_trips_contextual_journey_tab_view)).getChildAt(0)).getChildAt(0));
        PagerAdapter shown = pager.getAdapter();

        backTo(tab);
        assertTrue(shows(() -> pager.getAdapter() != shown));
        assertEquals(0, pager.getCurrentItem());
    }

    // A boarding pass read cut short after its ticket marker leaves the booking reference empty
    // and keeps the user on the form with the name read.
    @Test
    public void aScanCutShortLeavesTheBookingReferenceEmpty() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_my_trips);
        Activity addTrip = addTripScreen(tab, R.id.my_trips_contextual_journey_add_trip_floating_button);
        AppDriver.tap(addTrip.findViewById(R.id.scan_trip_button));
        Intent scan = shadowOf(addTrip).getNextStartedActivity();

        shadowOf(addTrip).receiveResult(scan, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "M1TAN/ADA MS          EQVK")
                .putExtra(Intents.Scan.RESULT_FORMAT, "PDF_417"));
        assertEquals("", text(addTrip, R.id.add_trip_booking_reference_ticket_number_edittext));
        assertEquals("TAN", text(addTrip, R.id.add_trip_last_name_edittext));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!addTrip.isFinishing());
    }

    /** Taps the item of the popup menu just shown: the list in the window manager's newest window. */
    @SuppressWarnings("unchecked")
    private static void tapPopupMenuItem(String title) throws Exception {
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(windows);
        ListView items = listIn(roots.get(roots.size() - 1));
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Opens the add-trip screen with the tab's add button (the empty state's, or the trip list's). */
    private static Activity addTripScreen(AppCompatActivity tab, int addButton) throws Exception {
        Fragment myTrips = tab.getSupportFragmentManager().findFragmentByTag(MyTripsContextualJourneyFragment.TAG);
        AppDriver.tap(myTrips.getView().findViewById(addButton));
        return open(tab, MyTripsAddTripActivity.class);
    }

    /** The tab comes back to the front, as when the screens opened from it are closed. */
    private static void backTo(Activity tab) {
        getInstrumentation().callActivityOnPause(tab);
        getInstrumentation().callActivityOnResume(tab);
    }

    /** The texts of the trip list's rows. */
    private static String listed(Activity tab) {
        View list = tab.findViewById(R.id.my_trips_listing_list);
        return list == null ? "" : texts(list);
    }

    private static void submit(Activity addTrip, String bookingReference, String lastName) {
        ((EditText) addTrip.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText(bookingReference);
        ((EditText) addTrip.findViewById(R.id.add_trip_last_name_edittext)).setText(lastName);
        AppDriver.tap(addTrip.findViewById(R.id.add_trip_button));
    }

    /** Runs the main looper, frames and background answers included, until the screen shows what is awaited. */
    private static boolean shows(Callable<Boolean> condition) throws Exception {
        return AppDriver.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        }, 20_000);
    }

    /** Waits for the screen to start the next one, checks it is the given screen and starts it. */
    private static Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent next = AppDriver.next(from, 20_000);
        assertNotNull("nothing opened from " + from, next);
        assertEquals(next.toString(), screen.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        return AppDriver.start(next);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts shown in the view and its visible children. */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
