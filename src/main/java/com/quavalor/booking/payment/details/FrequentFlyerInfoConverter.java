/*
 * Turns an optional frequent-flyer model into the FrequentFlyerInfo payment object.
 */
package com.quavalor.booking.payment.details;

import android.support.annotation.Nullable;

import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.msl.booking.payment.FrequentFlyerInfo;

import javax.inject.Inject;

public class FrequentFlyerInfoConverter {

    @Inject
    public FrequentFlyerInfoConverter() {
    }

    @Nullable
    public FrequentFlyerInfo convert(@Nullable FrequentFlyerModel frequentFlyerModel) {
        // A null model, a null airline code or an empty membership number gives an info with two
        // empty strings, never null. For example, a present code with number "" still yields ("",
        // "").
        if (frequentFlyerModel == null
                || frequentFlyerModel.getAirlineCode() == null
                || frequentFlyerModel.getMembershipNumber().isEmpty()) {
            return new FrequentFlyerInfo("", "");
        } else {
            return new FrequentFlyerInfo(frequentFlyerModel.getAirlineCode(), frequentFlyerModel.getMembershipNumber());
        }
    }
}
