package com.quavalor.dangerousgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * T3: the prohibited items screen, started through its own intent, links to the rules for
 * electronic devices on the web.
 */
@RunWith(RobolectricTestRunner.class)
public class ProhibitedItemsActivityTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @Test
    public void theElectronicDevicesLinkOpensTheRulesInTheWebView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen that opens it: any activity of the app
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProhibitedItemsActivity.startInstance(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity activity = AppDriver.start(started);

        assertEquals("Prohibited items", ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
        TextView message = activity.findViewById(R.id.prohibited_items_bottom_copy_carriage_of_electronic_devices);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(app.getString(R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_link),
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        links[0].onClick(message);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.getString(R.string.prohibited_items_bottom_copy_carriage_of_electronic_devices_website_url),
                web.getStringExtra("url"));

        // The web page's close arrow leaves it; the screen's back arrow goes up to the main screen.
        Activity webScreen = AppDriver.start(web);
        AppDriver.up(webScreen);
        assertTrue(webScreen.isFinishing());
        Intent up = AppDriver.up(activity);
        assertEquals(FoundationActivity.class.getName(), up.getComponent().getClassName());
        assertTrue(((AppCompatActivity) AppDriver.start(up)).getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());
    }
}
