/*
 * Drives the assembled app under Robolectric: before each test it logs in through the login screen
 * and waits for that screen to finish, then each test starts screens from Intents and taps through
 * them. Every hop between screens is an Intent read from a shadow activity and started by hand
 * through AppDriver.start. Asynchronous work is waited on with await, which idles the main looper
 * and polls a condition, so checks on network-fed views follow an await rather than the tap
 * directly.
 */
package com.quavalor.krisflyerdashboard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.quavalor.baseui.widgets.SqMaterialSwitch;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;
import com.quavalor.krisflyerdashboard.loading.LaunchKrisFlyerFromBaseImpl;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardDetailsActivity;
import com.quavalor.krisflyerdashboard.pageview.account.pager.about.KrisFlyerAboutQualificationActivity;
import com.quavalor.testing.AndroidKeyStoreStandIn;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MoreRows;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member dashboard through the app as joined (real DaggerAppComponent, the app's own screens and
 * Intents, the MSL stand-in): the dashboard, its pages and the membership card, and the password asked again to enable the fingerprint, after a login as member 8812345678 (PPS Club).
 */
@RunWith(RobolectricTestRunner.class)
public class KrisFlyerDashboardJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * The Robolectric application, used to build Intents and to read strings and system services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Installed first, before the login screen is started, so any keystore use during login
        // finds it in place.
        AndroidKeyStoreStandIn.install();
        Activity login = start(new Intent(context, KrisFlyerLoginActivity.class));
        ((TextView) login.findViewById(com.quavalor.R.id.krisflyer_login_number_field)).setText("8812345678");
        ((TextView) login.findViewById(com.quavalor.R.id.krisflyer_login_pin_field)).setText("Harbour2026");
        // The login is asynchronous; the login activity finishing is taken as success, and every
        // test then begins logged in.
        AppDriver.tap(login.findViewById(com.quavalor.R.id.krisflyer_login_button));
        await(login::isFinishing);
    }

    // The avatar's launcher opens the dashboard; its account page shows the member and the tier dials.
    @Test
    public void theDashboardShowsTheMembersAccountAndDials() {
        // A plain host activity gives the launcher something to start from; the Intent it starts
        // is then taken from the host's shadow.
        Activity host = start(new Intent(context, test.DummyActivity.class));
        new LaunchKrisFlyerFromBaseImpl().launchKrisFlyerFromBase(host);
        Activity dashboard = start(shadowOf(host).getNextStartedActivity());

        TabLayout tabs = dashboard.findViewById(R.id.krisflyer_tab_view);
        // Three tabs with Miles at index 1; the masthead's name and tier text come from the
        // logged-in member.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Miles", tabs.getTabAt(1).getText().toString());
        assertEquals("MS Ada Tan", text(dashboard, R.id.krisflyer_dashboard_myaccount_masthead_name));
        assertEquals("PPS Club", text(dashboard, R.id.krisflyer_dashboard_myaccount_masthead_kftier));
        ViewPager dials = dashboard.findViewById(R.id.krisflyer_my_account_masthead_view_pager);
        // The dial pager's adapter is filled only after the statement loads, so the test polls for
        // two pages instead of asserting at once.
        await(() -> dials.getAdapter() != null && dials.getAdapter().getCount() == 2);
    }

    // Log out from the profile page, confirmed in its dialog.
    @Test
    public void loggingOutFromTheProfilePageEndsTheSession() {
        // Opened directly rather than through the launcher, since logIn already set up the
        // session.
        Activity dashboard = start(new Intent(context, KrisFlyerActivity.class));
        ((ViewPager) dashboard.findViewById(R.id.krisflyer_view_pager)).setCurrentItem(2);
        // Idling lets the pager settle on the page at index 2 so its logout button exists before
        // the tap.
        idle();

        AppDriver.tap(dashboard.findViewById(R.id.krisflyer_dashboard_profile_logout));
        // The confirmation dialog is found by its message, and its positive button performs the
        // logout.
        AppDriver.tap(((AlertDialog) AppDriver.dialog(dashboard.getString(R.string.settings_logout_popup_message))).getButton(DialogInterface.BUTTON_POSITIVE));

        // The dashboard finishing is the end-of-session signal checked here.
        await(dashboard::isFinishing);
    }

    // The account page's card opens the membership card (number, QR code), then its details with the member's
    // PPS value and the PPS Connect number.
    @Test
    public void theMembershipCardShowsTheNumberAndOpensItsDetails() {
        Activity dashboard = start(new Intent(context, KrisFlyerActivity.class));
        AppDriver.tap(dashboard.findViewById(R.id.krisflyer_dashboard_myaccount_masthead_ecard_image));
        // The card screen starts asynchronously; peek waits without consuming the Intent, and
        // getNextStartedActivity then takes it.
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent cardIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MembershipCardActivity.class.getName(), cardIntent.getComponent().getClassName());
        Activity card = start(cardIntent);
        // Spaces are stripped because the number is shown grouped; only the trailing digits are
        // compared.
        assertTrue(text(card, R.id.membership_number).replace(" ", "").endsWith("8812345678"));
        // A non-null drawable shows the QR code image was set.
        assertNotNull(((android.widget.ImageView) card.findViewById(R.id.qr_code)).getDrawable());

        AppDriver.tap(card.findViewById(R.id.view_more_details));
        // Read without awaiting, so the details screen is expected to be started synchronously by
        // the tap.
        Intent details = shadowOf(card).getNextStartedActivity();
        assertEquals(MembershipCardDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detailsScreen = start(details);
        assertTrue(text(detailsScreen, R.id.contact_details_pps).contains("+65 5550 0100"));
        // The member's own PPS value and tier, as the dashboard shows them.
        assertEquals(context.getString(R.string.krisflyer_ecard_pps_value_title), text(detailsScreen, R.id.tier_title));
        // Shown with a thousands separator; 18400 is the same value the dial tests expect for this
        // tier.
        assertEquals("18,400", text(detailsScreen, R.id.tier_value));
        assertEquals("PPS Club", text(detailsScreen, R.id.tier_value_description));

        // The details' arrow leaves them; their parent, the card, shows the number.
        Intent up = AppDriver.up(detailsScreen);
        // AppDriver.up finishes the details screen and returns the parent Intent; starting that
        // card screen again checks it still shows the number.
        assertTrue(detailsScreen.isFinishing());
        assertEquals(MembershipCardActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(text(start(up), R.id.membership_number).replace(" ", "").endsWith("8812345678"));
    }

    // The account page's about row explains the tier's qualification; its arrow leaves for the dashboard.
    @Test
    public void aboutQualificationExplainsTheTier() {
        Activity dashboard = start(new Intent(context, KrisFlyerActivity.class));
        ViewPager dials = dashboard.findViewById(R.id.krisflyer_my_account_masthead_view_pager);
        // Waits for both dial pages and for the about row inside them, since the row exists only
        // once a page is bound.
        await(() -> dials.getAdapter() != null && dials.getAdapter().getCount() == 2
                && dials.findViewById(R.id.krisflyer_dashboard_myaccount_masthead_about) != null);
        AppDriver.tap(dials.findViewById(R.id.krisflyer_dashboard_myaccount_masthead_about));
        // Read without waiting, so the about screen is expected to start synchronously on the tap.
        Intent aboutIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(KrisFlyerAboutQualificationActivity.class.getName(), aboutIntent.getComponent().getClassName());
        Activity about = start(aboutIntent);

        assertEquals(context.getString(R.string.krisflyer_about_pps_club_qualification_achieve_title),
                text(about, R.id.krisflyer_about_get_to_title));
        Intent up = AppDriver.up(about);
        assertTrue(about.isFinishing());
        assertEquals(KrisFlyerActivity.class.getName(), up.getComponent().getClassName());
        // The up Intent leads back to the dashboard activity, which shows its three tabs again.
        assertEquals(3, ((TabLayout) start(up).findViewById(R.id.krisflyer_tab_view)).getTabCount());
    }

    // Settings' fingerprint switch asks for the member's password again; the arrow leaves without it, the password verifies them.
    @Test
    public void theVerificationScreenAcceptsTheMembersPassword() throws Exception {
        // The device is made to report fingerprint hardware with a fingerprint enrolled before
        // settings opens, so the switch's fingerprint path is the one exercised.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(context.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setHasEnrolledFingerprints(true);
        AppCompatActivity settings = MoreRows.open(R.string.more_menu_settings);
        // The tap goes to the inner SwitchCompat that SqMaterialSwitch exposes.
        AppDriver.tap(((SqMaterialSwitch) settings.findViewById(R.id.settings_security_switch)).getSwitchCompat());
        // Waits up to 5,000 ms for the screen the switch starts.
        Intent verificationIntent = AppDriver.next(settings, 5_000);
        assertEquals(VerificationActivity.class.getName(), verificationIntent.getComponent().getClassName());
        // First start: leaving by the arrow leads up to FoundationActivity and finishes with
        // RESULT_CANCELED.
        Activity closed = start(verificationIntent);
        assertEquals(FoundationActivity.class.getName(), AppDriver.up(closed).getComponent().getClassName());
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());

        // The same Intent is started again for a fresh screen, because the first one has finished.
        Activity verification = start(verificationIntent);
        ((TextView) verification.findViewById(R.id.account_verification_pin_field)).setText("Harbour2026");
        AppDriver.tap(verification.findViewById(R.id.account_verification_proceed_button));

        await(verification::isFinishing);
        // The password used at login is accepted, and the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(verification).getResultCode());
    }

    // With a fingerprint enrolled, Settings' fingerprint switch says under its title what it does.
    @Test
    public void theFingerprintSwitchShowsItsDescription() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(context.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setHasEnrolledFingerprints(true);
        AppCompatActivity settings = MoreRows.open(R.string.more_menu_settings);
        TextView description = settings.findViewById(R.id.settings_security_switch)
                .findViewById(R.id.sq_material_switch_subtitle);
        // isShown is true only when the subtitle and every ancestor are visible, so the
        // description is actually on screen.
        assertTrue(description.isShown());
        assertEquals(context.getString(R.string.krisflyer_login_enable_fingerprint_authentication_info_message_password),
                description.getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Turns AppDriver.start's checked ClassNotFoundException into an AssertionError so tests need
     * not declare it.
     */
    private static Activity start(Intent intent) {
        try {
            return AppDriver.start(intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs the tasks due on the main looper now; it does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, the app's background calls included, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // A 20-second wall-clock deadline; each round idles the looper, checks, then sleeps 50 ms
        // so background threads can post results, so at most about 400 rounds run before failing.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met");
    }
}
