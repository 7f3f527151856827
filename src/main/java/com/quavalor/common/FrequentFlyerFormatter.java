package com.quavalor.common;

import javax.inject.Inject;

/**
 * Frequent flyer details on the boarding pass.
 */
public class FrequentFlyerFormatter {

    @Inject
    public FrequentFlyerFormatter() {
    }
}
