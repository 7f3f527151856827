/*
 * Hosts the feedback fragment in a bare activity, clicks its send button and checks the intent the
 * activity was asked to start: a SENDTO action with a mailto address and a fixed subject.
 */
package com.quavalor.feedback;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.quavalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback screen's button opens a mail addressed to the feedback desk.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Test
    public void sendingFeedbackOpensAMailToTheFeedbackDesk() {
        // Robolectric builds the activity and drives it through its start-up lifecycle, so the
        // fragment can be attached straight away.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // `commitNow` attaches the fragment synchronously, so its button exists when
        // `findViewById` runs on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FeedbackFragment.newInstance())
                .commitNow();

        activity.findViewById(R.id.feedback_send_button).performClick();

        // The shadow returns the next intent the activity was asked to start. It is null if the
        // click started nothing, and the next line would then throw.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@airline.example", mail.getData().toString());
        assertEquals("App feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
