package com.quavalor.moremenu;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialSwitch;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.moremenu.inbox.messagedetails.InboxMessageDetailsActivity;
import com.quavalor.moremenu.inbox.notificationcontent.NotificationContentActivity;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;
import com.quavalor.push.firebase.services.SqFirebaseMessagingService;
import com.quavalor.testing.AndroidKeyStoreStandIn;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MoreRows;
import com.quavalor.testing.MslServerRule;
import com.quavalor.testing.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The More menu's own jobs through the app as joined (the More tab's rows, the overflow screen, the
 * MSL stand-in): the inbox's notifications and messages, settings with its pickers and push
 * switches, feedback, a refreshed push token and a push message shown as a
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    // A member's inbox lists the notifications and messages under their tabs, each with its unread
    // badge, also opened again offline (the app's connectivity check reads no network) from what it stored; each
    // opens on its own screen, whose arrow goes up to the main screen; read, its tab's badge is lower.
    @Test
    public void theInboxOpensANotificationAndAMessage() throws Exception {
        logIn();
        AppCompatActivity online = MoreRows.open(R.string.more_menu_inbox);
        TabLayout onlineTabs = online.findViewById(R.id.inbox_tab_view);
        assertTrue(AppDriver.await(() -> tab(onlineTabs, 1).equals("Messages[2]"), 20_000));
        assertEquals("Notifications[1]", tab(onlineTabs, 0));
        AppDriver.upToMainScreen(online);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppCompatActivity overflow = MoreRows.open(R.string.more_menu_inbox);
        View inbox = overflow.findViewById(R.id.foundation_overflow_container);
        assertTrue(AppDriver.await(() -> Views.find(inbox, "Your miles statement") != null, 20_000));
        TabLayout tabs = overflow.findViewById(R.id.inbox_tab_view);
        assertTrue(AppDriver.await(() -> tab(tabs, 1).equals("Messages[2]"), 20_000));
        assertEquals("Notifications[1]", tab(tabs, 0));
        Views.assertShowsWhole(tabs.getTabAt(0).getCustomView().findViewById(R.id.view_inbox_tab_view_title), "Notifications");
        Views.assertShowsWhole(tabs.getTabAt(1).getCustomView().findViewById(R.id.view_inbox_tab_view_title), "Messages");
        AppDriver.tap(((AlertDialog) AppDriver.dialog(overflow.getString(R.string.inbox_generic_error_popup_message)))
                .getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(connectivity).setActiveNetworkInfo(network);

        Views.click(inbox, "Welcome");
        Intent notification = AppDriver.next(overflow, 5_000);
        assertEquals(NotificationContentActivity.class.getName(), notification.getComponent().getClassName());
        Activity notificationScreen = AppDriver.start(notification);
        assertEquals("Thank you for installing the app.",
                text(notificationScreen.findViewById(R.id.activity_notification_content_content)));
        goesUpToTheMainScreen(notificationScreen);

        // The More row opens the inbox again.
        AppCompatActivity again = MoreRows.open(R.string.more_menu_inbox);
        View inboxAgain = again.findViewById(R.id.foundation_overflow_container);
        assertTrue(AppDriver.await(() -> Views.find(inboxAgain, "Your miles statement") != null, 20_000));
        TabLayout tabsAgain = again.findViewById(R.id.inbox_tab_view);
        assertTrue(AppDriver.await(() -> tab(tabsAgain, 1).equals("Messages[2]"), 20_000));
        assertEquals("Notifications", tab(tabsAgain, 0));
        // A tap on the Messages tab turns the page.
        AppDriver.tap((View) tabsAgain.getTabAt(1).getCustomView().getParent());
        assertEquals(1, ((ViewPager) again.findViewById(R.id.inbox_view_pager)).getCurrentItem());
        Views.click(inboxAgain, "Your miles statement");
        Intent message = AppDriver.next(again, 20_000);
        assertEquals(InboxMessageDetailsActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("You earned 2,400 miles this month.", message.getStringExtra(InboxMessageDetailsActivity.WEBVIEW_DATA));
        goesUpToTheMainScreen(AppDriver.start(message));

        AppCompatActivity third = MoreRows.open(R.string.more_menu_inbox);
        TabLayout tabsThird = third.findViewById(R.id.inbox_tab_view);
        assertTrue(AppDriver.await(() -> tab(tabsThird, 1).equals("Messages[1]"), 20_000));
    }

    /** An inbox tab's title, and its unread badge in brackets while the badge shows. */
    private static String tab(TabLayout tabs, int position) {
        if (tabs.getTabCount() <= position) {
            return "";
        }
        View tab = tabs.getTabAt(position).getCustomView();
        TextView badge = tab.findViewById(R.id.view_inbox_tab_view_unread_count_badge);
        return text(tab.findViewById(R.id.view_inbox_tab_view_title)) + (badge.isShown() ? "[" + text(badge) + "]" : "");
    }

    // Login offered to a guest; a picker closed by its arrow answers nothing; a location, its language and a home city picked are kept (the language also sent); a push switch is sent and kept.
    @Test
    public void settingsPickersAndSwitchesAreKeptAndSent() throws Exception {
        AppCompatActivity settings = MoreRows.open(R.string.more_menu_settings);
        AppDriver.tap(settings.findViewById(R.id.settings_login_button));
        assertEquals(KrisFlyerLoginActivity.class.getName(), AppDriver.next(settings, 5_000).getComponent().getClassName());

        closePicker(settings, R.id.settings_preferences_location_container);
        AppDriver.tap(settings.findViewById(R.id.settings_preferences_location_container));
        pick(settings, SettingsLocationPickerActivity.class, "United States");

        // Each new location or language restarts the screen; the More row opens it again.
        settings = MoreRows.open(R.string.more_menu_settings);
        assertEquals("United States", text(settings.findViewById(R.id.settings_preferences_location)));
        assertEquals("New York", text(settings.findViewById(R.id.settings_preferences_city)));
        AppDriver.tap(settings.findViewById(R.id.settings_preferences_language_container));
        ListView languages = ((AlertDialog) AppDriver.dialog("English")).getListView();
        assertEquals(1, languages.getCount());
        languages.performItemClick(null, 0, 0);
        AppDriver.await(() -> false, 1_000);

        settings = MoreRows.open(R.string.more_menu_settings);
        assertEquals("English", text(settings.findViewById(R.id.settings_preferences_language)));
        closePicker(settings, R.id.settings_preferences_city_container);
        AppDriver.tap(settings.findViewById(R.id.settings_preferences_city_container));
        pick(settings, SettingsCityPickerActivity.class, "San Francisco");
        assertEquals("San Francisco", text(settings.findViewById(R.id.settings_preferences_city)));
        assertEquals("San Francisco", text(MoreRows.open(R.string.more_menu_settings).findViewById(R.id.settings_preferences_city)));

        android.widget.CompoundButton marketing = ((SqMaterialSwitch) settings.findViewById(R.id.settings_marketing_switch)).getSwitchCompat();
        boolean wanted = !marketing.isChecked();
        AppDriver.tap(marketing);
        assertTrue(AppDriver.await(() -> context.getSharedPreferences("PushSharedPrefs", Context.MODE_PRIVATE)
                .getBoolean("marketing", !wanted) == wanted, 20_000));
    }

    // From the main screen, Japan and its language 日本語 picked in Settings; back on the main screen, it is recreated in Japanese.
    @Test
    public void aLanguagePickedInSettingsRecreatesTheMainScreenInIt() throws Exception {
        AppDriver.enableClicks();
        Activity launcher = AppDriver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        FoundationActivity.startInstance(launcher, R.id.action_more);
        ActivityController<FoundationActivity> main = Robolectric.buildActivity(FoundationActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible();
        Intent settingsIntent = AppDriver.clickMoreRow(main.get(), R.string.more_menu_settings);
        main.pause().stop();
        ActivityController<FoundationOverflowActivity> settings = Robolectric.buildActivity(FoundationOverflowActivity.class, settingsIntent)
                .setup().visible();

        AppDriver.tap(settings.get().findViewById(R.id.settings_preferences_location_container));
        pick(settings.get(), SettingsLocationPickerActivity.class, "Japan");
        AppDriver.tap(settings.get().findViewById(R.id.settings_preferences_language_container));
        ListView languages = ((AlertDialog) AppDriver.dialog("日本語")).getListView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the dialog's list lays out its rows
        TextView japanese = Views.find(languages, "日本語");
        assertTrue(japanese.isShown());
        languages.performItemClick(japanese, languages.getPositionForView(japanese), 0);
        assertTrue(AppDriver.await(() -> "日本語".equals(text(settings.get().findViewById(R.id.settings_preferences_language))), 20_000));

        // Back to the main screen.
        settings.get().onBackPressed();
        Activity before = main.get();
        main.restart().resume();
        assertTrue(AppDriver.await(() -> main.get() != before, 5_000));
        assertEquals(new Locale("ja", "JP"), main.get().getResources().getConfiguration().getLocales().get(0));
    }

    // The feedback row's send button opens a mail to the feedback desk.
    @Test
    public void feedbackIsSentByMail() throws Exception {
        AppCompatActivity overflow = MoreRows.open(R.string.more_menu_feedback);
        AppDriver.tap(overflow.findViewById(R.id.feedback_send_button));

        Intent mail = shadowOf(overflow).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@airline.example", mail.getData().toString());
    }

    // The messaging service's new token is registered and kept; a push message shows as a notification that opens the app.
    @Test
    public void aPushMessageShowsAsANotificationThatOpensTheApp() throws Exception {
        SqFirebaseMessagingService service = Robolectric.buildService(SqFirebaseMessagingService.class).create().get();
        service.onNewToken("fcm-token-2");
        assertTrue(AppDriver.await(() -> "fcm-token-2".equals(context.getSharedPreferences("PushSharedPrefs", Context.MODE_PRIVATE)
                .getString("device_token", null)), 20_000));
        assertTrue(context.getSharedPreferences("PushSharedPrefs", Context.MODE_PRIVATE).getBoolean("token_status", false));

        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Your flight SQ322 boards at 22:40."),
                Collections.<String, String>emptyMap()));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your flight SQ322 boards at 22:40.", shadowOf(shown).getContentText().toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(FoundationActivity.class.getName(), opens.getComponent().getClassName());
        assertFalse(shadowOf(notifications).getNotificationChannels().isEmpty());
    }

    private void logIn() {
        AndroidKeyStoreStandIn.install();
        Activity login = startUnchecked(new Intent(context, KrisFlyerLoginActivity.class));
        ((TextView) login.findViewById(R.id.krisflyer_login_number_field)).setText("8812345678");
        ((TextView) login.findViewById(R.id.krisflyer_login_pin_field)).setText("Harbour2026");
        AppDriver.tap(login.findViewById(R.id.krisflyer_login_button));
        try {
            assertTrue(AppDriver.await(login::isFinishing, 20_000));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The screen's toolbar arrow goes up to the main screen, which opens on Home. */
    private static void goesUpToTheMainScreen(Activity screen) throws Exception {
        Intent parent = AppDriver.up(screen);
        assertEquals(FoundationActivity.class.getName(), parent.getComponent().getClassName());
        assertTrue(((AppCompatActivity) AppDriver.start(parent)).getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());
    }

    /** Opens the picker from the settings row and closes it by its arrow: it leaves with no answer, the main screen named as its parent. */
    private static void closePicker(AppCompatActivity settings, int row) throws Exception {
        AppDriver.tap(settings.findViewById(row));
        Activity picker = AppDriver.start(shadowOf(settings).getNextStartedActivity());
        assertEquals(FoundationActivity.class.getName(), AppDriver.up(picker).getComponent().getClassName());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    /** Opens the picker the screen started, taps the entry, and hands the picker's answer back. */
    private void pick(AppCompatActivity screen, Class<?> picker, String entry) throws Exception {
        Intent pickerIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(picker.getName(), pickerIntent.getComponent().getClassName());
        Activity pickerScreen = AppDriver.start(pickerIntent);
        assertTrue(AppDriver.await(() -> Views.find(pickerScreen.getWindow().getDecorView(), entry) != null, 20_000));
        Views.click(pickerScreen.getWindow().getDecorView(), entry);
        assertTrue(pickerScreen.isFinishing());
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(pickerScreen).getResultCode(), shadowOf(pickerScreen).getResultIntent());
        AppDriver.await(() -> false, 1_000);
    }

    private static Activity startUnchecked(Intent intent) {
        try {
            return AppDriver.start(intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
