package com.quavalor.booking;

import com.quavalor.baseui.scope.FlightSearchScope;
// out until payment is in: import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentV2;
// out until booking2 is in: import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
// out until booking2 is in: import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentBrazilActivity;
// out until booking2 is in: import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
// out until booking2 is in: import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
// out until booking2 is in: import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
// out until booking2 is in: import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
// out until payment is in: import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
// out until payment is in: import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
// out until payment is in: import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
// out until payment is in: import com.quavalor.booking.payment.select.SelectPaymentActivity;
// out until payment is in: import com.quavalor.booking.payment.summary.BookingSummaryActivity;
// out until payment is in: import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
// out until booking2 is in: import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;

import dagger.Subcomponent;

/**
 * Child graph for the booking flow. Objects bound with FlightSearchScope live as long as one built
 * instance of this component and are shared by every screen injected through it. Building a new
 * component starts a fresh set.
 */
@FlightSearchScope
@Subcomponent(modules = {FlightSearchModule.class, BookingModule.class})
public interface FlightSearchComponent {

    void inject(FlexibleDateActivity flexibleDateActivity);

    void inject(FlightSelectionActivityV2 flightSelectionActivity);

    void inject(FlightSelectionFragmentV2 flightSelectionFragment);

    // out until booking2 is in: void inject(PassengerDetailsSummaryActivity passengerDetailsSummaryActivity);

    // out until booking2 is in: void inject(MandatoryDocumentBrazilActivity mandatoryDocumentBrazilActivity);

    // out until booking2 is in: void inject(MandatoryDocumentSouthAfricaActivity mandatoryDocumentSouthAfricaActivity);

    // out until booking2 is in: void inject(PassengerDetailsAdultActivity passengerDetailsAdultActivity);

    // out until booking2 is in: void inject(PassengerDetailsChildActivity passengerDetailsChildActivity);

    // out until booking2 is in: void inject(PassengerDetailsInfantActivity passengerDetailsInfantActivity);

    // out until payment is in: void inject(BookingPaymentDetailsActivity bookingPaymentDetailsActivity);

    // out until payment is in: void inject(GooglePayPaymentDetailsActivity googlePayPaymentDetailsActivity);

    // out until payment is in: void inject(FullFareConditionsActivity fullFareConditionsActivity);

    // out until payment is in: void inject(SelectPaymentActivity selectPaymentActivity);

    // out until payment is in: void inject(BookingSummaryActivity bookingSummaryActivity);

    // out until payment is in: void inject(TicketingFailureActivity ticketingFailureActivity);

    // out until booking2 is in: void inject(ReviewBookingActivity reviewBookingActivity);

    void inject(CompareFareTypesActivityV2 compareFareTypesActivity);

    void inject(FlightDetailsActivityV2 flightDetailsActivity);

    // out until payment is in: void inject(CostBreakdownActivity costBreakdownActivity);

    // Injecting through this method fills only fields declared on BaseBookingActivity and its
    // supertypes. A subclass needs its own method, like those above, for its own @Inject fields.
    void inject(BaseBookingActivity baseBookingActivity);

    void inject(ReviewTripSummaryActivityV2 reviewTripSummaryActivity);

    void inject(TripSummaryActivityV2 tripSummaryActivity);

    // Exposes the scoped BookingSessionProvider to code that holds the component but is not an
    // injection target.
    BookingSessionProvider flightSearchSessionProvider();

    // build() takes no arguments. Every module must therefore be creatable without arguments, or
    // have only static and abstract bindings.
    @Subcomponent.Builder
    interface Builder {
        FlightSearchComponent build();
    }

}
