// Stand-in for the airline backend ("MSL"): online check-in, boarding passes and OD messages (msl/checkin, msl/odmessages).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * Flights and seats come from data/mytrips/bookings.json, each passenger's personal details and
 * documents from data/checkin/passengers.json (by booking and passenger id), or for a PNR made here
 * from what its booking kept (PassengerRoutes.traveller), OD messages from
 * data/checkin/odmessages.json. A flight id ("SQ636-2") names one passenger on one segment. An
 * infant is a passenger of its own (type INFANT, its date of birth counted back from today by its
 * ageInMonths); the booking names it by the infantPassengerId of the adult it travels with.
 * POST check-in/segments {bookingRef, lastName}: the unflown segments whose check-in is open
 * (48 h to 1 h before departure) with their passengers, checked in or not; passengers whose
 * journey (the segment and those it connects to) reaches the US need US APIS; a checked-in
 * passenger's additionalInfo names the check the airport counter makes (additionalInfo below).
 * PUT check-in/passengers (v1 {token, passengers}, v2 {token, passengers, flightSegments}): keeps
 * the details sent for each passenger (204).
 * POST check-in/confirm (v4 {bookingRef, passengerDetails, segments}, v5 {bookingRef, segments}):
 * checks in every passenger of the segments sent. A passenger bound for the US without an approved
 * ESTA stops all of it (CFIMESTA), as does one bound for Australia or New Zealand without a visa
 * (CFIMAUNZVISA); a passenger the data marks counterCheckInOnly is left out, and if others were
 * checked in the answer is CFIMGENERIC2 (partial). A passenger checked in without a seat (one booked
 * here) is given one (SeatMapRoutes.assign).
 * POST check-in/cancel {bookingRef, segments}: un-checks-in the passengers sent (204).
 * POST check-in/mobile-boarding-pass {bookingRef, passengers: [{passengerId, flightId}]}: a pass
 * for each checked-in passenger, its QR code the IATA bar-coded boarding pass text; an infant's
 * gives no seat. A First or Business pass names its cabin's lounge at the departure terminal
 * (loungeAccess), others none.
 * POST check-in/mobile-boarding-pass-for-google-wallet {bookingRef, passengers}: an unsigned JWT of
 * the pass, which the app appends to the wallet's save link.
 * POST odmessages {pages, odItems}: for each page, the messages of each OD's destination country.
 */
final class CheckInRoutes implements Routes {
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Flight ids checked in. */
    private static final Set<String> CHECKED_IN = new HashSet<>();
    /** "<booking>/<passengerId>" to the details last sent for that passenger. */
    private static final Map<String, JsonObject> UPDATED = new HashMap<>();

