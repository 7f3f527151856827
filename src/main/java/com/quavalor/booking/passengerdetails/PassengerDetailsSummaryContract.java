/*
 * Defines the two sides of the passenger details summary screen: the view reports lifecycle events
 * and taps to a Presenter, and the presenter answers through View methods that render the
 * passenger list and fare banner, toggle the spinner, show errors or open the next screen. The
 * presenter in this package stores the view from setView and dereferences it in onViewCreated, so
 * setView has to come first.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearch.PassengerCountModel;

import java.util.ArrayList;
import java.util.List;

public class PassengerDetailsSummaryContract {

    public interface Presenter {
        void setView(View view);

        void onViewCreated(AdultPassengerModel adultPassengerModel);

        void onViewPaused();

        /**
         * The presenter in this package accepts only the type strings ADULT, CHILD and INFANT here
         * and throws IllegalArgumentException for any other value.
         */
        void onPassengerActionButtonClicked(int passengerId, String passengerType);

        void updatePassengerList(BasePassengerModel passengerModel);

        void updatePassengerOnConfirmationChecked(boolean confirmationChecked);

        void onSubmitButtonClicked(List<FlightViewModelV2> selectedFlights);

        void onTotalFareClicked();

        void onMandatoryDocumentClicked();
    }

    public interface View {
        void showPassengerCountAndFareDetails(PassengerCountModel passengerCount, FareViewModel fareDetail);

        void showCostbreakdownChevron();

        void showPassengerList(List<PassengerDetailsSummaryViewModel> passengerDetailsList);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showFlightSearchErrorPop(String flightSearchError);

        void showGenericErrorPop();

        void proceedToCostBreakdown(FareDetailModel fareDetail, PassengerCountModel passengerCount);

        /**
         * Only infants also receive an adult model, which the presenter obtains from its passenger
         * store for the infant's id.
         */
        void proceedToInfantDetails(int passengerId, InfantPassengerModel infantPassengerModel,
                                    AdultPassengerModel adultPassengerModel, ArrayList<String> familyNames);

        void proceedToAdultDetails(int passengerId, AdultPassengerModel adultPassengerModel, ArrayList<String> familyName);

        void proceedToChildDetails(int passengerId, ChildPassengerModel childPassengerModel, ArrayList<String> familyName);

        /**
         * Both navigation targets take the segment ids from a successful passenger submission; the
         * presenter picks one of them by a feature flag.
         */
        void proceedToPayment(List<String> segmentIdList);

        void proceedToReviewBooking(List<String> segmentIdList);

        void proceedToMandatoryDocumentsForBrazil();

        void proceedToMandatoryDocumentsForSouthAfrica();

        void updateTopBanner(PassengerCountModel passengerCount, FareViewModel fareViewModel);
    }
}
