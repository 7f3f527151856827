// Stand-in for the airline backend ("MSL"): pricing the passengers of a booking and creating its PNR (msl/booking getFare, passengers).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * POST booking/getFare {cslSession, fareType, flightIds, travellerDetails: [{type, gbMinor, ...}]}:
 * the fare of each passenger over the flights, from data/booking2/fares.json (adult fare per flight
 * by fare type, child and infant shares, taxes per passenger or per flight).
 * POST booking/passengers {cslSession, passengers: [...]}: checks each passenger has a title and a
 * last name (else PASSENGER_DETAILS_INVALID), exactly one lead passenger with an e-mail address
 * (else LEAD_PASSENGER_INVALID), then makes a PNR from the passengers and the session and answers
 * with a traveller id and an identity document per passenger (and per infant). The PNR flies the
 * flights the session's trip summary chose; trip(pnr) gives it as My Trips and the seat map read a booking,
 * each adult's infant a passenger of its own that the adult's infantPassengerId names, and each passenger
 * a ticket number once its payment is confirmed (booking/confirm).
 */
final class PassengerRoutes implements Routes {
    /** PNR to the passengers request it was made from. */
    private static final Map<String, JsonObject> BOOKINGS = new LinkedHashMap<>();

    @Override
    public void reset() {
        synchronized (BOOKINGS) {
            BOOKINGS.clear();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "booking/getFare")) {
            return fare(request.json());
        }
        if (request.is("POST", "booking/passengers")) {
            return passengers(request.json());
        }
        return null;
    }

    /** The passengers request the PNR was made from, or null. */
    static JsonObject booking(String pnr) {
        synchronized (BOOKINGS) {
            return BOOKINGS.get(pnr);
        }
    }

    /** Every PNR made here, as trip(pnr) gives it. */
    static JsonArray trips() {
        JsonArray trips = new JsonArray();
        synchronized (BOOKINGS) {
            for (String pnr : BOOKINGS.keySet()) {
                trips.add(trip(pnr));
            }
        }
        return trips;
    }

    /**
     * A passenger of the PNR as check-in knows one (data/checkin/passengers.json): the type, title, names, gender,
     * date of birth and frequent flyer booked, numbered as trip(pnr) numbers them (an adult's infant after those
     * booked); null if the PNR was not made here or has no such passenger.
     */
    static JsonObject traveller(String pnr, String passengerId) {
        JsonObject made = booking(pnr);
        JsonArray booked = made == null ? new JsonArray() : array(made, "passengers");
        int infantId = booked.size();
        for (int i = 0; i < booked.size(); i++) {
            JsonObject passenger = booked.get(i).getAsJsonObject();
            JsonElement infant = passenger.get("infantDetails");
            if (String.valueOf(i + 1).equals(passengerId)) {
                return traveller(text(passenger, "type"), passenger);
            }
            if (infant != null && infant.isJsonObject() && String.valueOf(++infantId).equals(passengerId)) {
                return traveller("INFANT", infant.getAsJsonObject());
            }
        }
        return null;
    }

    private static JsonObject traveller(String type, JsonObject passenger) {
        JsonObject traveller = new JsonObject();
        traveller.addProperty("passengerType", type);
        for (String name : new String[] {"title", "firstName", "lastName"}) {
            traveller.addProperty(name, isEmpty(text(passenger, name)) ? null : text(passenger, name).toUpperCase());
        }
        traveller.addProperty("gender", text(passenger, "gender"));
        traveller.addProperty("dateOfBirth", text(passenger, "dateOfBirth"));
        traveller.add("frequentFlyerInfo", passenger.get("frequentFlyerInfo"));
        return traveller;
    }

    /**
     * The PNR as My Trips and the seat map know a booking (data/mytrips/bookings.json): a segment
     * per flight segment of the flights its session chose, each passenger on it without a seat.
     */
    static JsonObject trip(String pnr) {
        JsonObject made = booking(pnr);
        if (made == null) {
            return null;
        }
        JsonObject data = MslData.read("booking", "flights.json").getAsJsonObject();
        JsonArray segments = new JsonArray();
        String leadLastName = "";
        for (JsonElement passenger : array(made, "passengers")) {
            if (passenger.getAsJsonObject().has("isLeadPassenger") && passenger.getAsJsonObject().get("isLeadPassenger").getAsBoolean()) {
                leadLastName = text(passenger.getAsJsonObject(), "lastName");
            }
        }
        for (JsonElement flight : made.getAsJsonArray("flights")) {
            for (JsonElement element : flight.getAsJsonObject().getAsJsonArray("flightSegments")) {
                JsonObject source = element.getAsJsonObject();
                JsonArray legs = source.getAsJsonArray("flightLegs");
                JsonObject marketing = source.getAsJsonObject("marketingAirline");
                String aircraft = text(source, "aircraftName");
                JsonObject segment = new JsonObject();
                segment.addProperty("airlineCode", text(marketing, "airlineCode"));
                segment.addProperty("flightNumber", text(marketing, "flightNumber"));
                segment.addProperty("aircraft", aircraftType(aircraft));
                segment.addProperty("cabinClass", text(flight.getAsJsonObject(), "cabinClass"));
                segment.add("origin", end(data, legs.get(0).getAsJsonObject(), "origin", "departureDateTime", today(data, made)));
                segment.add("destination", end(data, legs.get(legs.size() - 1).getAsJsonObject(), "destination", "arrivalDateTime", today(data, made)));
                JsonArray passengers = new JsonArray();
                JsonArray infants = new JsonArray();
                JsonArray booked = array(made, "passengers");
                for (int i = 0; i < booked.size(); i++) {
                    JsonObject passenger = booked.get(i).getAsJsonObject();
                    JsonObject onBoard = onBoard(pnr, marketing, i + 1, passenger);
                    JsonElement infant = passenger.get("infantDetails");
                    if (infant != null && infant.isJsonObject()) {
                        // the adult's infant: a passenger of its own, numbered after those booked
                        int infantId = booked.size() + infants.size() + 1;
                        onBoard.addProperty("infantPassengerId", String.valueOf(infantId));
                        infants.add(onBoard(pnr, marketing, infantId, infant.getAsJsonObject()));
                    }
                    passengers.add(onBoard);
                }
                passengers.addAll(infants);
                segment.add("passengers", passengers);
                segments.add(segment);
            }
        }
        JsonObject trip = new JsonObject();
        trip.addProperty("bookingReference", pnr);
        trip.addProperty("lastName", leadLastName);
        trip.addProperty("imageUrl", "");
        trip.addProperty("bookedDaysAgo", 0);
        trip.add("segments", segments);
        return trip;
    }

    /**
     * A booked passenger (or infant) on a flight segment, as bookings.json lists one, without a seat; its flight id
     * names the PNR too, as a flight of bookings.json or of another PNR may be booked here; once the booking is paid,
     * with a ticket number of the airline's 618 made from the PNR and the passenger.
     */
    private static JsonObject onBoard(String pnr, JsonObject marketing, int passengerId, JsonObject passenger) {
        JsonObject onBoard = new JsonObject();
        onBoard.addProperty("passengerId", String.valueOf(passengerId));
        onBoard.addProperty("flightId", text(marketing, "airlineCode") + text(marketing, "flightNumber") + "-" + pnr + "-" + passengerId);
        onBoard.addProperty("name", ((isEmpty(text(passenger, "title")) ? "" : text(passenger, "title") + " ")
                + (isEmpty(text(passenger, "firstName")) ? "" : text(passenger, "firstName") + " ") + text(passenger, "lastName")).toUpperCase());
        onBoard.addProperty("seatNumber", "");
        if (PaymentRoutes.confirmed(pnr)) {
            onBoard.addProperty("ticketNumber", String.format("618%08d%02d", Math.floorMod(pnr.hashCode(), 100_000_000), passengerId));
        }
        onBoard.add("bagTags", new JsonArray());
        return onBoard;
    }

    /** The aircraft type as data/seatmap/cabins.json and bookings.json name it ("Boeing 787-10" is B787-10). */
    private static String aircraftType(String aircraftName) {
        for (Map.Entry<String, JsonElement> type : MslData.read("seatmap", "cabins.json").getAsJsonObject()
                .getAsJsonObject("aircraft").entrySet()) {
            if (type.getValue().getAsJsonObject().get("aircraft").getAsString().equals(aircraftName)) {
                return type.getKey();
            }
        }
        return aircraftName.substring(aircraftName.indexOf(' ') + 1);
    }

    /** The booking's today: the date at its first departure airport, from which bookings.json counts an end's day. */
    private static java.time.LocalDate today(JsonObject data, JsonObject made) {
        JsonObject leg = made.getAsJsonArray("flights").get(0).getAsJsonObject().getAsJsonArray("flightSegments").get(0)
                .getAsJsonObject().getAsJsonArray("flightLegs").get(0).getAsJsonObject();
        return java.time.LocalDate.now(java.time.ZoneId.of(data.getAsJsonObject("zones").get(text(leg.getAsJsonObject("origin"), "airportCode")).getAsString()));
    }

    /** An end of a flight segment as bookings.json gives it: airport, terminal, days from the booking's today, local time, zone. */
    private static JsonObject end(JsonObject data, JsonObject leg, String side, String timeField, java.time.LocalDate today) {
        String code = text(leg.getAsJsonObject(side), "airportCode");
        java.time.ZoneId zone = java.time.ZoneId.of(data.getAsJsonObject("zones").get(code).getAsString());
        java.time.LocalDateTime time = java.time.LocalDateTime.parse(text(leg, timeField));
        JsonObject terminals = data.getAsJsonObject("terminals");
        JsonObject end = new JsonObject();
        end.addProperty("airportCode", code);
        end.addProperty("airportTerminal", terminals.has(code) ? terminals.get(code).getAsString() : "");
        end.addProperty("day", java.time.temporal.ChronoUnit.DAYS.between(today, time.toLocalDate()));
        end.addProperty("time", time.toLocalTime().toString());
        end.addProperty("timeZoneName", zone.getId());
        return end;
    }

    private MockResponse fare(JsonObject body) {
        JsonObject data = MslData.read("booking2", "fares.json").getAsJsonObject();
        JsonArray flightIds = array(body, "flightIds");
        JsonElement fareType = body.get("fareType");
        JsonElement perFlight = data.getAsJsonObject("adultFarePerFlight").get(fareType == null ? "0" : fareType.getAsString());
        if (flightIds.size() == 0 || perFlight == null) {
            return MslResponses.error("FARE_NOT_FOUND", "No fare", "No fare for these flights");
        }
        BigDecimal adultFare = perFlight.getAsBigDecimal().multiply(BigDecimal.valueOf(flightIds.size()));
        BigDecimal fareTotal = BigDecimal.ZERO;
        BigDecimal taxTotal = BigDecimal.ZERO;
        JsonArray costBreakdown = new JsonArray();
        for (JsonElement element : array(body, "travellerDetails")) {
            JsonObject traveller = element.getAsJsonObject();
            String type = text(traveller, "type");
            BigDecimal share = "CHILD".equals(type) ? data.get("childShare").getAsBigDecimal()
                    : "INFANT".equals(type) ? data.get("infantShare").getAsBigDecimal() : BigDecimal.ONE;
            BigDecimal fare = adultFare.multiply(share).setScale(2, RoundingMode.HALF_UP);
            JsonArray taxList = new JsonArray();
            BigDecimal taxes = BigDecimal.ZERO;
            for (JsonElement taxElement : data.getAsJsonArray("taxes")) {
                JsonObject source = taxElement.getAsJsonObject();
                BigDecimal amount = source.get("amount").getAsBigDecimal();
                if (source.get("perFlight").getAsBoolean()) {
                    amount = amount.multiply(BigDecimal.valueOf(flightIds.size()));
                }
                JsonObject tax = new JsonObject();
                tax.addProperty("description", source.get("description").getAsString());
                tax.addProperty("code", source.get("code").getAsString());
                tax.addProperty("amount", amount);
                taxList.add(tax);
                taxes = taxes.add(amount);
            }
            JsonObject breakdown = new JsonObject();
            breakdown.addProperty("travellerType", type);
            breakdown.addProperty("gbMinor", traveller.has("gbMinor") && traveller.get("gbMinor").getAsBoolean());
            breakdown.addProperty("fareAmount", fare);
            breakdown.addProperty("totalAmount", fare.add(taxes));
            breakdown.add("taxList", taxList);
            costBreakdown.add(breakdown);
            fareTotal = fareTotal.add(fare);
            taxTotal = taxTotal.add(taxes);
        }
        JsonObject fareDetails = new JsonObject();
        fareDetails.addProperty("totalAmount", fareTotal.add(taxTotal));
        fareDetails.addProperty("fareAmount", fareTotal);
        fareDetails.addProperty("taxAmount", taxTotal);
        fareDetails.add("currency", data.getAsJsonObject("currency"));
        fareDetails.add("costBreakdown", costBreakdown);
        JsonObject answer = new JsonObject();
        answer.add("fareDetails", fareDetails);
        return MslResponses.ok(answer);
    }

    private MockResponse passengers(JsonObject body) {
        JsonArray passengers = array(body, "passengers");
        int leads = 0;
        for (JsonElement element : passengers) {
            JsonObject passenger = element.getAsJsonObject();
            if (isEmpty(text(passenger, "title")) || isEmpty(text(passenger, "lastName"))) {
                return MslResponses.error("PASSENGER_DETAILS_INVALID", "Passenger details incomplete",
                        "Each passenger needs a title and a last name");
            }
            if (passenger.has("isLeadPassenger") && passenger.get("isLeadPassenger").getAsBoolean()) {
                leads++;
                if (isEmpty(text(passenger, "emailAddress"))) {
                    return MslResponses.error("LEAD_PASSENGER_INVALID", "Lead passenger", "The lead passenger needs an e-mail address");
                }
            }
        }
        if (passengers.size() == 0 || leads != 1) {
            return MslResponses.error("LEAD_PASSENGER_INVALID", "Lead passenger", "A booking has exactly one lead passenger");
        }

        String pnr = pnr(body);
        JsonArray travellers = new JsonArray();
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject passenger = passengers.get(i).getAsJsonObject();
            String travellerId = "PT" + (i + 1);
            JsonObject traveller = new JsonObject();
            traveller.addProperty("type", text(passenger, "type"));
            traveller.addProperty("travellerID", travellerId);
            traveller.addProperty("title", text(passenger, "title"));
            traveller.addProperty("firstName", text(passenger, "firstName"));
            traveller.addProperty("lastName", text(passenger, "lastName"));
            traveller.addProperty("isLeadPassenger", passenger.has("isLeadPassenger") && passenger.get("isLeadPassenger").getAsBoolean());
            traveller.add("identityDocument", identityDocument(pnr, travellerId, i));
            JsonElement infant = passenger.get("infantDetails");
            if (infant != null && infant.isJsonObject()) {
                String infantId = travellerId + "I";
                JsonObject infantDetails = new JsonObject();
                infantDetails.addProperty("travellerID", infantId);
                infantDetails.addProperty("firstName", text(infant.getAsJsonObject(), "firstName"));
                infantDetails.addProperty("lastName", text(infant.getAsJsonObject(), "lastName"));
                infantDetails.add("identityDocument", identityDocument(pnr, infantId, i));
                traveller.add("infantDetails", infantDetails);
            }
            travellers.add(traveller);
        }
        JsonObject session = body.has("cslSession") && body.get("cslSession").isJsonObject()
                ? body.getAsJsonObject("cslSession") : new JsonObject();
        JsonObject made = body.deepCopy();
        made.add("flights", BookingRoutes.chosenFlights(text(session, "sessionId")));
        synchronized (BOOKINGS) {
            BOOKINGS.put(pnr, made);
        }
        JsonArray segmentIds = new JsonArray();
        segmentIds.add("1");
        JsonObject answer = new JsonObject();
        answer.addProperty("pnrNumber", pnr);
        answer.add("cslSession", session);
        answer.add("segmentIdList", segmentIds);
        answer.add("travellerDetails", travellers);
        return MslResponses.ok(answer);
    }

    /** Six letters and digits made from the session and the passengers' names; a new one on a clash. */
    private static String pnr(JsonObject body) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        long seed = body.toString().hashCode() & 0xffffffffL;
        synchronized (BOOKINGS) {
            while (true) {
                StringBuilder pnr = new StringBuilder();
                long value = seed;
                for (int i = 0; i < 6; i++) {
                    pnr.append(alphabet.charAt((int) (value % alphabet.length())));
                    value /= alphabet.length();
                }
                if (!BOOKINGS.containsKey(pnr.toString()) && TripsRoutes.booking(pnr.toString(), null) == null) {
                    return pnr.toString();
                }
                seed = seed * 31 + 7;
            }
        }
    }

    private static JsonObject identityDocument(String pnr, String travellerId, int index) {
        JsonObject metaData = new JsonObject();
        metaData.addProperty("targetValue", travellerId);
        metaData.addProperty("targetType", "PASSENGER");
        metaData.addProperty("structureId", pnr + "-" + travellerId);
        metaData.addProperty("index", String.valueOf(index + 1));
        metaData.addProperty("apisEntryId", "APIS-" + travellerId);
        JsonObject document = new JsonObject();
        document.addProperty("documentId", "DOC-" + pnr + "-" + travellerId);
        document.add("apisMetadata", metaData);
        return document;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
