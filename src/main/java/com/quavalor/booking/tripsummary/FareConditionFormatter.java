/*
 * Turns a fare condition into display text by appending a marker chosen from its type. The
 * mixed-fare helper is checked before the partner-airline helper, so a type that both accept gets
 * the asterisk.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.msl.flights.summary.Condition;

import javax.inject.Inject;

/** This class formats the value of a fare condition model. */
public class FareConditionFormatter {
    private final FareConditionMixedFareHelper mixedFareHelper;
    private final FareConditionPartnerAirlineHelper partnerAirlineHelper;

    @Inject
    public FareConditionFormatter(final FareConditionMixedFareHelper mixedFareHelper,
        final FareConditionPartnerAirlineHelper partnerAirlineHelper) {
        this.mixedFareHelper = mixedFareHelper;
        this.partnerAirlineHelper = partnerAirlineHelper;
    }

    public String getValue(final Condition fareCondition) {
        if (mixedFareHelper.isMixedFare(fareCondition.getType())) {
            // For example, a CANCELLATION condition with value "Fee applies" becomes "Fee applies
            // *". Types that neither helper accepts fall through to the plain value.
            return String.format("%s %s", fareCondition.getValue(), "*");
        } else if (partnerAirlineHelper.isPartnerAirline(fareCondition.getType())) {
            return String.format("%s %s", fareCondition.getValue(), "^");
        } else {
            return fareCondition.getValue();
        }
    }
}
