/*
 * Maps an airline code to its frequent flyer programme name, and back, by scanning the provider's
 * programme list in order. A null argument returns null early, and a failed lookup also returns
 * null, so callers must handle null in both cases.
 */
package com.quavalor.saa.frequentflyer;

import android.support.annotation.Nullable;

import javax.inject.Inject;

public class SaaFrequentFlyerConverter {

    private final SaaFrequentFlyerProgrammeProvider provider;

    @Inject
    public SaaFrequentFlyerConverter(SaaFrequentFlyerProgrammeProvider provider) {
        this.provider = provider;
    }

    @Nullable
    public String getProgrammeName(String airlineCode) {
        if (airlineCode == null) {
            return null;
        }

        // The argument is the receiver of equals, so an entry with a null airline code is skipped
        // instead of throwing. When codes repeat, the first matching programme wins.
        for (SaaFrequentFlyerProgramme programme : provider.getFrequentFlyerProgrammes()) {
            if (airlineCode.equals(programme.getAirlineCode())) {
                return programme.getName();
            }
        }

        return null;
    }

    @Nullable
    public String getAirlineCode(String programmeName) {
        if (programmeName == null) {
            return null;
        }

        for (SaaFrequentFlyerProgramme programme : provider.getFrequentFlyerProgrammes()) {
            if (programmeName.equals(programme.getName())) {
                return programme.getAirlineCode();
            }
        }

        return null;
    }
}
