/*
 * Drives the privacy policy screen through Robolectric. A bare host activity calls the screen's
 * static starter, and the intent it records is launched through AppDriver. The test then checks
 * the toolbar title, clicks the link span in the header text and inspects the web view intent that
 * click produces. Finally it walks back: going up from the web page finishes it, and going up from
 * the policy screen leads to the main activity with its home fragment visible.
 */
package com.quavalor.privacypolicy;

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
 * The privacy policy screen, started through its own intent, links to the policy on the web.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @Test
    public void theWebsiteLinkOpensThePolicyInTheWebView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen that opens it: any activity of the app
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyPolicyActivity.startInstance(host);
        // The host only records the intent here and does not launch it, so startInstance must have
        // run first or this is null.
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity activity = AppDriver.start(started);

        assertEquals("Privacy policy", ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
        TextView moreDetails = activity.findViewById(R.id.privacy_policy_header_more_details);
        Spanned text = (Spanned) moreDetails.getText();
        // All clickable spans over the whole text are collected, and the first one is taken as the
        // website link; an empty array would throw on the index below.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The span's start and end offsets cut out exactly the linked words, so text added before
        // or after the link does not change this check.
        assertEquals("our website.", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Calling onClick directly runs the span's action without any touch event.
        links[0].onClick(moreDetails);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), web.getComponent().getClassName());
        // The url extra is compared with the string resource itself, so editing the address in
        // resources keeps this passing, while renaming the extra key does not.
        assertEquals(app.getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_url),
                web.getStringExtra("url"));
        assertEquals("SQAPPTYPE=mobile", web.getStringExtra("cookieType"));

        // The web page's close arrow leaves it; the screen's back arrow goes up to the main screen.
        Activity webScreen = AppDriver.start(web);
        // Going up from the web screen must close it rather than start another screen.
        AppDriver.up(webScreen);
        assertTrue(webScreen.isFinishing());
        // Going up from the policy screen hands back the intent, which is checked by its target
        // class.
        Intent up = AppDriver.up(activity);
        assertEquals(FoundationActivity.class.getName(), up.getComponent().getClassName());
        // The tag lookup returns null if the fragment was never added, and then the isVisible call
        // fails with an exception instead of an assertion.
        assertTrue(((AppCompatActivity) AppDriver.start(up)).getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());
    }
}
