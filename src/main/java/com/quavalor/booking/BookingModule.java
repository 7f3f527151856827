/*
 * Declares where the booking and payment flow gets its network services and presenters. Four
 * object graphs (booking, payment, booking payment and surcharge) are each built from the shared
 * Retrofit instance, and the services handed out are read from those graphs. The Binds methods map
 * each screen contract's Presenter interface to a concrete presenter, so those classes need their
 * own injectable bindings. No method carries a scope annotation, so each request for a service
 * builds a new graph from Retrofit.
 */
package com.quavalor.booking;

import com.iovation.mobile.android.FraudForceManager;
import com.quavalor.booking.costbreakdown.CostBreakdownContract;
import com.quavalor.booking.costbreakdown.CostBreakdownPresenter;
import com.quavalor.booking.payment.details.BookingPaymentDetailsContract;
import com.quavalor.booking.payment.details.BookingPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsContract;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsContract;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsPresenter;
import com.quavalor.booking.payment.select.SelectPaymentContract;
import com.quavalor.booking.payment.select.SelectPaymentPresenter;
import com.quavalor.booking.payment.summary.BookingSummaryContract;
import com.quavalor.booking.payment.summary.BookingSummaryPresenter;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureContract;
import com.quavalor.booking.payment.ticketfailure.TicketingFailurePresenter;
import com.quavalor.booking.review.ReviewBookingContract;
import com.quavalor.booking.review.ReviewBookingPresenter;
import com.quavalor.booking.surcharge.BookingSurchargeObjectGraph;
import com.quavalor.booking.surcharge.BookingSurchargeProvider;
import com.quavalor.booking.tripsummary.ReviewTripSummaryContractV2;
import com.quavalor.booking.tripsummary.ReviewTripSummaryPresenterV2;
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
 * The module is abstract so it can hold Binds methods. The Provides methods are static, so no
 * module instance is needed.
 */
@dagger.Module
public abstract class BookingModule {

    @Provides
    static BookingObjectGraph providesBookingObjectGraph(Retrofit retrofit) {
        // Every graph in this module takes the same Retrofit, so all of their services share its
        // configuration.
        return new BookingObjectGraph(retrofit);
    }

    @Provides
    static FraudForceManager providesFraudForceManager() {
        // Returns the library's shared instance through getInstance instead of creating one.
        return FraudForceManager.getInstance();
    }

    @Provides
    static BookingService providesBookingService(BookingObjectGraph graph) {
        // BookingService and BookingPaymentService both come from BookingObjectGraph, but the
        // binding is unscoped, so each one is read from a separately built graph.
        return graph.bookingService();
    }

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
        // PaymentService comes from its own PaymentObjectGraph, not from the booking graph.
        return graph.paymentService();
    }

    @Provides
    static BookingPaymentObjectGraph providesBookingPaymentObjectGraph(Retrofit retrofit) {
        return new BookingPaymentObjectGraph(retrofit);
    }

    @Provides
    static BookingFdsPaymentService providesBookingFdsPaymentService(BookingPaymentObjectGraph graph) {
        // The getter is also called bookingPaymentService, but on BookingPaymentObjectGraph it
        // returns BookingFdsPaymentService, not the BookingPaymentService that the booking graph's
        // getter of the same name returns.
        return graph.bookingPaymentService();
    }

    @Provides
    static BookingSurchargeObjectGraph providesCcsfObjectGraph(Retrofit retrofit) {
        // The methods named Ccsf build the BookingSurchargeObjectGraph and return its
        // surchargeProvider.
        return new BookingSurchargeObjectGraph(retrofit);
    }

    @Provides
    static BookingSurchargeProvider providesCcsfProvider(BookingSurchargeObjectGraph graph) {
        return graph.surchargeProvider();
    }

    /**
     * Binds adds no wrapper. A request for the Presenter interface is served by the concrete
     * presenter's own binding.
     */
    @Binds
    abstract ReviewBookingContract.Presenter providesReviewBookingPresenter(ReviewBookingPresenter presenter);

    @Binds
    abstract CostBreakdownContract.Presenter providesCostBreakdownPresenter(CostBreakdownPresenter presenter);

    @Binds
    abstract ReviewTripSummaryContractV2.Presenter providesReviewTripSummaryPresenterV2(ReviewTripSummaryPresenterV2 presenter);

    @Binds
    abstract GooglePayPaymentDetailsContract.Presenter providesGooglePayPaymentDetailsPresenter(GooglePayPaymentDetailsPresenter presenter);

    @Binds
    abstract BookingPaymentDetailsContract.Presenter providesPaymentDetailsPresenter(BookingPaymentDetailsPresenter presenter);

    @Binds
    abstract BookingSummaryContract.Presenter providesBookingSummaryPresenter(BookingSummaryPresenter presenter);

    @Binds
    abstract FullFareConditionsContract.Presenter providesFullFareConditionsPresenter(FullFareConditionsPresenter presenter);

    @Binds
    abstract SelectPaymentContract.Presenter providesSelectPaymentPresenter(SelectPaymentPresenter presenter);

    /**
     * Bindings are keyed on the return and parameter types, so the method name, including its V2
     * suffix, has no effect.
     */
    @Binds
    abstract TicketingFailureContract.Presenter providesTicketingFailurePresenterV2(TicketingFailurePresenter presenter);
}
