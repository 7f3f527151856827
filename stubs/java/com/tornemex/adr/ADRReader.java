// Stand-in for the licensed ADR PDF reader (com.tornemex.adr): it refuses every licence key, so no document opens.
package com.tornemex.adr;

import android.app.Activity;

import java.io.File;

/**
 * Opens a PDF document in the reader. The reader is licensed and this stand-in holds no licence
 * check that can pass: whatever key is set, opening fails with a refused licence.
 */
public final class ADRReader {

    private ADRReader() {
    }

    public static void open(Activity activity, File document, ADRSetupParameter parameter, ADRListener listener) {
        throw new SecurityException("ADR licence key refused");
    }
}
