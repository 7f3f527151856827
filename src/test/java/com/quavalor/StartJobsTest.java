package com.quavalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.quavalor.baseui.SqLoadingDialog;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start jobs through the app as the manifest joins it: the launcher's terms, the splash
 * routing, the main screen's tabs and the More menu opening a feature in the
 * overflow screen, whose arrow goes up to the main screen, against the MSL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    // Accept the terms, the splash's start-up calls, then Home.
    @Test
    public void acceptingTheTermsLeadsThroughTheSplashToHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity terms = start(launch);
        assertTrue(terms instanceof TermsAndConditionsActivity);
        assertNull(shadowOf(terms).getNextStartedActivity());

        AppDriver.tap(terms.findViewById(R.id.termsandconditions_accept_button));
        Intent splashIntent = awaitNextStarted(terms);
        assertEquals(SplashScreenActivity.class.getName(), splashIntent.getComponent().getClassName());

        Intent main = awaitNextStarted(start(splashIntent));
        assertEquals(FoundationActivity.class.getName(), main.getComponent().getClassName());
        AppCompatActivity foundation = (AppCompatActivity) start(main);
        Fragment home = foundation.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        assertNotNull(home);
        assertTrue(home.isVisible());

        // Accepted once, the launcher goes straight on to the splash.
        Activity again = start(launch);
        assertEquals(SplashScreenActivity.class.getName(), awaitNextStarted(again).getComponent().getClassName());
    }

    // Offline: with no network the splash's start-up calls fail, and it still goes on to the main screen.
    @Test
    public void theSplashGoesOnToTheMainScreenOffline() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity terms = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        AppDriver.tap(terms.findViewById(R.id.termsandconditions_accept_button));
        Intent main = awaitNextStarted(start(awaitNextStarted(terms)));
        assertEquals(FoundationActivity.class.getName(), main.getComponent().getClassName());
    }

    // The app left while the splash still loads, and brought back: the splash still goes on to the main screen.
    @Test
    public void theSplashGoesOnWhenTheAppComesBackWhileItLoads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity terms = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        AppDriver.tap(terms.findViewById(R.id.termsandconditions_accept_button));
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, awaitNextStarted(terms))
                .setup();
        splash.pause().stop();
        splash.restart().resume();
        Intent main = awaitNextStarted(splash.get());
        assertEquals(FoundationActivity.class.getName(), main.getComponent().getClassName());
    }

    // Offline: with no network (the app's connectivity check reads none), Home opens logged out and its loading
    // spinner ends.
    @Test
    public void homeOpensOfflineAndItsSpinnerEnds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppCompatActivity main = AppDriver.openTab(R.id.action_home);
        assertTrue(main.findViewById(R.id.home_profile_bar_not_logged_in_container).isShown());
        assertTrue(AppDriver.await(() -> main.getSupportFragmentManager()
                .findFragmentByTag(SqLoadingDialog.class.getSimpleName()) == null, 5_000));
    }

    // The More tab lists its rows; a row opens its feature in the overflow screen.
    @Test
    public void aMoreMenuRowOpensItsFeatureInTheOverflowScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        FoundationActivity.startInstance(launcher, R.id.action_more);
        AppCompatActivity foundation = (AppCompatActivity) start(shadowOf(launcher).getNextStartedActivity());
        Fragment more = foundation.getSupportFragmentManager().findFragmentByTag(MoreMenuFragment.TAG);
        assertNotNull(more);

        Intent overflow = AppDriver.clickMoreRow(foundation, R.string.more_menu_inbox);
        assertEquals(FoundationOverflowActivity.class.getName(), overflow.getComponent().getClassName());
        AppCompatActivity overflowActivity = (AppCompatActivity) start(overflow);
        Fragment shown = overflowActivity.getSupportFragmentManager().findFragmentById(R.id.foundation_overflow_container);
        assertTrue(shown instanceof InboxFragment);

        // The overflow screen's arrow goes up to the main screen, which opens on Home.
        Intent up = AppDriver.up(overflowActivity);
        assertEquals(FoundationActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(((AppCompatActivity) start(up)).getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        return AppDriver.start(intent);
    }

    /** Runs the main looper, the app's background calls included, until the activity starts another. */
    private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
    }
}
