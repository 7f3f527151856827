/*
 * Dagger subcomponent, scoped to FlightSearchScope, that field-injects the booking screens, from
 * flexible dates and flight selection through passenger details, payment and trip summary, using
 * bindings from FlightSearchModule and BookingModule. Objects bound with FlightSearchScope in
 * those modules live as long as one instance of this component, so screens injected from the same
 * instance share them, while a fresh build() starts a new set. It is created through its Builder
 * from a parent component and also exposes BookingSessionProvider to code outside these screens.
 */
package com.quavalor.booking;

import com.quavalor.baseui.scope.FlightSearchScope;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentV2;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentBrazilActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.payment.summary.BookingSummaryActivity;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;

import dagger.Subcomponent;

@FlightSearchScope
@Subcomponent(modules = {FlightSearchModule.class, BookingModule.class})
public interface FlightSearchComponent {

    void inject(FlexibleDateActivity flexibleDateActivity);

    void inject(FlightSelectionActivityV2 flightSelectionActivity);

    void inject(FlightSelectionFragmentV2 flightSelectionFragment);

    void inject(PassengerDetailsSummaryActivity passengerDetailsSummaryActivity);

    void inject(MandatoryDocumentBrazilActivity mandatoryDocumentBrazilActivity);

    void inject(MandatoryDocumentSouthAfricaActivity mandatoryDocumentSouthAfricaActivity);

    void inject(PassengerDetailsAdultActivity passengerDetailsAdultActivity);

    void inject(PassengerDetailsChildActivity passengerDetailsChildActivity);

    void inject(PassengerDetailsInfantActivity passengerDetailsInfantActivity);

    void inject(BookingPaymentDetailsActivity bookingPaymentDetailsActivity);

    void inject(GooglePayPaymentDetailsActivity googlePayPaymentDetailsActivity);

    void inject(FullFareConditionsActivity fullFareConditionsActivity);

    void inject(SelectPaymentActivity selectPaymentActivity);

    void inject(BookingSummaryActivity bookingSummaryActivity);

    void inject(TicketingFailureActivity ticketingFailureActivity);

    void inject(ReviewBookingActivity reviewBookingActivity);

    void inject(CompareFareTypesActivityV2 compareFareTypesActivity);

    void inject(FlightDetailsActivityV2 flightDetailsActivity);

    void inject(CostBreakdownActivity costBreakdownActivity);

    // Fills only the fields declared on BaseBookingActivity and its supertypes; Dagger picks
    // inject methods by static type, so a subclass passed through this overload gets none of its
    // own fields injected.
    void inject(BaseBookingActivity baseBookingActivity);

    void inject(ReviewTripSummaryActivityV2 reviewTripSummaryActivity);

    void inject(TripSummaryActivityV2 tripSummaryActivity);

    // Provision method returning the BookingSessionProvider from this component's graph, the same
    // object on each call if its binding carries this scope.
    BookingSessionProvider flightSearchSessionProvider();

    // The builder takes no arguments, so Dagger must be able to create every listed module by
    // itself.
    @Subcomponent.Builder
    interface Builder {
        FlightSearchComponent build();
    }

}
