// Stand-in for the airline backend ("MSL"): paying for a booking (msl/booking payment, fdspayment, msl/payment). No payment is taken.
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Card rules come from data/payment/cards.json: a number failing the Luhn check, an expired card or
 * a "declined" number is refused at fdsauthorize (FDS_FAILURE); "challenged" numbers get
 * CHALLENGED_CARD, "threeDsChallenge"/"threeDsAccept" numbers CHALLENGE_3DS_REQUIRED /
 * ACCEPT_3DS_REQUIRED with the issuer's page, and "ticketingFailure" numbers TICKETING_FAILURE at
 * confirm. A token stands for the member's stored card (data/payment/storedcards.json).
 * <ul>
 * <li>GET payment/details (bearer): the member's stored cards, without their numbers.</li>
 * <li>GET payment/localization/paymenttypes?countryCode=: the card types and Google Pay flag.</li>
 * <li>POST booking/surcharge/token, booking/surcharge/card: the card service fee of the departure
 * airport (data/payment/surcharges.json) when it applies to the cards' issuers; none otherwise.</li>
 * <li>GET booking/terms: the conditions pages.</li>
 * <li>POST booking/fdsauthorize/{card,token}, booking/authorize/{card,token},
 * booking/3dsValidateAuthorize/{card,token}: the authorisation of the fare's total on the card.
 * The issuer's 3-D Secure page stands in for the card issuer: its form to the return address
 * carries a PaRes issued for that order (an opaque token remembered per order); the validation
 * authorises with the PaRes issued for its order and refuses an empty or another order's one
 * (3DS_FAILED).</li>
 * <li>POST booking/confirm/{card,token,nativePayment}: confirms the PNR; the card check at the
 * airport is asked for when the name on the card is no passenger's name (trips/details says so again for that PNR).</li>
 * <li>POST booking/issueemd/{card,token}: the seats' EMD, refused (EMD_FAILURE) without segments.</li>
 * <li>POST booking/getpnr: a confirmed PNR by its lead passenger's last name.</li>
 * <li>POST booking/authorize/googlePay: Google Pay's DIRECT token (protocol ECv1) whose signed message
 * carries the card (paymentMethodDetails pan, expirationMonth, expirationYear) unencrypted, as the test's
 * Google Pay wallet makes it (the app's own stand-in never pays); the card rules above apply, anything
 * else is refused (AUTHORIZATION_FAILURE).</li>
 * </ul>
 */
final class PaymentRoutes implements Routes {
    private static final String RETURN_URL = "https://payment-return.example";

    /** Confirmed PNR to {lastName, issuer, totalFare, isCcvRequired}. */
    private static final Map<String, JsonObject> CONFIRMED = new HashMap<>();

    /** Order to the PaRes the issuer's 3-D Secure page issued for it. */
    private static final Map<String, String> ISSUED_PARES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void reset() {
        synchronized (CONFIRMED) {
            CONFIRMED.clear();
        }
        synchronized (ISSUED_PARES) {
            ISSUED_PARES.clear();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "payment/details")) {
            return storedCards(request);
        }
        if (request.is("GET", "payment/localization/paymenttypes")) {
            return paymentTypes(request.query("countryCode"));
        }
        if (request.is("GET", "booking/terms")) {
            return MslResponses.ok(MslData.read("payment", "terms.json"));
        }
        String kind;
        if ((kind = request.after("POST", "booking/surcharge/")) != null) {
            return surcharge(kind, request.json());
        }
        if ((kind = request.after("POST", "booking/fdsauthorize/")) != null) {
            return fdsAuthorize(kind, request.json());
        }
        if ((kind = request.after("POST", "booking/authorize/")) != null) {
            return "googlePay".equals(kind) ? authorizeGooglePay(request.json()) : authorize(kind, request.json());
        }
        if ((kind = request.after("POST", "booking/3dsValidateAuthorize/")) != null) {
            return validate3ds(kind, request.json());
        }
        if ((kind = request.after("POST", "booking/confirm/")) != null) {
            return confirm(kind, request.json());
        }
        if (request.after("POST", "booking/issueemd/") != null) {
            return issueEmd(request.json());
        }
        if (request.is("POST", "booking/getpnr")) {
            return getPnr(request.json());
        }
        return null;
    }

    private MockResponse storedCards(MslRequest request) {
        JsonObject member = AuthenticationRoutes.memberOf(request.bearer());
        if (member == null) {
            return MslResponses.unauthorized(request);
        }
        JsonArray details = new JsonArray();
        JsonElement cards = MslData.read("payment", "storedcards.json").getAsJsonObject().get(member.get("kfNumber").getAsString());
        if (cards != null) {
            for (JsonElement element : cards.getAsJsonArray()) {
                JsonObject card = element.getAsJsonObject();
                String number = card.get("cardNumber").getAsString();
                JsonObject detail = new JsonObject();
                detail.addProperty("token", card.get("token").getAsString());
                detail.addProperty("nameOnCard", card.get("nameOnCard").getAsString());
                detail.addProperty("maskedCardNumber", number.substring(number.length() - 4));
                detail.addProperty("issuer", issuer(number));
                detail.addProperty("expiryDate", card.get("expiryDate").getAsString());
                detail.addProperty("default", card.get("default").getAsBoolean());
                details.add(detail);
            }
        }
        JsonObject body = new JsonObject();
        body.add("details", details);
        return MslResponses.ok(body);
    }

    private MockResponse paymentTypes(String countryCode) {
        JsonObject types = MslData.read("payment", "paymenttypes.json").getAsJsonObject();
        JsonElement forCountry = countryCode == null ? null : types.get(countryCode.toUpperCase(Locale.ROOT));
        return MslResponses.ok(forCountry != null ? forCountry : types.get("default"));
    }

    /** The departure airport's card service fee (amount, currencyCode, issuers), also named by the flight search; null for none. */
    static JsonObject cardFee(String origin) {
        JsonElement fee = origin == null ? null : MslData.read("payment", "surcharges.json").getAsJsonObject().get(origin);
        return fee == null ? null : fee.getAsJsonObject();
    }

    private MockResponse surcharge(String kind, JsonObject body) {
        JsonElement origin = body.get("originAirportCode");
        JsonElement fee = cardFee(origin == null ? null : origin.getAsString());
        JsonObject answer = new JsonObject();
        if ("card".equals(kind)) {
            if (fee != null && appliesTo(fee.getAsJsonObject(), text(body, "cardNumber"))) {
                answer.add("creditCardSurcharge", surchargeOf(fee.getAsJsonObject()));
            }
            return MslResponses.ok(answer);
        }
        JsonArray details = new JsonArray();
        boolean anyApplicable = false;
        for (JsonElement token : array(body, "tokens")) {
            String number = storedCardNumber(token.getAsString());
            boolean applicable = fee != null && number != null && appliesTo(fee.getAsJsonObject(), number);
            anyApplicable |= applicable;
            JsonObject detail = new JsonObject();
            detail.addProperty("token", token.getAsString());
            detail.addProperty("isApplicable", applicable);
            details.add(detail);
        }
        if (anyApplicable) {
            answer.add("creditCardSurcharge", surchargeOf(fee.getAsJsonObject()));
        }
        answer.add("tokenSurchargeDetails", details);
        return MslResponses.ok(answer);
    }

    private MockResponse fdsAuthorize(String kind, JsonObject body) {
        JsonObject cardDetails = object(body, "cardDetails");
        String number = cardNumber(kind, cardDetails);
        if (number == null || !luhn(number) || expired(text(cardDetails, "expiryDate")) || listed("declined", number)) {
            return MslResponses.error("FDS_FAILURE", "Card declined", "The card was not accepted");
        }
        String orderInfo = orderInfo(body);
        if (listed("challenged", number)) {
            return failureWithData("CHALLENGED_CARD", "Card challenged", orderInfo, null);
        }
        if (listed("threeDsChallenge", number)) {
            return failureWithData("CHALLENGE_3DS_REQUIRED", "3-D Secure", orderInfo, issuerPage(orderInfo));
        }
        if (listed("threeDsAccept", number)) {
            return failureWithData("ACCEPT_3DS_REQUIRED", "3-D Secure", orderInfo, issuerPage(orderInfo));
        }
        return authorized(body, orderInfo);
    }

    private MockResponse authorize(String kind, JsonObject body) {
        String number = cardNumber(kind, object(body, "cardDetails"));
        if (number == null || !luhn(number)) {
            return MslResponses.error("AUTHORIZATION_FAILURE", "Card declined", "The card was not accepted");
        }
        String orderInfo = text(body, "orderInfo");
        return authorized(body, orderInfo.isEmpty() ? orderInfo(body) : orderInfo);
    }

    private MockResponse validate3ds(String kind, JsonObject body) {
        String number = cardNumber(kind, object(body, "cardDetails"));
        String orderInfo = text(body, "orderInfo");
        String paRes = text(body, "referenceId");
        String issued;
        synchronized (ISSUED_PARES) {
            issued = ISSUED_PARES.get(orderInfo);
        }
        // only the PaRes the issuer's page issued for this order verifies the card holder
        if (number == null || paRes.isEmpty() || !paRes.equals(issued)) {
            return MslResponses.error("3DS_FAILED", "3-D Secure", "The card holder could not be verified");
        }
        return authorized(body, orderInfo);
    }

    private MockResponse authorized(JsonObject body, String orderInfo) {
        // The fare's total, the card service fee and each paid seat.
        JsonObject fareDetails = object(body, "fareDetails");
        BigDecimal amount = amount(fareDetails, "totalAmount").add(amount(fareDetails, "creditCardFee"));
        for (JsonElement seat : array(fareDetails, "seatAmount")) {
            amount = amount.add(seat.getAsBigDecimal());
        }
        JsonObject details = new JsonObject();
        details.addProperty("authorizedAmount", amount);
        details.addProperty("approvalCode", approvalCode(orderInfo));
        details.addProperty("responseStatusCode", "00");
        details.addProperty("orderInfo", orderInfo);
        JsonObject answer = new JsonObject();
        answer.addProperty("pnr", text(body, "pnr"));
        answer.add("details", details);
        return MslResponses.ok(answer);
    }

    private MockResponse authorizeGooglePay(JsonObject body) {
        JsonObject card = googlePayCard(text(body, "encryptedPaymentData"));
        String number = text(card, "pan");
        String month = text(card, "expirationMonth");
        String expiry = text(card, "expirationYear") + (month.length() == 1 ? "-0" : "-") + month;
        if (!luhn(number) || expired(expiry) || listed("declined", number)) {
            return MslResponses.error("AUTHORIZATION_FAILURE", "Google Pay", "The card was not accepted");
        }
        String orderInfo = orderInfo(body);
        JsonObject details = new JsonObject();
        details.add("authorizedAmount", object(body, "totalFare").get("amount"));
        details.addProperty("approvalCode", approvalCode(orderInfo));
        details.addProperty("responseStatusCode", "00");
        details.addProperty("orderInfo", orderInfo);
        details.addProperty("cardType", issuer(number));
        JsonObject answer = new JsonObject();
        answer.addProperty("pnr", text(body, "pnr"));
        answer.add("details", details);
        return MslResponses.ok(answer);
    }

    private MockResponse confirm(String kind, JsonObject body) {
        JsonObject payment = object(body, "paymentDetails");
        String number = "card".equals(kind) ? text(payment, "cardNumber") : storedCardNumber(text(payment, "token"));
        if (number != null && listed("ticketingFailure", number)) {
            return MslResponses.error("TICKETING_FAILURE", "Ticketing failure", "The ticket could not be issued");
        }
        String pnr = text(body, "pnr");
        if (pnr.isEmpty()) {
            return MslResponses.error("PNR_NOT_FOUND", "Booking not found", "No booking to confirm");
        }
        JsonObject fare = object(body, "totalFare");
        JsonObject totalFare = new JsonObject();
        totalFare.add("amount", fare.get("amount"));
        totalFare.add("currencyCode", fare.get("currencyCode"));
        totalFare.add("precision", fare.has("precision") ? fare.get("precision") : fare.get("precisionValue"));
        String issuer = "nativePayment".equals(kind) ? text(payment, "cardType") : text(payment, "issuer");
        String lastName = "";
        boolean holderTravels = false;
        String holder = normalized(text(payment, "nameOnCard"));
        for (JsonElement element : array(body, "passengers")) {
            JsonObject passenger = element.getAsJsonObject();
            if (passenger.has("isLeadPassenger") && passenger.get("isLeadPassenger").getAsBoolean()) {
                lastName = text(passenger, "lastName");
            }
            holderTravels |= holder.equals(normalized(text(passenger, "firstName") + text(passenger, "lastName")));
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("lastName", lastName);
        booking.addProperty("issuer", issuer);
        booking.add("totalFare", totalFare);
        booking.addProperty("isCcvRequired", !holderTravels);
        synchronized (CONFIRMED) {
            CONFIRMED.put(pnr, booking);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pnr", pnr);
        answer.addProperty("issuer", issuer);
        answer.add("totalFare", totalFare);
        answer.addProperty("isCcvRequired", !holderTravels);
        answer.addProperty("isIssueEmdSuccess", true);
        return MslResponses.ok(answer);
    }

    private MockResponse issueEmd(JsonObject body) {
        if (array(body, "segments").size() == 0) {
            return MslResponses.error("EMD_FAILURE", "Seats not issued", "No paid seats to issue");
        }
        return MslResponses.noContent();
    }

    private MockResponse getPnr(JsonObject body) {
        JsonObject booking;
        synchronized (CONFIRMED) {
            booking = CONFIRMED.get(text(body, "pnr"));
        }
        if (booking == null || !booking.get("lastName").getAsString().equalsIgnoreCase(text(body, "lastName"))) {
            return MslResponses.error("PNR_NOT_FOUND", "Booking not found", "No booking " + text(body, "pnr") + " for this name");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pnr", text(body, "pnr"));
        answer.add("issuer", booking.get("issuer"));
        answer.add("totalFare", booking.get("totalFare"));
        return MslResponses.ok(answer);
    }

    /** Whether this PNR's payment is confirmed (booking/confirm), so its tickets are issued. */
    static boolean confirmed(String pnr) {
        synchronized (CONFIRMED) {
            return CONFIRMED.containsKey(pnr);
        }
    }

    /** Whether the card of this confirmed PNR must be shown at the airport (its holder does not travel). */
    static boolean ccvRequired(String pnr) {
        synchronized (CONFIRMED) {
            JsonObject booking = CONFIRMED.get(pnr);
            return booking != null && booking.get("isCcvRequired").getAsBoolean();
        }
    }

    /** The card in a Google Pay token's signed message; empty if the token is not one. */
    private static JsonObject googlePayCard(String token) {
        try {
            JsonObject parsed = new JsonParser().parse(token).getAsJsonObject();
            if (!"ECv1".equals(text(parsed, "protocolVersion"))) {
                return new JsonObject();
            }
            return object(new JsonParser().parse(text(parsed, "signedMessage")).getAsJsonObject(), "paymentMethodDetails");
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The card number of a card request, or of the stored card a token request names; null if unknown. */
    private static String cardNumber(String kind, JsonObject cardDetails) {
        return "card".equals(kind) ? text(cardDetails, "cardNumber") : storedCardNumber(text(cardDetails, "token"));
    }

    private static String storedCardNumber(String token) {
        for (Map.Entry<String, JsonElement> member : MslData.read("payment", "storedcards.json").getAsJsonObject().entrySet()) {
            for (JsonElement card : member.getValue().getAsJsonArray()) {
                if (card.getAsJsonObject().get("token").getAsString().equals(token)) {
                    return card.getAsJsonObject().get("cardNumber").getAsString();
                }
            }
        }
        return null;
    }

    private static boolean listed(String rule, String number) {
        for (JsonElement listedNumber : MslData.read("payment", "cards.json").getAsJsonObject().getAsJsonArray(rule)) {
            if (listedNumber.getAsString().equals(number)) {
                return true;
            }
        }
        return false;
    }

    private static boolean appliesTo(JsonObject fee, String cardNumber) {
        String issuer = issuer(cardNumber);
        for (JsonElement listed : fee.getAsJsonArray("issuers")) {
            if (listed.getAsString().equals(issuer)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject surchargeOf(JsonObject fee) {
        JsonObject surcharge = new JsonObject();
        surcharge.add("amount", fee.get("amount"));
        surcharge.add("currencyCode", fee.get("currencyCode"));
        return surcharge;
    }

    /** The issuer code of a card number, by its leading digits. */
    static String issuer(String number) {
        if (number == null || number.isEmpty()) {
            return "";
        }
        int two = number.length() >= 2 ? Integer.parseInt(number.substring(0, 2)) : -1;
        int four = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : -1;
        if (number.startsWith("4")) {
            return "VI";
        }
        if (two == 34 || two == 37) {
            return "AX";
        }
        if (four >= 3528 && four <= 3589) {
            return "JC";
        }
        if (two == 36 || two == 38 || two == 39 || (four >= 3000 && four <= 3059) || four == 3090) {
            return "DC";
        }
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return "MC";
        }
        return number.startsWith("1") ? "TP" : "";
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** A "yyyy-MM" expiry before this month; an unreadable one counts as expired. */
    private static boolean expired(String expiryDate) {
        try {
            return YearMonth.parse(expiryDate).isBefore(YearMonth.now());
        } catch (RuntimeException e) {
            return true;
        }
    }

    private static String orderInfo(JsonObject body) {
        return "ORD-" + text(body, "pnr") + "-" + Integer.toHexString(body.toString().hashCode() & 0xfffffff).toUpperCase(Locale.ROOT);
    }

    private static String approvalCode(String orderInfo) {
        return String.format(Locale.ROOT, "%06d", (orderInfo.hashCode() & 0x7fffffff) % 1000000);
    }

    /** The issuer's 3-D Secure page: the card holder verified, it posts back a PaRes issued for the order. */
    private static String issuerPage(String orderInfo) {
        byte[] token = new byte[24];
        RANDOM.nextBytes(token);
        String paRes = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
        synchronized (ISSUED_PARES) {
            ISSUED_PARES.put(orderInfo, paRes);
        }
        return "<html><body><p>Your card issuer has verified you for order " + orderInfo + ".</p>"
                + "<form action=\"" + RETURN_URL + "\" method=\"post\"><input type=\"hidden\" name=\"PaRes\" value=\"" + paRes + "\"/>"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + orderInfo + "\"/></form>"
                + "</body></html>";
    }

    /** The backend's error with its data part: the order and the issuer's page. */
    private static MockResponse failureWithData(String code, String title, String orderInfo, String htmlContent) {
        JsonObject data = new JsonObject();
        data.addProperty("orderInfo", orderInfo);
        data.addProperty("htmlContent", htmlContent);
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("title", title);
        body.addProperty("message", "The payment needs the card holder's confirmation");
        body.addProperty("cslErrorCode", code);
        body.add("data", data);
        return new MockResponse()
                .setResponseCode(500)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private static String normalized(String name) {
        return name.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
    }

    private static JsonObject object(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static BigDecimal amount(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? BigDecimal.ZERO : element.getAsBigDecimal();
    }

    private static String text(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