    @Override
    public void reset() {
        synchronized (CHECKED_IN) {
            CHECKED_IN.clear();
            UPDATED.clear();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "check-in/segments")) {
            JsonObject body = request.json();
            JsonObject booking = TripsRoutes.booking(text(body, "bookingRef"), text(body, "lastName"));
            if (booking == null) {
                return MslResponses.error("CKI001", "Booking not found",
                        "No booking " + text(body, "bookingRef") + " under that name");
            }
            return MslResponses.ok(segments(booking));
        }
        if (request.is("PUT", "check-in/passengers")) {
            return updatePassengers(request.json());
        }
        if (request.is("POST", "check-in/confirm")) {
            return confirm(request.json());
        }
        if (request.is("POST", "check-in/cancel")) {
            return cancel(request.json());
        }
        if (request.is("POST", "check-in/mobile-boarding-pass")) {
            return boardingPasses(request.json());
        }
        if (request.is("POST", "check-in/mobile-boarding-pass-for-google-wallet")) {
            return googleWallet(request.json());
        }
        if (request.is("POST", "odmessages")) {
            return MslResponses.ok(odMessages(request.json()));
        }
        return null;
    }

    private static JsonObject segments(JsonObject booking) {
        JsonArray segments = new JsonArray();
        JsonArray source = booking.getAsJsonArray("segments");
        boolean southAfrica = false;
        for (int i = 0; i < source.size(); i++) {
            JsonObject segment = source.get(i).getAsJsonObject();
            ZonedDateTime departure = TripsRoutes.time(booking, segment.getAsJsonObject("origin"));
            ZonedDateTime now = ZonedDateTime.now();
            if (now.isBefore(departure.minusHours(48)) || now.isAfter(departure.minusHours(1))) {
                continue;
            }
            southAfrica |= "ZA".equals(country(segment.getAsJsonObject("destination")));
            segments.add(segment(booking, i, i + 1 < source.size() && connects(booking, segment, source.get(i + 1).getAsJsonObject())));
        }
        JsonObject body = new JsonObject();
        body.addProperty("southAfricaMinorTC", southAfrica);
        body.add("segments", segments);
        return body;
    }

    private static JsonObject segment(JsonObject booking, int index, boolean connecting) {
        JsonObject source = booking.getAsJsonArray("segments").get(index).getAsJsonObject();
        JsonArray all = booking.getAsJsonArray("segments");
        boolean usBound = false;
        for (int i = index; i < all.size() && (i == index || connects(booking, all.get(i - 1).getAsJsonObject(), all.get(i).getAsJsonObject())); i++) {
            usBound |= "US".equals(country(all.get(i).getAsJsonObject().getAsJsonObject("destination")));
        }
        JsonArray passengers = new JsonArray();
        for (JsonElement element : source.getAsJsonArray("passengers")) {
            JsonObject booked = element.getAsJsonObject();
            String passengerId = booked.get("passengerId").getAsString();
            JsonObject details = details(booking, passengerId);
            boolean checkedIn = checkedIn(booked.get("flightId").getAsString());

            JsonObject passenger = new JsonObject();
            passenger.addProperty("passengerId", passengerId);
            passenger.addProperty("flightId", booked.get("flightId").getAsString());
            passenger.addProperty("passengerType", text(details, "passengerType"));
            passenger.addProperty("title", text(details, "title"));
            passenger.addProperty("bookingFirstName", text(details, "firstName"));
            passenger.addProperty("bookingLastName", text(details, "lastName"));
            for (String name : new String[]{"firstName", "lastName", "gender", "dateOfBirth", "nationality"}) {
                passenger.addProperty(name, text(details, name));
            }
            passenger.add("infantPassengerId", orNull(booked.get("infantPassengerId")));
            passenger.addProperty("checkedIn", checkedIn);
            passenger.addProperty("boardingPassIssued", checkedIn);
            passenger.addProperty("seat", SeatMapRoutes.held(booking, index + 1, passengerId));
            passenger.addProperty("additionalInfo", checkedIn ? additionalInfo(booking, source, booked, details) : null);
            passenger.add("isEuResident", orNull(details.get("isEuResident")));
            passenger.addProperty("isUsApisRequired", usBound);
            passenger.add("regulatoryDocuments", orEmpty(details.get("regulatoryDocuments")));
            passenger.add("frequentFlyerInfo", orNull(details.get("frequentFlyerInfo")));
            passenger.add("contactDetails", orNull(details.get("contactDetails")));
            passenger.add("emergencyContact", orNull(details.get("emergencyContact")));
            passenger.add("usApis", orNull(details.get("usApis")));
            passengers.add(passenger);
        }
        JsonObject segment = new JsonObject();
        segment.add("origin", airport(source.getAsJsonObject("origin")));
        segment.add("destination", airport(source.getAsJsonObject("destination")));
        segment.add("operatingAirline", airline(source));
        segment.add("marketingAirline", airline(source));
        segment.addProperty("departureDateTime", LOCAL.format(TripsRoutes.time(booking, source.getAsJsonObject("origin"))));
        segment.addProperty("arrivalDateTime", LOCAL.format(TripsRoutes.time(booking, source.getAsJsonObject("destination"))));
        segment.addProperty("cabinClassCode", source.get("cabinClass").getAsString());
        // A segment the next one leaves from within a day is a connection, not a stopover.
        segment.addProperty("stopOver", !connecting);
        segment.add("passengers", passengers);
        return segment;
    }

    /**
     * What a checked-in passenger has checked at the airport counter, as the data and rules imply it: a child, or an
     * adult with an infant, bound for South Africa shows the minors' documents (VERIFY_TRAVEL_DOCS_SA); the card a
     * booking was paid with, when its holder does not travel (PaymentRoutes), and a visa the data holds for the
     * passenger (visaHeld) are checked (VERIFY_CREDIT_CARD_TRAVEL_DOCS, VERIFY_CREDIT_CARD, VERIFY_TRAVEL_DOCS_AUNZ
     * for Australia or New Zealand, else VERIFY_TRAVEL_DOCS); nothing else (null).
     */
    private static String additionalInfo(JsonObject booking, JsonObject segment, JsonObject booked, JsonObject details) {
        String country = country(segment.getAsJsonObject("destination"));
        boolean card = PaymentRoutes.ccvRequired(reference(booking));
        boolean visa = flag(details, "visaHeld");
        if ("ZA".equals(country) && ("CHILD".equals(text(details, "passengerType")) || text(booked, "infantPassengerId") != null)) {
            return "VERIFY_TRAVEL_DOCS_SA";
        }
        if (card) {
            return visa ? "VERIFY_CREDIT_CARD_TRAVEL_DOCS" : "VERIFY_CREDIT_CARD";
        }
        if (visa) {
            return "AU".equals(country) || "NZ".equals(country) ? "VERIFY_TRAVEL_DOCS_AUNZ" : "VERIFY_TRAVEL_DOCS";
        }
        return null;
    }

    private MockResponse updatePassengers(JsonObject body) {
        JsonArray passengers = array(body, "passengers");
        if (passengers.size() == 0) {
            return MslResponses.error("CKI002", "No passengers", "The request names no passenger");
        }
        for (JsonElement element : passengers) {
            JsonObject sent = element.getAsJsonObject();
            Found found = find(text(sent, "flightId"));
            if (found == null || !found.passengerId.equals(text(sent, "passengerId"))) {
                return MslResponses.error("CKI003", "Passenger not found", "No passenger " + text(sent, "flightId"));
            }
            JsonObject details = details(found.booking, found.passengerId).deepCopy();
            for (String name : new String[]{"title", "firstName", "lastName", "gender", "dateOfBirth", "nationality",
                    "regulatoryDocuments", "frequentFlyerInfo", "contactDetails", "emergencyContact", "isEuResident", "usApis"}) {
                if (sent.has(name) && !sent.get(name).isJsonNull()) {
                    details.add(name, sent.get(name));
                }
            }
            synchronized (CHECKED_IN) {
                UPDATED.put(reference(found.booking) + "/" + found.passengerId, details);
            }
        }
        return MslResponses.noContent();
    }

    private MockResponse confirm(JsonObject body) {
        JsonObject booking = TripsRoutes.booking(text(body, "bookingRef"), null);
        if (booking == null) {
            return MslResponses.error("CKI001", "Booking not found", "No booking " + text(body, "bookingRef"));
        }
        List<String> toCheckIn = new ArrayList<>();
        boolean leftOut = false;
        for (JsonElement segmentElement : array(body, "segments")) {
            JsonObject segment = segmentElement.getAsJsonObject();
            String destination = text(segment.getAsJsonObject("destination"), "airportCode");
            String destinationCountry = country(destination);
            for (JsonElement passengerElement : array(segment, "passengers")) {
                String flightId = text(passengerElement.getAsJsonObject(), "flightId");
                Found found = find(flightId);
                if (found == null || !reference(found.booking).equals(reference(booking))) {
                    return MslResponses.error("CKI003", "Passenger not found", "No passenger " + flightId + " in this booking");
                }
                JsonObject details = details(booking, found.passengerId);
                String name = text(details, "firstName") + " " + text(details, "lastName");
                if ("US".equals(destinationCountry) && !flag(details, "estaApproved")) {
                    return MslResponses.error("CFIMESTA", "ESTA required",
                            name + " needs an approved ESTA to travel to " + destination);
                }
                if (("AU".equals(destinationCountry) || "NZ".equals(destinationCountry)) && !flag(details, "visaHeld")) {
                    return MslResponses.error("CFIMAUNZVISA", "Visa required",
                            name + " needs a visa to travel to " + destination);
                }
                if (flag(details, "counterCheckInOnly")) {
                    leftOut = true;
                } else {
                    toCheckIn.add(flightId);
                }
            }
        }
        if (toCheckIn.isEmpty()) {
            return MslResponses.error("CFIMGENERIC", "Check-in not possible",
                    "Please check in at the airport counter");
        }
        synchronized (CHECKED_IN) {
            CHECKED_IN.addAll(toCheckIn);
        }
        for (String flightId : toCheckIn) {
            Found found = find(flightId);
            SeatMapRoutes.assign(found.booking, found.index + 1, found.passengerId);
        }
        if (leftOut) {
            return MslResponses.error("CFIMGENERIC2", "Partly checked in",
                    "Some passengers must check in at the airport counter");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "SUCCESS");
        return MslResponses.ok(answer);
    }

    private MockResponse cancel(JsonObject body) {
        JsonObject booking = TripsRoutes.booking(text(body, "bookingRef"), null);
        if (booking == null) {
            return MslResponses.error("CKI001", "Booking not found", "No booking " + text(body, "bookingRef"));
        }
        List<String> flightIds = new ArrayList<>();
        for (JsonElement segment : array(body, "segments")) {
            for (JsonElement passenger : array(segment.getAsJsonObject(), "passengers")) {
                String flightId = text(passenger.getAsJsonObject(), "flightId");
                if (!checkedIn(flightId)) {
                    return MslResponses.error("CKI004", "Not checked in", "Passenger " + flightId + " is not checked in");
                }
                flightIds.add(flightId);
            }
        }
        synchronized (CHECKED_IN) {
            CHECKED_IN.removeAll(flightIds);
        }
        return MslResponses.noContent();
    }

    private MockResponse boardingPasses(JsonObject body) {
        JsonArray passes = new JsonArray();
        for (JsonElement element : array(body, "passengers")) {
            String flightId = text(element.getAsJsonObject(), "flightId");
            Found found = find(flightId);
            if (found == null || !checkedIn(flightId)) {
                continue;
            }
            if (!"SQ".equals(found.segment.get("airlineCode").getAsString())) {
                return MslResponses.error("MBP_OPR_AL_ERR", "Boarding pass not available",
                        "The operating airline issues this boarding pass");
            }
            passes.add(boardingPass(found));
        }
        if (passes.size() == 0) {
            return MslResponses.error("MBP001", "No boarding pass", "None of these passengers is checked in");
        }
        JsonObject answer = new JsonObject();
        answer.add("mobileBoardingPasses", passes);
        return MslResponses.ok(answer);
    }

    private MockResponse googleWallet(JsonObject body) {
        JsonArray passes = new JsonArray();
        for (JsonElement element : array(body, "passengers")) {
            String flightId = text(element.getAsJsonObject(), "flightId");
            Found found = find(flightId);
            if (found != null && checkedIn(flightId)) {
                passes.add(boardingPass(found));
            }
        }
        if (passes.size() == 0) {
            return MslResponses.error("MBP001", "No boarding pass", "None of these passengers is checked in");
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("iss", "msl-stand-in");
        payload.addProperty("typ", "savetowallet");
        payload.add("boardingPasses", passes);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // The token's header says alg none and its third part is empty, so it carries no
        // signature. Google Wallet's save link accepts only a JWT signed with the issuer's service
        // account key (RS256), whose iss is that account's email and whose aud is "google". The
        // payload built above has a fixed iss name, no aud, and a boardingPasses array instead of
        // Google's payload object.
        String jwt = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject answer = new JsonObject();
        answer.addProperty("jwtToken", jwt);
        return MslResponses.ok(answer);
    }

    private static JsonObject boardingPass(Found found) {
        JsonObject details = details(found.booking, found.passengerId);
        JsonObject origin = found.segment.getAsJsonObject("origin");
        JsonObject destination = found.segment.getAsJsonObject("destination");
        ZonedDateTime departure = TripsRoutes.time(found.booking, origin);
        String held = SeatMapRoutes.held(found.booking, found.index + 1, found.passengerId);
        // an infant (on its adult's lap) holds no seat: its pass gives none
        String seat = held == null || held.isEmpty() ? null : held;

        JsonObject operatingAirline = new JsonObject();
        operatingAirline.addProperty("airlineCode", found.segment.get("airlineCode").getAsString());
        operatingAirline.addProperty("airlineName", "Quavalor Airlines");
        operatingAirline.addProperty("flightNumber", found.segment.get("flightNumber").getAsString());

        JsonObject seatInfo = new JsonObject();
        seatInfo.addProperty("seatDeckInfo", "MAIN");
        seatInfo.addProperty("seatSelected", seat);
        JsonObject boardingDetails = new JsonObject();
        boardingDetails.addProperty("boardingTime", LOCAL.format(departure.minusMinutes(40)));
        boardingDetails.addProperty("boardingGroup", seat == null ? 0 : Integer.parseInt(seat.replaceAll("[A-Z]+$", "")) / 20 + 1);
        boardingDetails.addProperty("boardingGate", "C" + (Integer.parseInt(found.segment.get("flightNumber").getAsString()) % 30 + 1));
        boardingDetails.add("seat", seatInfo);
        boardingDetails.addProperty("isTsaPrecheck", false);

        JsonObject pass = new JsonObject();
        pass.addProperty("passengerId", found.passengerId);
        pass.addProperty("flightId", found.flightId);
        pass.addProperty("qrCodeData", barcode(found, details, departure, seat));
        pass.addProperty("title", text(details, "title"));
        pass.addProperty("firstName", text(details, "firstName"));
        pass.addProperty("lastName", text(details, "lastName"));
        JsonElement frequentFlyer = details.get("frequentFlyerInfo");
        pass.addProperty("frequentFlyerInfo", frequentFlyer == null || frequentFlyer.isJsonNull() ? null
                : text(frequentFlyer.getAsJsonObject(), "airlineCode") + " " + text(frequentFlyer.getAsJsonObject(), "membershipNumber"));
        pass.add("origin", boardingPassAirport(origin));
        pass.add("destination", boardingPassAirport(destination));
        pass.add("operatingAirline", operatingAirline);
        pass.addProperty("aircraftName", found.segment.get("aircraft").getAsString());
        pass.addProperty("departureDateTime", LOCAL.format(departure));
        pass.addProperty("arrivalDateTime", LOCAL.format(TripsRoutes.time(found.booking, destination)));
        pass.add("estimatedDepartureDateTime", JsonNull.INSTANCE);
        pass.add("estimatedArrivalDateTime", JsonNull.INSTANCE);
        pass.addProperty("cabinClassCode", found.segment.get("cabinClass").getAsString());
        pass.add("boardingDetails", boardingDetails);
        pass.addProperty("ticketNumber", text(found.booked, "ticketNumber"));
        pass.addProperty("bookingRef", reference(found.booking));
        pass.addProperty("airlineUse", "");
        pass.addProperty("generatedDateTime", LOCAL.format(LocalDateTime.now(ZoneOffset.UTC)));
        pass.add("additionalInformation", JsonNull.INSTANCE);
        pass.addProperty("loungeAccess", lounge(found.segment));
        return pass;
    }

    /** The lounge of the segment's cabin (data/seatmap/cabins.json) at its departure terminal; none for the others. */
    private static String lounge(JsonObject segment) {
        JsonElement lounge = MslData.read("seatmap", "cabins.json").getAsJsonObject().getAsJsonObject("lounges")
                .get(segment.get("cabinClass").getAsString());
        return lounge == null ? null
                : lounge.getAsString() + ", Terminal " + segment.getAsJsonObject("origin").get("airportTerminal").getAsString();
    }

    /**
     * The IATA bar-coded boarding pass text (one leg): name, booking, route, carrier, flight, day of
     * year of departure, cabin, seat, check-in sequence.
     */
    private static String barcode(Found found, JsonObject details, ZonedDateTime departure, String seat) {
        String name = (text(details, "lastName") + "/" + text(details, "firstName") + " " + text(details, "title"));
        String seatText = "0000";
        if (seat != null) {
            String row = seat.replaceAll("[A-Z]+$", "");
            seatText = String.format(Locale.ROOT, "%03d%s", Integer.parseInt(row), seat.substring(row.length()));
        }
        return String.format(Locale.ROOT, "M1%-20.20sE%-7.7s%3s%3s%-3s%-5s%03d%1s%-4s%05d %03d",
                name.toUpperCase(Locale.ROOT),
                reference(found.booking),
                found.segment.getAsJsonObject("origin").get("airportCode").getAsString(),
                found.segment.getAsJsonObject("destination").get("airportCode").getAsString(),
                found.segment.get("airlineCode").getAsString(),
                String.format(Locale.ROOT, "%04d", Integer.parseInt(found.segment.get("flightNumber").getAsString())),
                departure.getDayOfYear(),
                found.segment.get("cabinClass").getAsString(),
                seatText,
                Integer.parseInt(found.passengerId),
                100);
    }

    private static JsonObject odMessages(JsonObject body) {
        JsonArray messages = new JsonArray();
        Set<String> countries = new HashSet<>();
        for (JsonElement item : array(body, "odItems")) {
            String country = country(text(item.getAsJsonObject(), "destination"));
            if (country != null && countries.add(country)) {
                for (JsonElement element : MslData.read("checkin", "odmessages.json").getAsJsonArray()) {
                    JsonObject known = element.getAsJsonObject();
                    if (country.equals(text(known, "destinationCountry"))) {
                        JsonObject message = new JsonObject();
                        message.addProperty("message", text(known, "message"));
                        message.add("urls", known.get("urls"));
                        messages.add(message);
                    }
                }
            }
        }
        JsonArray pages = new JsonArray();
        for (JsonElement page : array(body, "pages")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("page", page.getAsString());
            answer.add("messages", messages);
            pages.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("pages", pages);
        return answer;
    }

    /** Where a flight id stands: booking, segment index and the booked passenger. */
    private static final class Found {
        JsonObject booking;
        int index;
        JsonObject segment;
        JsonObject booked;
        String passengerId;
        String flightId;
    }

    private static Found find(String flightId) {
        if (flightId == null) {
            return null;
        }
        for (JsonElement bookingElement : TripsRoutes.bookings()) {
            JsonObject booking = bookingElement.getAsJsonObject();
            JsonArray segments = booking.getAsJsonArray("segments");
            for (int i = 0; i < segments.size(); i++) {
                JsonObject segment = segments.get(i).getAsJsonObject();
                for (JsonElement passenger : segment.getAsJsonArray("passengers")) {
                    if (flightId.equals(passenger.getAsJsonObject().get("flightId").getAsString())) {
                        Found found = new Found();
                        found.booking = booking;
                        found.index = i;
                        found.segment = segment;
                        found.booked = passenger.getAsJsonObject();
                        found.passengerId = found.booked.get("passengerId").getAsString();
                        found.flightId = flightId;
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The passenger's details: those last sent, else those of passengers.json, else those its booking here kept, else none. */
    private static JsonObject details(JsonObject booking, String passengerId) {
        synchronized (CHECKED_IN) {
            JsonObject updated = UPDATED.get(reference(booking) + "/" + passengerId);
            if (updated != null) {
                return updated;
            }
        }
        JsonElement known = MslData.read("checkin", "passengers.json").getAsJsonObject().get(reference(booking));
        if (known != null && known.getAsJsonObject().has(passengerId)) {
            JsonObject details = known.getAsJsonObject().getAsJsonObject(passengerId);
            if (details.has("ageInMonths")) {
                details.addProperty("dateOfBirth", LocalDate.now().minusMonths(details.get("ageInMonths").getAsInt()).toString());
            }
            return details;
        }
        JsonObject booked = PassengerRoutes.traveller(reference(booking), passengerId);
        return booked == null ? new JsonObject() : booked;
    }

    private static boolean checkedIn(String flightId) {
        synchronized (CHECKED_IN) {
            return CHECKED_IN.contains(flightId);
        }
    }

    /** The checked-in passengers of this booked segment ({passengerId, flightId}), as trips/details lists them. */
    static JsonArray checkedInPassengers(JsonObject segment) {
        JsonArray checkedIn = new JsonArray();
        for (JsonElement passenger : segment.getAsJsonArray("passengers")) {
            if (checkedIn(passenger.getAsJsonObject().get("flightId").getAsString())) {
                JsonObject ids = new JsonObject();
                ids.add("passengerId", passenger.getAsJsonObject().get("passengerId"));
                ids.add("flightId", passenger.getAsJsonObject().get("flightId"));
                checkedIn.add(ids);
            }
        }
        return checkedIn;
    }

    /** The next segment leaves from this one's destination within 24 hours of its arrival. */
    private static boolean connects(JsonObject booking, JsonObject segment, JsonObject next) {
        ZonedDateTime arrival = TripsRoutes.time(booking, segment.getAsJsonObject("destination"));
        ZonedDateTime leaving = TripsRoutes.time(booking, next.getAsJsonObject("origin"));
        return segment.getAsJsonObject("destination").get("airportCode").getAsString()
                .equals(next.getAsJsonObject("origin").get("airportCode").getAsString())
                && !leaving.isAfter(arrival.plusHours(24));
    }

    private static String country(JsonObject end) {
        return country(end.get("airportCode").getAsString());
    }

    private static String country(String airportCode) {
        JsonObject airport = airportCode == null ? null : AirportRoutes.find(airportCode);
        return airport == null ? null : airport.get("countryCode").getAsString();
    }

    private static JsonObject airport(JsonObject end) {
        JsonObject known = AirportRoutes.find(end.get("airportCode").getAsString());
        JsonObject airport = new JsonObject();
        airport.addProperty("airportCode", end.get("airportCode").getAsString());
        airport.addProperty("airportTerminal", end.get("airportTerminal").getAsString());
        airport.addProperty("cityName", known == null ? "" : known.get("cityName").getAsString());
        return airport;
    }

    private static JsonObject boardingPassAirport(JsonObject end) {
        JsonObject airport = airport(end);
        JsonObject known = AirportRoutes.find(end.get("airportCode").getAsString());
        airport.addProperty("airportName", known == null ? "" : known.get("airportName").getAsString());
        return airport;
    }

    private static JsonObject airline(JsonObject segment) {
        JsonObject airline = new JsonObject();
        airline.addProperty("airlineCode", segment.get("airlineCode").getAsString());
        airline.addProperty("flightNumber", segment.get("flightNumber").getAsString());
        return airline;
    }

    private static boolean flag(JsonObject details, String name) {
        JsonElement element = details.get(name);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    private static JsonElement orNull(JsonElement element) {
        return element == null ? JsonNull.INSTANCE : element;
    }

    private static JsonElement orEmpty(JsonElement element) {
        return element == null || element.isJsonNull() ? new JsonArray() : element;
    }

    private static String reference(JsonObject booking) {
        return booking.get("bookingReference").getAsString();
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement element = body == null ? null : body.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject body, String name) {
        JsonElement element = body == null ? null : body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
