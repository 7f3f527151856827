package com.quavalor.splashscreen.forceupdate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quavalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forced update screen sends the user to the store address that came
 * with the version answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateActivityTest {

    @Test
    public void updateOpensTheStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        // The screen that opens it: any activity of the app
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String storeUrl = "https://play.google.com/store/apps/details?id=com.quavalor";
        ForceUpdateActivity.startInstance(host, storeUrl);
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(ForceUpdateActivity.class, started).setup().get();

        activity.findViewById(R.id.forceupdate_update_button).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(storeUrl, store.getDataString());
    }
}
