/*
 * Maps each overflow menu entry to a method reference for its screen, so createOverflowFragment()
 * builds a new Fragment on every call rather than reusing one. For example, INBOX calls
 * newInstance on InboxFragment's companion object.
 */
package com.quavalor.foundation;

import android.support.v4.app.Fragment;

import com.quavalor.feedback.FeedbackFragment;
import com.quavalor.krisworld.MediaListFragment;
import com.quavalor.moremenu.inbox.InboxFragment;
import com.quavalor.moremenu.settings.SettingsFragment;
import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.parallel.help.HelpFragment;

public enum OverflowMenu {
    FARE_DEALS(FareDealsFragment::newInstance),
    FLIGHT_SCHEDULES(FlightScheduleFragment::newInstance),
    HELP(HelpFragment::newInstance),
    SETTINGS(SettingsFragment::newInstance),
    FEEDBACK(FeedbackFragment::newInstance),
    KRISWORLD(MediaListFragment::newInstance),
    INBOX(InboxFragment.Companion::newInstance);

    private final Initializer initializer;

    OverflowMenu(Initializer initializer) {
        this.initializer = initializer;
    }

    public Fragment createOverflowFragment() {
        return initializer.createFragment();
    }

    /**
     * Private single-method interface that lets each constant hold a method reference as its
     * fragment factory.
     */
    private interface Initializer {
        Fragment createFragment();
    }
}
