/*
 * Starts ProhibitedItemsActivity from the Intent its startInstance produces, checks the action bar
 * title, and finds the clickable span in the electronic devices copy. Clicking that span must
 * start WebViewProgressActivity with the url extra taken from the app's string resources.
 */
package com.quavalor.dangerousgoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The prohibited items screen, started through its own intent, links to the rules for
 * electronic devices on the web.
 */
@RunWith(RobolectricTestRunner.class)
public class ProhibitedItemsActivityTest {

    @Test
    public void theElectronicDevicesLinkOpensTheRulesInTheWebView() {
        Application app = RuntimeEnvironment.getApplication();
        // The screen that opens it: any activity of the app
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProhibitedItemsActivity.startInstance(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        // The screen is built from the captured Intent, so it gets the same extras startInstance
        // put in.
        Activity activity = Robolectric.buildActivity(ProhibitedItemsActivity.class, started).setup().get();

        assertEquals("Prohibited items", ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
        TextView message = activity.findViewById(R.id.prohibited_items_bottom_copy_carriage_of_electronic_devices);
        Spanned text = (Spanned) message.getText();
        // The first clickable span is taken as the link; with no span, links[0] throws and the
        // test fails.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The linked part of the copy must be exactly the link text resource.
        assertEquals(app.getString(R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_link),
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Clicking the span directly, with the TextView as the clicked view, starts the next
        // activity, which the shadow records.
        links[0].onClick(message);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.getString(R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_url),
                web.getStringExtra("url"));
    }
}
