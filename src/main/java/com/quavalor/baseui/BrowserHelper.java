package com.quavalor.baseui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in the device's browser.
 */
public final class BrowserHelper {

    private BrowserHelper() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser on the device: nothing to open the page with.
        }
    }
}
