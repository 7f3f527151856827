package com.quavalor.baseui.helper;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

/**
 * Hides the soft keyboard of the window that holds the given token.
 */
public class KeyboardManager {

    @Inject
    public KeyboardManager() {
    }

    public void closeKeyboard(Context context, IBinder windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
