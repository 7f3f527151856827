package com.quavalor.testing;

import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;

import com.quavalor.R;

/**
 * Opens a feature of the More tab as the user does: the main screen's More tab from the launcher,
 * then the row with the given label, whose screen opens in the overflow activity.
 */
public final class MoreRows {

    private MoreRows() {
    }

    /** The overflow screen that the row with this label opens. */
    public static AppCompatActivity open(@StringRes int label) throws Exception {
        return (AppCompatActivity) AppDriver.start(AppDriver.clickMoreRow(AppDriver.openTab(R.id.action_more), label));
    }
}
