/*
 * Builds FlightViewModelV2.PriceInfo values that pair an amount with the currency code and
 * precision of the given Currency.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PriceInfoHelper {

    @Inject
    PriceInfoHelper() {}

    public FlightViewModelV2.PriceInfo getFareFromRecommendation(TripSegment.Recommendation recommendation, Currency currency) {
        // Uses the recommendation's adult fare as the amount and an empty string as the first
        // argument.
        return new FlightViewModelV2.PriceInfo("", currency.getCurrencyCode(), recommendation.getAdultFare(), currency.getPrecision());
    }

    public FlightViewModelV2.PriceInfo getPriceInfoFromFare(boolean isLowestFare, BigDecimal fare, Currency currency) {
        // The first argument is "+" unless isLowestFare is true, in which case it is an empty
        // string. The fare is passed through unchanged.
        return new FlightViewModelV2.PriceInfo(isLowestFare ? "" : "+", currency.getCurrencyCode(), fare, currency.getPrecision());
    }
}
