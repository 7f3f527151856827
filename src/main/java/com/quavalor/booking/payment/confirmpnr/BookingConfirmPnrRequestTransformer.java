/*
 * Builds the confirm-PNR request body from a base authorize request and the authorization result.
 * It has a card form and a token form, which differ only in whether the card number or the token
 * is sent. Both copy the fare currency and precision, the card-holder fields and the billing
 * address from the base request. They take the amount, order info, approval code and response
 * status from the authorization details, and hand the passengers to the injected passenger
 * transformer. The retry and declined flags are copied through unchanged.
 */
package com.quavalor.booking.payment.confirmpnr;

import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrCardRequest;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrTokenRequest;
import com.quavalor.msl.booking.fdspayment.AuthorizeDetails;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.payment.BillingAddress;

import java.util.List;

import javax.inject.Inject;

public class BookingConfirmPnrRequestTransformer {

    /**
     * Converts the base request's passenger list for both request kinds.
     */
    private final FdsConfirmationPnrPassengerTransformer pnrPassengerTransformer;

    @Inject
    public BookingConfirmPnrRequestTransformer(FdsConfirmationPnrPassengerTransformer pnrPassengerTransformer) {
        this.pnrPassengerTransformer = pnrPassengerTransformer;
    }

    public BookingConfirmPnrCardRequest transformCard(BaseBookingPaymentFdsAuthorizeRequestForCard baseRequest,
                                                      AuthorizeDetails authorizeDetails,
                                                      List<String> ancillaryConfirmedIds,
                                                      boolean isRetryActive,
                                                      boolean isTransactionDeclined) {

        // The amount is the authorized amount, not a fare from the base request, so the confirmed
        // total equals what was authorized. Only currency and precision come from the fare
        // details.
        BookingConfirmPnrCardRequest.TotalFare totalFare = new BookingConfirmPnrCardRequest.TotalFare(authorizeDetails.getAuthorizedAmount(),
                baseRequest.getFareDetails().getCurrencyCode(), baseRequest.getFareDetails().getPrecision());

        // Card fields come from the base request and the outcome fields come from the
        // authorization. isTransactionDeclined travels inside the payment details, not at the top
        // level of the request.
        BookingConfirmPnrCardRequest.PaymentDetails paymentDetails =
                new BookingConfirmPnrCardRequest.PaymentDetails(baseRequest.getCardDetails().getCardNumber(),
                        baseRequest.getCardDetails().getNameOnCard(), baseRequest.getCardDetails().getIssuer(),
                        baseRequest.getCardDetails().getExpiryDate(), baseRequest.getCardDetails().getCvv(),
                        isTransactionDeclined, authorizeDetails.getOrderInfo(),
                        authorizeDetails.getApprovalCode(), authorizeDetails.getResponseStatusCode());

        // The address is rebuilt field by field into a new BillingAddress instead of being passed
        // on as it is.
        BillingAddress billingAddress = new BillingAddress(baseRequest.getBillingAddress().getAddressLine1(),
                baseRequest.getBillingAddress().getAddressLine2(),
                baseRequest.getBillingAddress().getCountry(), baseRequest.getBillingAddress().getCity(),
                baseRequest.getBillingAddress().getState(), baseRequest.getBillingAddress().getPostalCode());

        // Argument order must match the request constructor: session, PNR, retry flag, fare,
        // payment, address, passengers, then ancillary ids, which are passed as given.
        return new BookingConfirmPnrCardRequest(
                baseRequest.getCslSession(),
                baseRequest.getPnr(),
                isRetryActive,
                totalFare,
                paymentDetails,
                billingAddress,
                pnrPassengerTransformer.convertPassengers(baseRequest.getPassengers()),
                ancillaryConfirmedIds);
    }

    /**
     * Mirrors transformCard, so keep the two in step when fields change. PaymentDetails receives
     * the card token in the slot where the card path puts the card number.
     */
    public BookingConfirmPnrTokenRequest transformToken(BaseBookingPaymentFdsAuthorizeRequestForToken baseRequest,
                                                        AuthorizeDetails authorizeDetails,
                                                        List<String> ancillaryConfirmedIds,
                                                        boolean isRetryActive,
                                                        boolean isTransactionDeclined) {

        BookingConfirmPnrTokenRequest.TotalFare totalFare = new BookingConfirmPnrTokenRequest.TotalFare(authorizeDetails.getAuthorizedAmount(),
                baseRequest.getFareDetails().getCurrencyCode(), baseRequest.getFareDetails().getPrecision());

        // The token replaces the card number, but name, issuer, expiry and CVV are still sent.
        BookingConfirmPnrTokenRequest.PaymentDetails paymentDetails =
                new BookingConfirmPnrTokenRequest.PaymentDetails(baseRequest.getCardDetails().getToken(),
                        baseRequest.getCardDetails().getNameOnCard(), baseRequest.getCardDetails().getIssuer(),
                        baseRequest.getCardDetails().getExpiryDate(), baseRequest.getCardDetails().getCvv(),
                        isTransactionDeclined, authorizeDetails.getOrderInfo(),
                        authorizeDetails.getApprovalCode(), authorizeDetails.getResponseStatusCode());

        BillingAddress billingAddress = new BillingAddress(baseRequest.getBillingAddress().getAddressLine1(),
                baseRequest.getBillingAddress().getAddressLine2(),
                baseRequest.getBillingAddress().getCountry(), baseRequest.getBillingAddress().getCity(),
                baseRequest.getBillingAddress().getState(), baseRequest.getBillingAddress().getPostalCode());

        return new BookingConfirmPnrTokenRequest(
                baseRequest.getCslSession(),
                baseRequest.getPnr(),
                isRetryActive,
                totalFare,
                paymentDetails,
                billingAddress,
                pnrPassengerTransformer.convertPassengers(baseRequest.getPassengers()),
                ancillaryConfirmedIds);
    }
}
