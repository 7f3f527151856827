/*
 * Assembles the V2 authorize request bodies for a card payment and for a token payment from the
 * user's card input, the total price and the current booking session. Both builders follow the
 * same steps: copy the billing address, build the card details, turn the price into fare details,
 * fetch flight details and read passenger counts and passengers from the session. The results then
 * go into the request constructor along with the session's CSL session, PNR number and trip type.
 * The two differ only in the card-details part: the card path formats the expiry and looks up the
 * issuer from the number, while the token path takes both from the token. Nothing is cached, so
 * every call reads the session afresh.
 */
package com.quavalor.booking.payment.authorize;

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
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeCardRequestV2;
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeTokenRequestV2;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class BookingAuthorizeRequestFactoryV2 {
    /**
     * Source of per-booking data read on each call: passenger counts and list, CSL session, PNR
     * number and trip type.
     */
    private final BookingSessionProvider bookingSessionProvider;
    private final CreditCardIssuerHelper creditCardIssuerHelper;
    /**
     * Converts the total price into the FareDetails block of the request.
     */
    private final FareDetailsRequestTransformer fareDetailsModelTransformer;
    private final FlightDetailsRequestFactory flightDetailsRequestFactory;
    private final FdsPaymentPassengersFactory fdsPaymentPassengersFactory;
    /**
     * Used only by the card path to reformat the expiry date.
     */
    private final DateFormatter dateFormatter;

    @Inject
    public BookingAuthorizeRequestFactoryV2(BookingSessionProvider bookingSessionProvider,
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

    public BookingAuthorizeCardRequestV2 getCardRequest(CreditCardInputModel creditCardInputModel,
                                                        BigDecimal totalPrice,
                                                        String transactionSuffix,
                                                        SeatSelectedData seatSelectedData) {
        // The six address parts are copied one by one in the order the BillingAddress constructor
        // takes them: line1, line2, city, country code, postal code, state.
        BillingAddress billingAddress = new BillingAddress(creditCardInputModel.getBillingAddress().getLine1(),
                creditCardInputModel.getBillingAddress().getLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState());

        // Converts the entered expiry between the MM/yy and yyyy-MM patterns through the shared
        // DateFormatter. The token path skips this step and sends the token's expiry as given.
        String expiryDate = dateFormatter.formatYearMonth(creditCardInputModel.getExpiryDate(), "MM/yy", "yyyy-MM");

        // The card type sent in the request is derived from the card number, not taken from any
        // user choice.
        String cardType = creditCardIssuerHelper.getIssuer(creditCardInputModel.getCardNumber());

        CardDetails cardDetails = new CardDetails(creditCardInputModel.getCardNumber(),
                creditCardInputModel.getCvv(),
                expiryDate,
                cardType,
                creditCardInputModel.getName());

        // Fare and flight details come from collaborators, and only the fare part depends on an
        // argument passed to this method.
        FareDetails fareDetails = fareDetailsModelTransformer.transform(totalPrice);

        List<FlightDetail> flightDetails = flightDetailsRequestFactory.getFlightDetails();

        // Adult, child and infant counts are read from the session, calling getPassengerCount once
        // per field.
        PassengerCount passengerCount = new PassengerCount(bookingSessionProvider.getPassengerCount().getAdultCount(),
                bookingSessionProvider.getPassengerCount().getChildCount(),
                bookingSessionProvider.getPassengerCount().getInfantCount());

        // Converts the session's passengers into the request's Passenger list.
        List<Passenger> availablePassengers = fdsPaymentPassengersFactory.create(bookingSessionProvider.getPassengers());

        // seatSelectedData is only tested for null: any non-null value sends true, null sends
        // false, and its contents are never read. The arguments must stay in the order of the
        // BookingAuthorizeCardRequestV2 constructor.
        return new BookingAuthorizeCardRequestV2(billingAddress,
                cardDetails,
                bookingSessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                seatSelectedData != null,
                passengerCount,
                availablePassengers,
                bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getTripType(),
                transactionSuffix);
    }

    /**
     * Builds a token request using the same steps as getCardRequest except for the card details.
     */
    public BookingAuthorizeTokenRequestV2 getTokenRequest(CreditCardInputModel creditCardInputModel,
                                                          TokenPaymentDetail tokenPaymentDetail,
                                                          BigDecimal totalPrice,
                                                          String transactionSuffix,
                                                          SeatSelectedData seatSelectedData) {
        BillingAddress billingAddress = new BillingAddress(creditCardInputModel.getBillingAddress().getLine1(),
                creditCardInputModel.getBillingAddress().getLine2(),
                creditCardInputModel.getBillingAddress().getCity(),
                creditCardInputModel.getBillingAddress().getCountryCode(),
                creditCardInputModel.getBillingAddress().getPostalCode(),
                creditCardInputModel.getBillingAddress().getState());

        // Only the CVV comes from the user's input. Token, expiry, issuer and name on card all
        // come from the stored token detail, with no reformatting.
        CardDetailsForToken token = new CardDetailsForToken(tokenPaymentDetail.getToken(),
                creditCardInputModel.getCvv(),
                tokenPaymentDetail.getExpiryDate(),
                tokenPaymentDetail.getIssuer(),
                tokenPaymentDetail.getNameOnCard());

        FareDetails fareDetails = fareDetailsModelTransformer.transform(totalPrice);

        List<FlightDetail> flightDetails = flightDetailsRequestFactory.getFlightDetails();

        PassengerCount passengerCount = new PassengerCount(bookingSessionProvider.getPassengerCount().getAdultCount(),
                bookingSessionProvider.getPassengerCount().getChildCount(),
                bookingSessionProvider.getPassengerCount().getInfantCount());

        List<Passenger> availablePassengers = fdsPaymentPassengersFactory.create(bookingSessionProvider.getPassengers());

        // Same argument list as the card request, with the token details in the second slot and
        // the same null-based seat flag.
        return new BookingAuthorizeTokenRequestV2(billingAddress,
                token,
                bookingSessionProvider.getCslSession(),
                fareDetails,
                flightDetails,
                seatSelectedData != null,
                passengerCount,
                availablePassengers,
                bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getTripType(),
                transactionSuffix);
    }
}
