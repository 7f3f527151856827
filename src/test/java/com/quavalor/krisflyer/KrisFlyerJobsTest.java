/*
 * Walks the member login screens under Robolectric. Each tap goes through AppDriver, each started
 * Intent is checked by class name and started by hand, and login results reach the main screen
 * through receiveResult because the test starts the screens itself. Before each test,
 * enrolFingerprint sets up a device with a fingerprint reader and an enrolled finger. The first
 * test carries one session from the profile bar through the dashboard's log-out to the fingerprint
 * re-login. The second reaches the membership card through the More menu, with the login in
 * between.
 */
package com.quavalor.krisflyer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyerdashboard.KrisFlyerActivity;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.testing.AndroidKeyStoreStandIn;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * KrisFlyer login through the app as joined, against the MSL stand-in: the Home tab's profile bar
 * opens the login screen, a wrong password stays there and the member's logs in, the
 * bar then opens the dashboard, whose log-out leaves the stored PIN for the fingerprint
 * re-login; the More menu's membership card row asks for the login first.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisFlyerJobsTest {
    /**
     * Typed into the number field on every login and checked in the profile bar and on the card.
     */
    private static final String MEMBER = "8812345678";

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /** The device has a fingerprint reader with one finger enrolled. */
    @Before
    public void enrolFingerprint() {
        AndroidKeyStoreStandIn.install();
        // The package manager feature and the shadow's hardware and enrolment flags are all set,
        // so each of these device checks answers yes.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        fingerprintReader().setIsHardwareDetected(true);
        fingerprintReader().setHasEnrolledFingerprints(true);
    }

    @Test
    public void theProfileBarLogsTheMemberInOpensTheDashboardAndLogsInAgainByFingerprint() throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_home);
        Fragment home = foundation.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        // The same bar is tapped four times; what each tap opens depends on the login state at
        // that moment.
        View bar = home.getView().findViewById(R.id.home_profile_bar_layout);

        AppDriver.tap(bar);
        Intent loginIntent = AppDriver.next(foundation, 10_000);
        assertEquals(KrisFlyerLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        Activity login = AppDriver.start(loginIntent);

        // A wrong password stays on the form.
        logIn(login, "Harbour2027");
        // await returns false when the screen has not begun finishing within 3 seconds, which is
        // the outcome the test needs here.
        assertFalse(AppDriver.await(login::isFinishing, 3_000));

        ((CheckBox) login.findViewById(R.id.krisflyer_login_fingerprint_checkbox)).setChecked(true);
        logIn(login, "Harbour2026");
        assertTrue(AppDriver.await(login::isFinishing, 20_000));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The test started the login itself, so the OK result is handed back to the main screen by
        // hand, with no data.
        shadowOf(foundation).receiveResult(loginIntent, Activity.RESULT_OK, null);
        // The bar updates only after the main screen has handled the result, hence the wait.
        assertTrue(AppDriver.await(() -> text(home, R.id.home_profile_bar_kf_number).contains(MEMBER), 20_000));
        assertEquals("Welcome, MS Ada Tan", text(home, R.id.home_profile_bar_name));

        // Logged in, the same bar now starts the dashboard.
        AppDriver.tap(bar);
        Intent dashboardIntent = AppDriver.next(foundation, 10_000);
        assertEquals(KrisFlyerActivity.class.getName(), dashboardIntent.getComponent().getClassName());
        Activity dashboard = AppDriver.start(dashboardIntent);
        ((ViewPager) dashboard.findViewById(R.id.krisflyer_view_pager)).setCurrentItem(2);
        AppDriver.tap(dashboard.findViewById(R.id.krisflyer_dashboard_profile_logout));
        // Log-out asks for confirmation first; the positive button confirms it.
        AppDriver.tap(((AlertDialog) AppDriver.dialog(dashboard.getString(R.string.settings_logout_popup_message))).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppDriver.await(dashboard::isFinishing, 20_000));

        // Logged out, the stored PIN offers the fingerprint; a recognised finger logs the member in again.
        AppDriver.tap(bar);
        // Logged out with a stored PIN, the bar shows the fingerprint dialog instead of starting a
        // screen, as the next line checks.
        assertTrue(AppDriver.await(() -> foundation.getSupportFragmentManager()
                .findFragmentByTag(FingerprintDialogFragment.TAG) != null, 10_000));
        assertNull(shadowOf(foundation).getNextStartedActivity());
        // The shadow reports a recognised finger; the dialog closing marks the end of the
        // re-login.
        fingerprintReader().authenticationSucceeds();
        assertTrue(AppDriver.await(() -> foundation.getSupportFragmentManager()
                .findFragmentByTag(FingerprintDialogFragment.TAG) == null, 20_000));
        AppDriver.tap(bar);
        Intent again = AppDriver.next(foundation, 10_000);
        assertEquals(KrisFlyerActivity.class.getName(), again.getComponent().getClassName());
        // The dashboard's arrow leaves it; the main screen is its parent.
        goesUpToTheMainScreen(AppDriver.start(again));
    }

    @Test
    public void theMembershipCardRowAsksForTheLoginThenShowsTheCard() throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_more);
        // clickMoreRow returns the Intent that the row starts; for a logged-out member it is the
        // login screen.
        Intent loginIntent = AppDriver.clickMoreRow(foundation, R.string.more_menu_membership_card);
        assertEquals(KrisFlyerLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        Activity login = AppDriver.start(loginIntent);
        // The card's login tells of a wrong password.
        logIn(login, "Harbour2027");
        // On this path a wrong password shows the generic error toast and leaves the screen open.
        assertTrue(AppDriver.await(() -> context.getString(R.string.krisflyer_login_screen_generic_error)
                .equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertFalse(login.isFinishing());

        logIn(login, "Harbour2026");
        assertTrue(AppDriver.await(login::isFinishing, 20_000));
        // After the result is handed back, the main screen goes on to the card without any further
        // tap.
        shadowOf(foundation).receiveResult(loginIntent, shadowOf(login).getResultCode(), null);

        Intent cardIntent = AppDriver.next(foundation, 10_000);
        assertEquals(MembershipCardActivity.class.getName(), cardIntent.getComponent().getClassName());
        Activity card = AppDriver.start(cardIntent);
        // Spaces are removed before the check, so a number shown in groups still ends with MEMBER.
        assertTrue(AppDriver.await(() -> ((TextView) card.findViewById(com.quavalor.krisflyerdashboard.R.id.membership_number))
                .getText().toString().replace(" ", "").endsWith(MEMBER), 20_000));
        goesUpToTheMainScreen(card);
    }

    /** The screen's toolbar arrow closes it; its parent, the main screen, opens on Home. */
    private static void goesUpToTheMainScreen(Activity screen) throws Exception {
        // up presses the toolbar arrow and returns the parent Intent it starts.
        Intent parent = AppDriver.up(screen);
        assertTrue(screen.isFinishing());
        assertEquals(FoundationActivity.class.getName(), parent.getComponent().getClassName());
        // The main screen started from that Intent shows the Home fragment.
        assertTrue(((AppCompatActivity) AppDriver.start(parent)).getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());
    }

    private ShadowFingerprintManager fingerprintReader() {
        // Extracts the Robolectric shadow of the system FingerprintManager, through which the
        // tests set the reader's state.
        return Shadow.extract(context.getSystemService(FingerprintManager.class));
    }

    private static void logIn(Activity login, String password) {
        ((TextView) login.findViewById(R.id.krisflyer_login_number_field)).setText(MEMBER);
        ((TextView) login.findViewById(R.id.krisflyer_login_pin_field)).setText(password);
        AppDriver.tap(login.findViewById(R.id.krisflyer_login_button));
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
