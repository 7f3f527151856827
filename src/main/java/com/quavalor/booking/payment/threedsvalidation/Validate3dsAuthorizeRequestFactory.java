/*
 * Assembles the request bodies for the 3ds authorize validation from the user's card input, the
 * amount and the current booking session. Both builders share the same steps: billing address,
 * reformatted expiry date, fare details from the total, flight details, passenger counts and the
 * passenger list. They then add session values such as the PNR number, order info and trip type.
 * They differ only in the card block. Raw card data goes into CardDetails, while the token path
 * puts the token, issuer and name on card from TokenPaymentDetail into CardDetailsForToken. A
 * change to the shared steps has to be made in both methods.
 */
package com.quavalor.booking.payment.threedsvalidation;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerHelper;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.fdsauthorize.FareDetailsRequestTransformer;
import com.quavalor.booking.payment.fdsauthorize.FdsPaymentPassengersFactory;
import com.quavalor.booking.payment.fdsauthorize.FlightDetailsRequestFactory;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount;
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeCardRequest;
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeTokenRequest;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class Validate3dsAuthorizeRequestFactory {

    private final BookingSessionProvider bookingSessionProvider;
    private final CreditCardIssuerHelper creditCardIssuerHelper;
    private final FareDetailsRequestTransformer fareDetailsModelTransformer;
    private final FlightDetailsRequestFactory flightDetailsRequestFactory;
    private final FdsPaymentPassengersFactory fdsPaymentPassengersFactory;
    private final DateFormatter dateFormatter;

    @Inject
    public Validate3dsAuthorizeRequestFactory(BookingSessionProvider bookingSessionProvider,
                                              CreditCardIssuerHelper creditCardIssuerHelper,
                                              FareDetailsRequestTransformer fareDetailsModelTransformer,
                                              FlightDetailsRequestFactory flightDetailsRequestFactory,
                                              FdsPaymentPassengersFactory fdsPaymentPassengersFactory,
                                              DateFormatter dateFormatter) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.creditCardIssuerHelper = creditCardIssuerHelper;
        this.fareDetailsModelTransformer = fareDetailsModelTransformer;
        this.flightDetailsRequestFactory = flightDetailsRequestFactory;
        this.fdsPaymentPassengersFactory = fdsPaymentPassengersFactory;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Every field is read on each call, from the input model and from bookingSessionProvider, so
     * the request reflects the session state at the moment it is built.
     */
    public Validate3dsAuthorizeCardRequest getCardRequest(String referenceId, BigDecimal totalAmount, CreditCardInputModel creditCardInputModel) {
        // Copies the six address parts one by one into the service's BillingAddress type, calling
        // getBillingAddress() each time.
        BillingAddress billingAddress = new BillingAddress(creditCardInputModel.getBillingAddress().getLine1(),
                creditCardInputModel.getBillingAddress().getLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState());

        // Passes two pattern strings in Java date-pattern notation to formatYearMonth. In that
        // notation, a value written 07/26 under "MM/yy" corresponds to 2026-07 under "yyyy-MM".
        // Which pattern is read and which is written is decided inside DateFormatter.
        String creditCardExpiryDate = dateFormatter.formatYearMonth(creditCardInputModel.getExpiryDate(),
                "MM/yy", "yyyy-MM");

        // The issuer is derived from the card number here, whereas the token path takes it
        // ready-made from TokenPaymentDetail.
        String issuer = creditCardIssuerHelper.getIssuer(creditCardInputModel.getCardNumber());
        // The card number and CVV are copied unchanged from the input model into the request.
        CardDetails cardDetails = new CardDetails(creditCardInputModel.getCardNumber(),
                creditCardInputModel.getCvv(), creditCardExpiryDate, issuer,
                creditCardInputModel.getName());

        // Fare details come only from the total amount supplied by the caller, not from the
        // session.
        FareDetails fareDetails = fareDetailsModelTransformer.transform(totalAmount);

        // Takes no arguments, so the flight list comes from whatever state
        // flightDetailsRequestFactory itself holds.
        List<FlightDetail> flightDetails = flightDetailsRequestFactory.getFlightDetails();

        // getPassengerCount() is called once per count, so all three values come from the session
        // object as it stands when each call is made.
        PassengerCount passengerCount = new PassengerCount(
                bookingSessionProvider.getPassengerCount().getAdultCount(),
                bookingSessionProvider.getPassengerCount().getChildCount(),
                bookingSessionProvider.getPassengerCount().getInfantCount());

        // Converts the session's passengers into the service's Passenger model through the
        // dedicated factory.
        List<Passenger> passengers = fdsPaymentPassengersFactory.create(
                bookingSessionProvider.getPassengers());

        // Arguments are positional and must keep this order. The seat flag is true exactly when
        // the session holds non-null seat selection data.
        return new Validate3dsAuthorizeCardRequest(billingAddress,
                cardDetails,
                bookingSessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                bookingSessionProvider.getSeatSelectedData() != null,
                passengerCount,
                passengers,
                bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getOrderInfo(),
                referenceId,
                bookingSessionProvider.getTripType());
    }

    /**
     * Unlike getCardRequest, no card number or issuer lookup is used. The CVV and expiry still
     * come from the card input, while the token, issuer and name come from tokenPaymentDetail.
     */
    public Validate3dsAuthorizeTokenRequest getTokenRequest(String referenceId, BigDecimal totalAmount, CreditCardInputModel creditCardInputModel, TokenPaymentDetail tokenPaymentDetail) {
        BillingAddress billingAddress = new BillingAddress(creditCardInputModel.getBillingAddress().getLine1(),
                creditCardInputModel.getBillingAddress().getLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState());

        String creditCardExpiryDate = dateFormatter.formatYearMonth(creditCardInputModel.getExpiryDate(),
                "MM/yy", "yyyy-MM");

        // The name placed on the request is the token's getNameOnCard, not the input model's
        // getName used on the card path.
        CardDetailsForToken cardDetailsForToken = new CardDetailsForToken(tokenPaymentDetail.getToken(),
                creditCardInputModel.getCvv(), creditCardExpiryDate, tokenPaymentDetail.getIssuer(),
                tokenPaymentDetail.getNameOnCard());

        FareDetails fareDetails = fareDetailsModelTransformer.transform(totalAmount);

        List<FlightDetail> flightDetails = flightDetailsRequestFactory.getFlightDetails();

        PassengerCount passengerCount = new PassengerCount(
                bookingSessionProvider.getPassengerCount().getAdultCount(),
                bookingSessionProvider.getPassengerCount().getChildCount(),
                bookingSessionProvider.getPassengerCount().getInfantCount());

        List<Passenger> passengers = fdsPaymentPassengersFactory.create(
                bookingSessionProvider.getPassengers());

        // Uses the same argument order and session values as the card request, so both request
        // types carry identical booking context.
        return new Validate3dsAuthorizeTokenRequest(billingAddress,
                cardDetailsForToken,
                bookingSessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                bookingSessionProvider.getSeatSelectedData() != null,
                passengerCount,
                passengers,
                bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getOrderInfo(),
                referenceId,
                bookingSessionProvider.getTripType());
    }
}
