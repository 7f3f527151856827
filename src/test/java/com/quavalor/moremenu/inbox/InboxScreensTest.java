/*
 * Builds each inbox detail screen from the intent extra it reads and checks what it shows. A
 * notification view model comes from InboxViewModelFactory, the same path the list uses, and is
 * passed as a extra to NotificationContentActivity. A message's HTML goes as a string extra to
 * InboxMessageDetailsActivity, and the test reads back what reached its WebView.
 */
package com.quavalor.moremenu.inbox;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.moremenu.inbox.list.InboxViewModel;
import com.quavalor.moremenu.inbox.messagedetails.InboxMessageDetailsActivity;
import com.quavalor.moremenu.inbox.notificationcontent.NotificationContentActivity;
import com.quavalor.moremenu.inbox.support.InboxViewModelFactory;
import com.quavalor.msl.inbox.getmessages.InboxGetMessagesResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An inbox message's HTML body and a notification, each on its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxScreensTest {

    @Test
    public void aNotificationShowsItsSubjectDateAndText() {
        Context context = RuntimeEnvironment.application;
        // ThreeTenABP must be initialised with a Context before its date-time types are used, and
        // the factory's DateFormatter and DateProvider work on them.
        AndroidThreeTen.init(context);
        InboxViewModel notification = new InboxViewModelFactory(new DateFormatter(), context, new DateProvider())
                .getInboxViewModelsForNotification(Collections.singletonList(new InboxGetMessagesResponse.Notification(
                        "101", "Welcome", "Thank you for installing the app.", "2026-12-01T08:00:00", 0)))
                .get(0);
        Intent intent = new Intent(context, NotificationContentActivity.class)
                .putExtra(NotificationContentActivity.EXTRA_INBOX_VIEW_MODEL, notification);

        NotificationContentActivity activity = Robolectric.buildActivity(NotificationContentActivity.class, intent).setup().get();

        assertEquals("Welcome", text(activity.findViewById(R.id.activity_notification_content_subject)));
        // Only the date prefix before the comma is pinned; the time part after it is not checked.
        assertTrue(text(activity.findViewById(R.id.activity_notification_content_datetime)).startsWith("01 Dec 2026, "));
        assertEquals("Thank you for installing the app.", text(activity.findViewById(R.id.activity_notification_content_content)));
    }

    @Test
    public void aMessageShowsItsHtmlBody() {
        Intent intent = new Intent(RuntimeEnvironment.application, InboxMessageDetailsActivity.class)
                .putExtra(InboxMessageDetailsActivity.WEBVIEW_DATA, "<p>You earned 2,400 miles.</p>");

        InboxMessageDetailsActivity activity = Robolectric.buildActivity(InboxMessageDetailsActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.messageDetailsWebView);
        // The Robolectric shadow records the last loadDataWithBaseURL call, so this shows the HTML
        // reached the WebView unchanged.
        assertEquals("<p>You earned 2,400 miles.</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
