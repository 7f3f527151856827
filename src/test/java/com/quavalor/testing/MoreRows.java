package com.quavalor.testing;

import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.quavalor.R;
import com.quavalor.moremenu.MoreMenuFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens a feature of the More tab as the user does: the main screen's More tab from the launcher,
 * then the row with the given label, whose screen opens in the overflow activity.
 */
public final class MoreRows {

    private MoreRows() {
    }

    /** The overflow screen that the row with this label opens. */
    public static AppCompatActivity open(@StringRes int label) throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_more);
        Fragment more = foundation.getSupportFragmentManager().findFragmentByTag(MoreMenuFragment.TAG);
        ListView rows = more.getView().findViewById(R.id.more_menu_list);
        String text = foundation.getString(label);
        for (int i = 0; i < rows.getCount(); i++) {
            // A row below the screen's end is built as the list would build it when scrolled to.
            View row = rows.getAdapter().getView(i, null, rows);
            if (Views.find(row, text) != null) {
                Views.click(row, text);
            }
        }
        // A detached row never runs ButterKnife's posted re-enable of clicks.
        AppDriver.enableClicks();
        return (AppCompatActivity) AppDriver.start(shadowOf(foundation).getNextStartedActivity());
    }
}
