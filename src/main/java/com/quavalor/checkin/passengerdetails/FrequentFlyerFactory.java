/*
 * Builds FrequentFlyerFormData from frequent flyer info only when both the airline code and the
 * membership number are present and non-empty; otherwise the result is null.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.FrequentFlyerInfo;
import com.quavalor.ui.widgets.FrequentFlyerFormData;

import javax.inject.Inject;

public class FrequentFlyerFactory {

    @Inject
    public FrequentFlyerFactory() {
    }

    public FrequentFlyerFormData getFrequentFlyer(final FrequentFlyerInfo frequentFlyerInfo) {
        // The short-circuit order keeps the getters from being called on null info. A filled
        // airline code with an empty membership number gives null; both filled gives form data.
        if (frequentFlyerInfo != null
                && !isNullOrEmpty(frequentFlyerInfo.getAirlineCode())
                && !isNullOrEmpty(frequentFlyerInfo.getMembershipNumber())) {
            return new FrequentFlyerFormData(
                    frequentFlyerInfo.getAirlineCode(),
                    frequentFlyerInfo.getMembershipNumber()
            );
        }
        return null;
    }

    /**
     * Used for both fields; null and "" count the same.
     */
    private boolean isNullOrEmpty(String airlineCode) {
        return airlineCode == null || airlineCode.isEmpty();
    }
}
