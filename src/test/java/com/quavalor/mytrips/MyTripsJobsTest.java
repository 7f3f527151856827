package com.quavalor.mytrips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import com.quavalor.R;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My Trips through the app as joined: the My Trips tab's add button (M1), adding a trip by booking
 * reference and last name (M3) and the trip details it opens (M5), against the MSL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /** ButterKnife's click debounce is static; a click of an earlier test leaves it off when its looper is gone. */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void aTripAddedFromTheMyTripsTabOpensItsDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        FoundationActivity.startInstance(launcher, R.id.action_my_trips);
        AppCompatActivity foundation = (AppCompatActivity) start(shadowOf(launcher).getNextStartedActivity());
        Fragment myTrips = foundation.getSupportFragmentManager().findFragmentByTag(MyTripsContextualJourneyFragment.TAG);
        myTrips.getView().findViewById(R.id.my_trips_contextual_journey_add_trip_floating_button).performClick();

        Intent addTripIntent = shadowOf(foundation).getNextStartedActivity();
        assertEquals(MyTripsAddTripActivity.class.getName(), addTripIntent.getComponent().getClassName());
        Activity addTrip = start(addTripIntent);

        // An unknown booking stays on the form.
        submit(addTrip, "ZZZ999", "Nobody");
        assertNull(next(addTrip, 3_000));

        submit(addTrip, "QVC8K1", "Lim");
        Intent details = next(addTrip, 20_000);
        assertEquals(MyTripsViewTripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(addTrip.isFinishing());
        start(details);
    }

    private static void submit(Activity addTrip, String bookingReference, String lastName) {
        ((EditText) addTrip.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText(bookingReference);
        ((EditText) addTrip.findViewById(R.id.add_trip_last_name_edittext)).setText(lastName);
        addTrip.findViewById(R.id.add_trip_button).performClick();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper, the app's background calls included, until the activity starts another (or the time is up). */
    private static Intent next(Activity activity, long waitMs) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
