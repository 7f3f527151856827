/*
 * Builds the two FDS authorize payment request bodies: one for a card the user typed in, one for a
 * stored card token. Both methods take the billing address and expiry from the card input and turn
 * the amount into fare details. They get the flight list and passenger list from the collaborator
 * factories and read the counts and session identifiers from the booking session provider. The two
 * differ only in the card-details part. Nothing is cached between calls, so each request reflects
 * the session state at the moment it is built.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.CreditCardIssuerHelper;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FdsAuthorizeRequestFactory {
    /**
     * Source of all booking-wide values in both requests: passenger counts and passenger list,
     * session, PNR number, device fingerprint and trip type.
     */
    private final BookingSessionProvider bookingSessionProvider;
    private final CreditCardIssuerHelper creditCardIssuerHelper;
    private final FareDetailsRequestTransformer fareDetailsModelTransformer;
    private final FlightDetailsRequestFactory flightDetailsRequestFactory;
    private final FdsPaymentPassengersFactory fdsPaymentPassengersFactory;
    private final DateFormatter dateFormatter;

    @Inject
    public FdsAuthorizeRequestFactory(BookingSessionProvider bookingSessionProvider,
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
     * Request for a card entered in full. The raw card number, CVV, expiry and cardholder name go
     * into CardDetails, and the issuer is derived from the card number rather than supplied by the
     * caller. The seat selection is reduced to a flag: only whether seatSelectedData is null
     * matters, and its contents are not sent.
     */
    public BookingPaymentFdsAuthoriseCardRequest getCardRequest(CreditCardInputModel creditCardInputModel,
                                                                BigDecimal amount,
                                                                SeatSelectedData seatSelectedData) {

        // Each billing address field of the input model is copied one-to-one; a null billing
        // address on the input model makes this throw NullPointerException.
        BillingAddress billingAddress = new BillingAddress(
                creditCardInputModel.getBillingAddress().getLine1(),
                creditCardInputModel.getBillingAddress().getLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState());
        // The expiry is reformatted between the two year-month patterns given here;
        // getTokenRequest makes the same call, so a pattern change has to be made in both places.
        String expiry = dateFormatter.formatYearMonth(creditCardInputModel.getExpiryDate(), "MM/yy", "yyyy-MM");

        // The issuer comes from the card number alone, so it is only as accurate as the number the
        // user typed.
        String issuer = creditCardIssuerHelper.getIssuer(creditCardInputModel.getCardNumber());

        CardDetails cardDetails = new CardDetails(
                creditCardInputModel.getCardNumber(),
                creditCardInputModel.getCvv(),
                expiry,
                issuer,
                creditCardInputModel.getName());

        // The amount is the only input to the fare details; how it is split or formatted is
        // decided entirely by the transformer.
        FareDetails fareDetails = fareDetailsModelTransformer.transform(amount);

        List<FlightDetail> flightDetails = flightDetailsRequestFactory.getFlightDetails();

        // Adult, child and infant counts are copied from the session's passenger count into the
        // request's own count type.
        PassengerCount passengerCount = new PassengerCount(
                bookingSessionProvider.getPassengerCount().getAdultCount(),
                bookingSessionProvider.getPassengerCount().getChildCount(),
                bookingSessionProvider.getPassengerCount().getInfantCount());

        // Session passengers are converted in their existing order, one request passenger each.
        List<Passenger> passengers = fdsPaymentPassengersFactory.create(bookingSessionProvider.getPassengers());


        // Arguments are positional: billing address, card details, session, fare, flights, seat
        // flag, counts, passengers, PNR, fingerprint, trip type. Any change must follow the
        // request constructor's order exactly.
        return new BookingPaymentFdsAuthoriseCardRequest(
                billingAddress,
                cardDetails,
                bookingSessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                seatSelectedData != null,
                passengerCount,
                passengers,
                bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getDeviceFingerprint(),
                bookingSessionProvider.getTripType());

    }

    /**
     * Token variant. The card number is replaced by the stored token, and the issuer and name on
     * card come from TokenPaymentDetail rather than from the input model or the issuer helper.
     * CVV, expiry and billing address are still read from creditCardInputModel, so the caller must
     * fill those even for a saved card.
     */
    public BookingPaymentFdsAuthoriseTokenRequest getTokenRequest(CreditCardInputModel creditCardInputModel,
                                                           TokenPaymentDetail details,
                                                           BigDecimal amount,
                                                           SeatSelectedData seatSelectedData) {
        BillingAddress billingAddress = new BillingAddress(
                creditCardInputModel.getBillingAddress().getLine1(),
                creditCardInputModel.getBillingAddress().getLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState());

        String expiry = dateFormatter.formatYearMonth(creditCardInputModel.getExpiryDate(), "MM/yy", "yyyy-MM");

        CardDetailsForToken cardDetails = new CardDetailsForToken(
                details.getToken(),
                creditCardInputModel.getCvv(),
                expiry,
                details.getIssuer(),
                details.getNameOnCard());

        FareDetails fareDetails = fareDetailsModelTransformer.transform(amount);

        List<FlightDetail> flightDetails = flightDetailsRequestFactory.getFlightDetails();

        PassengerCount passengerCount = new PassengerCount(
                bookingSessionProvider.getPassengerCount().getAdultCount(),
                bookingSessionProvider.getPassengerCount().getChildCount(),
                bookingSessionProvider.getPassengerCount().getInfantCount());

        List<Passenger> passengers = fdsPaymentPassengersFactory.create(bookingSessionProvider.getPassengers());


        // Same argument order and session values as the card request; only the card-details
        // argument differs, here CardDetailsForToken.
        return new BookingPaymentFdsAuthoriseTokenRequest(
                billingAddress,
                cardDetails,
                bookingSessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                seatSelectedData != null,
                passengerCount,
                passengers,
                bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getDeviceFingerprint(),
                bookingSessionProvider.getTripType());
    }

}
