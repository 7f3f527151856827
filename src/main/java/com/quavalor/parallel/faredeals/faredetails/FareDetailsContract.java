/*
 * Pairs the fare details screen with its presenter. The presenter drives the screen by calling
 * View setters one value at a time. Every Presenter method returns void, so results such as the
 * formatted advance purchase date travel back through View calls like showAdvancedPurchaseDate.
 * The expected order is setView, then onViewResumed and onViewPaused around each visible period,
 * with the click and formatting calls in between.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.faredeals.OutboundPeriods;

import java.util.List;

public interface FareDetailsContract {

    interface View {

        void setCustomTitle(String titleText);

        void setCollapsingToolbarImage(String imageUrl);

        /**
         * Passed as an int; the activity reads it as a string resource id.
         */
        void setCabinClass(int cabinClass);

        void setFare(String currencyCode, int fare);

        void setOutboundPeriod(String outboundPeriod);

        void setInboundPeriod(String inboundPeriod);

        void setTravelCompletionDate(String travelCompletionDate);

        void setBookByDate(String bookByDate);

        void setMinimumPax(int minimumPax);

        void setFareConditionsItineraryChange(String fareConditionsItineraryChange);

        void setFareConditionsCancellationRefund(String fareConditionsCancellationRefund);

        void setOtherConditions(String otherConditions);

        void setMinimumStay(String minimumStay);

        void setMaximumStay(String maximumStay);

        /**
         * Paired with showAdvancedPurchaseDate: this one carries the raw value, the other the text
         * to display.
         */
        void setAdvancedPurchaseValue(String advancedPurchaseValue);

        void showAdvancedPurchaseDate(String advancedPurchaseDate);

        void setEarnKFMiles(String earnMiles);

        void setUpgradeWithKFMiles(String upgradeWithKFMiles);

        void setValidInboundFlights(String validInboundFlights);

        void setValidOutboundFlights(String validOutboundFlights);

        void setItineraryChange(String itineraryChange);

        void setCancellationRefund(String cancellationRefund);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void setTravelCompletionDateDefaultDateFormat(String travelCompletionDateDefaultDateFormat);

        void setOutboundPeriodList(List<OutboundPeriods> outboundPeriods);

        void showError(String errorMessage);

        /**
         * Called with the chosen route; the activity adds its cached fare values and opens the
         * calendar.
         */
        void proceedToDateSelection(String fareDetailTagPrefix,
                                    String selectedOutgoingCityName,
                                    String selectedOutgoingCityKey,
                                    String selectedDestinationCityName,
                                    String selectedDestinationCityKey);
    }

    interface Presenter {

        void setView(FareDetailsContract.View view);

        /**
         * Receives the deal id and origin city from the screen each time it resumes.
         */
        void onViewResumed(int selectedDealId, String originCityName);

        void onViewPaused();

        void getFormattedAdvancedPurchaseDate(String advancedPurchaseDate);

        void onBookNowClicked();
    }
}
