package com.quavalor.foundation.home;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats a KrisFlyer miles balance with grouping separators, e.g. 125000 gives "125,000".
 */
public class KrisFlyerMilesFormatter {

    @Inject
    public KrisFlyerMilesFormatter() {
    }

    public String formatKfMiles(long miles) {
        return NumberFormat.getNumberInstance(Locale.US).format(miles);
    }
}
