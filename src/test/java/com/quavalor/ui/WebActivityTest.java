/*
 * Starts the web page screen the way another screen would, through WebActivity.startInstance. It
 * then checks on the built activity the URL its WebView loaded, the script and DOM storage
 * settings, and the action bar title taken from the string resource passed in.
 */
package com.quavalor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.quavalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plain web page screen loads the address it is started with, scripts and DOM storage on.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheGivenPageWithScriptsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // The screen that opens it: any activity of the app
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.startInstance(host, "https://www.quavalor.com/baggage", R.string.prohibited_items_page_title);
        // Robolectric records the intent instead of launching the screen, and building WebActivity
        // with it hands over what startInstance put in it.
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(WebActivity.class, started).setup().get();

        WebView webView = activity.findViewById(R.id.web_webview);
        // The shadow WebView keeps the last URL passed to it instead of fetching the page.
        assertEquals("https://www.quavalor.com/baggage", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals("Prohibited items", ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString());
    }
}
