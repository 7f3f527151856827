package com.quavalor.booking;

import com.iovation.mobile.android.FraudForceManager;
// out until payment is in: import com.quavalor.booking.costbreakdown.CostBreakdownContract;
// out until payment is in: import com.quavalor.booking.costbreakdown.CostBreakdownPresenter;
// out until payment is in: import com.quavalor.booking.payment.details.BookingPaymentDetailsContract;
// out until payment is in: import com.quavalor.booking.payment.details.BookingPaymentDetailsPresenter;
// out until payment is in: import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsContract;
// out until payment is in: import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsPresenter;
// out until payment is in: import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsContract;
// out until payment is in: import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsPresenter;
// out until payment is in: import com.quavalor.booking.payment.select.SelectPaymentContract;
// out until payment is in: import com.quavalor.booking.payment.select.SelectPaymentPresenter;
// out until payment is in: import com.quavalor.booking.payment.summary.BookingSummaryContract;
// out until payment is in: import com.quavalor.booking.payment.summary.BookingSummaryPresenter;
// out until payment is in: import com.quavalor.booking.payment.ticketfailure.TicketingFailureContract;
// out until payment is in: import com.quavalor.booking.payment.ticketfailure.TicketingFailurePresenter;
// out until booking2 is in: import com.quavalor.booking.review.ReviewBookingContract;
// out until booking2 is in: import com.quavalor.booking.review.ReviewBookingPresenter;
// out until payment is in: import com.quavalor.booking.surcharge.BookingSurchargeObjectGraph;
// out until payment is in: import com.quavalor.booking.surcharge.BookingSurchargeProvider;
// out until payment is in: import com.quavalor.booking.tripsummary.ReviewTripSummaryContractV2;
// out until payment is in: import com.quavalor.booking.tripsummary.ReviewTripSummaryPresenterV2;
import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;
import com.quavalor.msl.booking.fdspayment.BookingPaymentObjectGraph;
import com.quavalor.msl.payment.PaymentObjectGraph;
import com.quavalor.msl.payment.PaymentService;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Booking network services and presenter bindings. Every object graph is built from the injected
 * Retrofit, and each service comes from its graph.
 */
@dagger.Module
public abstract class BookingModule {

    /**
     * No scope is declared here, so each call builds a new graph unless the component caches the
     * result.
     */
    @Provides
    static BookingObjectGraph providesBookingObjectGraph(Retrofit retrofit) {
        return new BookingObjectGraph(retrofit);
    }

    /**
     * Uses the library's static accessor instead of constructing a manager.
     */
    @Provides
    static FraudForceManager providesFraudForceManager() {
        return FraudForceManager.getInstance();
    }

    @Provides
    static BookingService providesBookingService(BookingObjectGraph graph) {
        return graph.bookingService();
    }

    /**
     * Comes from BookingObjectGraph. The FDS variant below comes from a different graph with the
     * same method name.
     */
    @Provides
    static BookingPaymentService providesBookingPaymentService(BookingObjectGraph graph) {
        return graph.bookingPaymentService();
    }

    @Provides
    static PaymentObjectGraph providesPaymentObjectGraph(Retrofit retrofit) {
        return new PaymentObjectGraph(retrofit);
    }

    @Provides
    static PaymentService providesPaymentService(PaymentObjectGraph graph) {
        return graph.paymentService();
    }

    @Provides
    static BookingPaymentObjectGraph providesBookingPaymentObjectGraph(Retrofit retrofit) {
        return new BookingPaymentObjectGraph(retrofit);
    }

    /**
     * Returns a different type from BookingPaymentService even though the graph method has the
     * same name.
     */
    @Provides
    static BookingFdsPaymentService providesBookingFdsPaymentService(BookingPaymentObjectGraph graph) {
        return graph.bookingPaymentService();
    }

    /**
     * The Ccsf names refer to the surcharge graph and provider.
     */
    // out until payment is in: @Provides
    // out until payment is in: static BookingSurchargeObjectGraph providesCcsfObjectGraph(Retrofit retrofit) {
        // out until payment is in: return new BookingSurchargeObjectGraph(retrofit);
    // out until payment is in: }

    // out until payment is in: @Provides
    // out until payment is in: static BookingSurchargeProvider providesCcsfProvider(BookingSurchargeObjectGraph graph) {
        // out until payment is in: return graph.surchargeProvider();
    // out until payment is in: }

    // out until booking2 is in: @Binds
    // out until booking2 is in: abstract ReviewBookingContract.Presenter providesReviewBookingPresenter(ReviewBookingPresenter presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract CostBreakdownContract.Presenter providesCostBreakdownPresenter(CostBreakdownPresenter presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract ReviewTripSummaryContractV2.Presenter providesReviewTripSummaryPresenterV2(ReviewTripSummaryPresenterV2 presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract GooglePayPaymentDetailsContract.Presenter providesGooglePayPaymentDetailsPresenter(GooglePayPaymentDetailsPresenter presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract BookingPaymentDetailsContract.Presenter providesPaymentDetailsPresenter(BookingPaymentDetailsPresenter presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract BookingSummaryContract.Presenter providesBookingSummaryPresenter(BookingSummaryPresenter presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract FullFareConditionsContract.Presenter providesFullFareConditionsPresenter(FullFareConditionsPresenter presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract SelectPaymentContract.Presenter providesSelectPaymentPresenter(SelectPaymentPresenter presenter);

    // out until payment is in: @Binds
    // out until payment is in: abstract TicketingFailureContract.Presenter providesTicketingFailurePresenterV2(TicketingFailurePresenter presenter);
}
