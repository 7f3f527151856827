// Stand-in for the airline backend ("MSL"): flight search, flexible dates, trip summary and fare conditions (msl/flights, msl/fareconditions).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/**
 * From data/booking/flights.json: each journey (one or more segments, local departure times, minutes
 * in the air) flies daily or on its ISO days; a fare family's adult fare is the route's economy fare
 * times the family factor times a factor of the flight (later flights of the day cost a little more).
 * POST flights/search {tripType "O"|"R", tripSegments[{origin, destination, departureDate, returnDate}],
 * cabinClassCode, adult/child/infantCount}: the fare families of that cabin, each flight of the day
 * allowed in each, one recommendation per flight (one way) or per outbound and inbound pair (return),
 * priced for the whole trip per adult. A route or day with no flight gets the backend's "no flights"
 * error. A return trip on a fare deal's route, cabin and dates (data/faredeals/deals.json) is offered
 * at the deal's price: the cabin's cheapest family costs the deal's saving less, so that its lowest
 * fare, taxes in, is the deal's. The card service fee named with each recommendation is the
 * departure airport's of data/payment/surcharges.json, which the card is charged (PaymentRoutes).
 * POST flights/flexible-dates: the cheapest adult fare of each date pair two days either side (the
 * five departure dates the app's grid lays out, and as many return dates).
 * POST flights/summary {cslSession, recommendationId, flights}: the search's price of that
 * recommendation for its passengers (child 75%, infant 10% of the adult fare, taxes per route and
 * person) and the conditions of each chosen fare family; the flights chosen are kept for the booking
 * made from that session (PassengerRoutes). POST flights/fare-conditions and
 * flights/full-fare-conditions: the conditions of the families asked for, the full ones under the
 * keys that the app's full conditions screen names (FULL_KEYS; baggage and seat selection as the
 * additional conditions).
 */
final class BookingRoutes implements Routes {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final BigDecimal CHILD = new BigDecimal("0.75");
    private static final BigDecimal INFANT = new BigDecimal("0.10");
    /** The full fare conditions' key of each short one (FullFareConditionTitleConverter's keys). */
    private static final Map<String, String> FULL_KEYS = new LinkedHashMap<>();

    static {
        FULL_KEYS.put("EARN_MILES", "MILEAGE_ACCRUAL");
        FULL_KEYS.put("UPGRADE_WITH_MILES", "UPGRADE_AWARDS");
        FULL_KEYS.put("CANCELLATION", "CANCELLATION");
        FULL_KEYS.put("BOOKING_CHANGE", "ITINERARY_CHANGE");
        FULL_KEYS.put("NO_SHOW", "NO_SHOW");
    }

    private JsonObject data;
    private JsonObject airports;
    /** Each search by its session id: passengers and every recommendation it priced. */
    private final Map<String, Search> searches = new HashMap<>();
    /** The flights each session's trip summary chose, each with its cabinClass. */
    private static final Map<String, JsonArray> CHOSEN = new HashMap<>();

    private static final class Search {
        int adults;
        int children;
        int infants;
        String origin;
        String destination;
        String cabin;
        final Map<Integer, BigDecimal> adultFares = new HashMap<>();
        final Map<Integer, JsonObject> flights = new HashMap<>();
    }

    @Override
    public void reset() {
        searches.clear();
        synchronized (CHOSEN) {
            CHOSEN.clear();
        }
    }

    /** The flights the session's trip summary chose (each with its cabinClass); none for another session. */
    static JsonArray chosenFlights(String sessionId) {
        synchronized (CHOSEN) {
            return CHOSEN.containsKey(sessionId) ? CHOSEN.get(sessionId).deepCopy() : new JsonArray();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "flights/search")) {
            return search(request.json());
        }
        if (request.is("POST", "flights/flexible-dates")) {
            return flexibleDates(request.json());
        }
        if (request.is("POST", "flights/summary")) {
            return summary(request.json());
        }
        if (request.is("POST", "flights/fare-conditions")) {
            return fareConditions(request.json());
        }
        if (request.is("POST", "flights/full-fare-conditions")) {
            return fullFareConditions(request.json());
        }
        return null;
    }

    // ---- search

    private MockResponse search(JsonObject body) {
        JsonObject segment = body.getAsJsonArray("tripSegments").get(0).getAsJsonObject();
        String origin = text(segment, "originAirportCode");
        String destination = text(segment, "destinationAirportCode");
        LocalDate departure = LocalDate.parse(text(segment, "departureDate"));
        boolean isReturn = "R".equals(text(body, "tripType"));
        LocalDate back = isReturn ? LocalDate.parse(text(segment, "returnDate")) : null;
        String cabin = text(body, "cabinClassCode");

        List<JsonObject> outbound = journeys(origin, destination, departure);
        List<JsonObject> inbound = isReturn ? journeys(destination, origin, back) : new ArrayList<>();
        JsonObject fare = routeFare(origin, destination);
        if (outbound.isEmpty() || (isReturn && inbound.isEmpty()) || fare == null) {
            return noFlights(origin, destination, departure, back);
        }

        Search search = newSearch(body, origin, destination);
        BigDecimal saving = isReturn ? dealSaving(origin, destination, fare, cabin, departure, back, search.adults + search.children) : BigDecimal.ZERO;
        BigDecimal cardFee = cardFee(origin);
        String sessionId = UUID.randomUUID().toString();
        searches.put(sessionId, search);

        JsonArray families = new JsonArray();
        JsonArray inboundFamilies = new JsonArray();
        int recommendationId = 1;
        for (JsonElement element : data().getAsJsonArray("fareFamilies")) {
            JsonObject family = element.getAsJsonObject();
            if (!text(family, "cabin").equals(cabin)) {
                continue;
            }
            BigDecimal base = fare.get("economy").getAsBigDecimal().multiply(family.get("factor").getAsBigDecimal());
            BigDecimal familySaving = family.get("factor").getAsBigDecimal().compareTo(cheapestFactor(cabin)) == 0 ? saving : BigDecimal.ZERO;
            JsonArray outAllowed = new JsonArray();
            JsonArray inAllowed = new JsonArray();
            Map<Integer, JsonArray> inRecommendations = new LinkedHashMap<>();
            for (int o = 0; o < outbound.size(); o++) {
                JsonArray recommendations = new JsonArray();
                BigDecimal outFare = base.multiply(flightFactor(outbound.get(o)));
                if (!isReturn) {
                    recommendations.add(recommendation(recommendationId, family, money(outFare), cardFee, departure, o, segments(outbound.get(o))));
                    search.adultFares.put(recommendationId++, money(outFare));
                } else {
                    for (int i = 0; i < inbound.size(); i++) {
                        BigDecimal total = money(outFare.add(base.multiply(flightFactor(inbound.get(i))))).subtract(familySaving);
                        JsonObject rec = recommendation(recommendationId, family, total, cardFee, departure, o,
                                segments(outbound.get(o)) + segments(inbound.get(i)));
                        recommendations.add(rec);
                        inRecommendations.computeIfAbsent(i + outbound.size() + 1, k -> new JsonArray()).add(rec);
                        search.adultFares.put(recommendationId++, total);
                    }
                }
                outAllowed.add(allowed(o + 1, recommendations));
            }
            families.add(fareFamily(family, outAllowed));
            if (isReturn) {
                for (Map.Entry<Integer, JsonArray> entry : inRecommendations.entrySet()) {
                    inAllowed.add(allowed(entry.getKey(), entry.getValue()));
                }
                inboundFamilies.add(fareFamily(family, inAllowed));
            }
        }
        if (families.size() == 0) {
            return noFlights(origin, destination, departure, back);
        }

        JsonArray tripSegments = new JsonArray();
        tripSegments.add(tripSegment(origin, destination, families, outbound, departure, 1));
        if (isReturn) {
            tripSegments.add(tripSegment(destination, origin, inboundFamilies, inbound, back, outbound.size() + 1));
        }
        search.cabin = cabin;
        for (JsonElement trip : tripSegments) {
            for (JsonElement flight : trip.getAsJsonObject().getAsJsonArray("availableFlights")) {
                search.flights.put(flight.getAsJsonObject().get("flightId").getAsInt(), flight.getAsJsonObject());
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("tripType", isReturn ? "R" : "O");
        response.add("cslSession", session(sessionId));
        response.add("currency", data().get("currency"));
        response.addProperty("resultType", "F");
        response.add("tripSegments", tripSegments);
        return MslResponses.ok(response);
    }

    private Search newSearch(JsonObject body, String origin, String destination) {
        Search search = new Search();
        search.adults = body.has("adultCount") ? body.get("adultCount").getAsInt() : 1;
        search.children = body.has("childCount") ? body.get("childCount").getAsInt() : 0;
        search.infants = body.has("infantCount") ? body.get("infantCount").getAsInt() : 0;
        search.origin = origin;
        search.destination = destination;
        return search;
    }

    private MockResponse noFlights(String origin, String destination, LocalDate departure, LocalDate back) {
        return MslResponses.error("FLT001", "No flights",
                "There are no flights from " + origin + " to " + destination + " on " + departure
                        + (back == null ? "" : " returning on " + back) + ".");
    }

    private static int segments(JsonObject journey) {
        return journey.getAsJsonArray("segments").size();
    }

    /** One cabin entry per flight segment the recommendation covers, outbound first. */
    private JsonObject recommendation(int id, JsonObject family, BigDecimal adultFare, BigDecimal cardFee, LocalDate date, int flight, int segmentCount) {
        int seats = family.get("seats").getAsInt() - (date.getDayOfMonth() + flight) % 3;
        JsonObject rec = new JsonObject();
        rec.addProperty("recommendationId", id);
        rec.addProperty("sellingClass", text(family, "sellingClass"));
        rec.addProperty("adultFare", adultFare);
        rec.addProperty("creditCardSurcharge", cardFee);
        rec.addProperty("remainingSeats", seats);
        rec.addProperty("showRemainingSeats", seats <= 4);
        rec.addProperty("isMixedCabin", false);
        JsonArray segments = new JsonArray();
        for (int i = 0; i < segmentCount; i++) {
            JsonObject cabinSegment = new JsonObject();
            cabinSegment.addProperty("cabinClassCode", text(family, "cabin"));
            cabinSegment.addProperty("sellingClassCode", text(family, "sellingClass"));
            segments.add(cabinSegment);
        }
        rec.add("segments", segments);
        return rec;
    }

    private JsonObject allowed(int flightId, JsonArray recommendations) {
        JsonObject allowed = new JsonObject();
        allowed.addProperty("flightId", flightId);
        allowed.add("recommendations", recommendations);
        return allowed;
    }

    private JsonObject fareFamily(JsonObject family, JsonArray allowedFlights) {
        JsonObject fareFamily = new JsonObject();
        fareFamily.addProperty("fareFamilyCode", text(family, "code"));
        fareFamily.addProperty("fareFamilyName", text(family, "name"));
        fareFamily.addProperty("cabinClassCode", text(family, "cabin"));
        fareFamily.add("allowedFlights", allowedFlights);
        return fareFamily;
    }

    private JsonObject tripSegment(String origin, String destination, JsonArray families, List<JsonObject> journeys,
                                   LocalDate date, int firstFlightId) {
        JsonObject segment = new JsonObject();
        segment.add("origin", airport(origin));
        segment.add("destination", airport(destination));
        segment.add("fareFamilies", families);
        JsonArray flights = new JsonArray();
        for (int i = 0; i < journeys.size(); i++) {
            flights.add(flight(firstFlightId + i, journeys.get(i), date));
        }
        segment.add("availableFlights", flights);
        return segment;
    }

    /** One journey on a date: its segments and legs in local times, durations in minutes. */
    private JsonObject flight(int flightId, JsonObject journey, LocalDate date) {
        JsonArray segments = journey.getAsJsonArray("segments");
        List<ZonedDateTime[]> times = new ArrayList<>();
        ZonedDateTime previousArrival = null;
        for (JsonElement element : segments) {
            JsonObject segment = element.getAsJsonObject();
            ZoneId from = zone(text(segment, "from"));
            LocalTime departs = LocalTime.parse(text(segment, "departs"));
            ZonedDateTime departure = ZonedDateTime.of(date, departs, from);
            while (previousArrival != null && departure.isBefore(previousArrival)) {
                departure = departure.plusDays(1);
            }
            ZonedDateTime arrival = departure.plusMinutes(segment.get("minutes").getAsLong())
                    .withZoneSameInstant(zone(text(segment, "to")));
            times.add(new ZonedDateTime[]{departure, arrival});
            previousArrival = arrival;
        }

        JsonArray flightSegments = new JsonArray();
        for (int i = 0; i < segments.size(); i++) {
            JsonObject segment = segments.get(i).getAsJsonObject();
            ZonedDateTime[] time = times.get(i);
            long layover = i + 1 < times.size() ? Duration.between(time[1], times.get(i + 1)[0]).toMinutes() : 0;
            JsonObject leg = new JsonObject();
            leg.addProperty("departureDateTime", iso(time[0]));
            leg.addProperty("arrivalDateTime", iso(time[1]));
            leg.addProperty("layoverDuration", layover * 60);
            leg.add("origin", legAirport(text(segment, "from")));
            leg.add("destination", legAirport(text(segment, "to")));
            JsonArray legs = new JsonArray();
            legs.add(leg);

            String airline = text(segment, "airline");
            String operator = segment.has("operatedBy") ? text(segment, "operatedBy") : airline;
            JsonObject operating = new JsonObject();
            operating.addProperty("airlineCode", operator);
            operating.addProperty("airlineName", airlineName(operator));
            JsonObject marketing = new JsonObject();
            marketing.addProperty("airlineCode", airline);
            marketing.addProperty("airlineName", airlineName(airline));
            marketing.addProperty("flightNumber", text(segment, "number"));

            JsonObject flightSegment = new JsonObject();
            flightSegment.add("operatingAirline", operating);
            flightSegment.add("marketingAirline", marketing);
            flightSegment.addProperty("aircraftName", text(segment, "aircraft"));
            flightSegment.addProperty("segmentDuration", segment.get("minutes").getAsLong() * 60);
            flightSegment.add("flightLegs", legs);
            flightSegments.add(flightSegment);
        }

        ZonedDateTime first = times.get(0)[0];
        ZonedDateTime last = times.get(times.size() - 1)[1];
        JsonObject flight = new JsonObject();
        flight.addProperty("flightId", flightId);
        flight.addProperty("departureDateTime", iso(first));
        flight.addProperty("arrivalDateTime", iso(last));
        flight.addProperty("flightDuration", Duration.between(first, last).getSeconds());
        flight.add("flightSegments", flightSegments);
        return flight;
    }

    /** Journeys from origin to destination flying on that date, in the data set's order. */
    private List<JsonObject> journeys(String origin, String destination, LocalDate date) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("journeys")) {
            JsonObject journey = element.getAsJsonObject();
            if (!text(journey, "from").equals(origin) || !text(journey, "to").equals(destination)) {
                continue;
            }
            if (journey.has("days")) {
                boolean flies = false;
                for (JsonElement day : journey.getAsJsonArray("days")) {
                    flies |= day.getAsInt() == date.getDayOfWeek().getValue();
                }
                if (!flies) {
                    continue;
                }
            }
            found.add(journey);
        }
        return found;
    }

    /** Each journey that flies on that date, as a search gives it (for flight status). */
    List<JsonObject> flightsOn(LocalDate date) {
        List<JsonObject> flights = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("journeys")) {
            JsonObject journey = element.getAsJsonObject();
            if (journeys(text(journey, "from"), text(journey, "to"), date).contains(journey)) {
                flights.add(flight(0, journey, date));
            }
        }
        return flights;
    }

    /** 1.00 for a morning departure, rising by 0.05 for each four hours later in the day. */
    private BigDecimal flightFactor(JsonObject journey) {
        JsonObject first = journey.getAsJsonArray("segments").get(0).getAsJsonObject();
        int hour = LocalTime.parse(text(first, "departs")).getHour();
        return BigDecimal.ONE.add(new BigDecimal("0.05").multiply(BigDecimal.valueOf(Math.max(0, hour - 6) / 4)));
    }

    // ---- flexible dates

    private MockResponse flexibleDates(JsonObject body) {
        JsonObject segment = body.getAsJsonArray("tripSegments").get(0).getAsJsonObject();
        String origin = text(segment, "originAirportCode");
        String destination = text(segment, "destinationAirportCode");
        LocalDate departure = LocalDate.parse(text(segment, "departureDate"));
        String returnText = text(segment, "returnDate");
        boolean isReturn = "R".equals(text(body, "tripType")) && !returnText.isEmpty();
        String cabin = text(body, "cabinClass");
        JsonObject fare = routeFare(origin, destination);
        BigDecimal factor = cheapestFactor(cabin);
        if (fare == null || factor == null) {
            return noFlights(origin, destination, departure, isReturn ? LocalDate.parse(returnText) : null);
        }
        BigDecimal base = fare.get("economy").getAsBigDecimal().multiply(factor);
        int travellers = (body.has("adultCount") ? body.get("adultCount").getAsInt() : 1)
                + (body.has("childCount") ? body.get("childCount").getAsInt() : 0);

        List<LocalDate> returns = new ArrayList<>();
        if (isReturn) {
            LocalDate back = LocalDate.parse(returnText);
            for (int d = -2; d <= 2; d++) {
                returns.add(back.plusDays(d));
            }
        } else {
            returns.add(null);
        }
        BigDecimal lowest = null;
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> cells = new ArrayList<>();
        for (LocalDate back : returns) {
            JsonArray columns = new JsonArray();
            for (int d = -2; d <= 2; d++) {
                LocalDate out = departure.plusDays(d);
                BigDecimal price = cheapest(base, origin, destination, out);
                if (back != null) {
                    BigDecimal inbound = back.isBefore(out) ? null : cheapest(base, destination, origin, back);
                    price = price == null || inbound == null ? null
                            : money(price.add(inbound)).subtract(dealSaving(origin, destination, fare, cabin, out, back, travellers));
                }
                JsonObject column = new JsonObject();
                column.addProperty("departureDate", out.toString());
                column.addProperty("notAvailable", price == null || out.isBefore(LocalDate.now()));
                column.addProperty("price", price == null ? BigDecimal.ZERO : price);
                column.addProperty("lowestPrice", false);
                if (price != null && !column.get("notAvailable").getAsBoolean() && (lowest == null || price.compareTo(lowest) < 0)) {
                    lowest = price;
                }
                columns.add(column);
                cells.add(column);
            }
            JsonObject row = new JsonObject();
            row.addProperty("returnDate", back == null ? "" : back.toString());
            row.add("columns", columns);
            rows.add(row);
        }
        for (JsonObject cell : cells) {
            if (lowest != null && !cell.get("notAvailable").getAsBoolean() && cell.get("price").getAsBigDecimal().compareTo(lowest) == 0) {
                cell.addProperty("lowestPrice", true);
            }
        }
        JsonArray flexibleDates = new JsonArray();
        // The first entry only carries the departure dates of the grid's header row.
        flexibleDates.add(rows.get(0));
        for (JsonObject row : rows) {
            flexibleDates.add(row);
        }
        JsonObject tripSegment = new JsonObject();
        tripSegment.addProperty("originAirportCode", origin);
        tripSegment.addProperty("destinationAirportCode", destination);
        tripSegment.add("flexibleDates", flexibleDates);

        JsonObject response = new JsonObject();
        response.add("cslSession", session(UUID.randomUUID().toString()));
        response.add("currency", data().get("currency"));
        response.add("tripSegment", tripSegment);
        return MslResponses.ok(response);
    }

    private BigDecimal cheapest(BigDecimal base, String origin, String destination, LocalDate date) {
        BigDecimal cheapest = null;
        for (JsonObject journey : journeys(origin, destination, date)) {
            BigDecimal price = money(base.multiply(flightFactor(journey)));
            if (cheapest == null || price.compareTo(cheapest) < 0) {
                cheapest = price;
            }
        }
        return cheapest;
    }

    /**
     * What a fare deal for the route's trip (its lowest deal fare, taxes of both legs in, per adult)
     * saves on the cabin's cheapest round trip of those dates; zero without a deal or a flight.
     */
    private BigDecimal dealSaving(String origin, String destination, JsonObject fare, String cabin, LocalDate out,
                                  LocalDate back, int travellers) {
        BigDecimal deal = FareDealsRoutes.lowestFare(origin, destination, cabin, out, back, travellers);
        BigDecimal factor = cheapestFactor(cabin);
        if (deal == null || factor == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal base = fare.get("economy").getAsBigDecimal().multiply(factor);
        BigDecimal outbound = cheapest(base, origin, destination, out);
        BigDecimal inbound = cheapest(base, destination, origin, back);
        if (outbound == null || inbound == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal taxes = BigDecimal.ZERO;
        for (JsonElement tax : fare.getAsJsonArray("taxes")) {
            taxes = taxes.add(tax.getAsJsonObject().get("amount").getAsBigDecimal().multiply(BigDecimal.valueOf(2)));
        }
        return money(outbound.add(inbound).add(taxes).subtract(deal).max(BigDecimal.ZERO));
    }

    /** The departure airport's card service fee (data/payment/surcharges.json) when it is in the fares' currency. */
    private BigDecimal cardFee(String origin) {
        JsonObject fee = PaymentRoutes.cardFee(origin);
        return fee != null && text(fee, "currencyCode").equals(text(data().getAsJsonObject("currency"), "code"))
                ? fee.get("amount").getAsBigDecimal() : null;
    }

    private BigDecimal cheapestFactor(String cabin) {
        BigDecimal cheapest = null;
        for (JsonElement element : data().getAsJsonArray("fareFamilies")) {
            JsonObject family = element.getAsJsonObject();
            BigDecimal factor = family.get("factor").getAsBigDecimal();
            if (text(family, "cabin").equals(cabin) && (cheapest == null || factor.compareTo(cheapest) < 0)) {
                cheapest = factor;
            }
        }
        return cheapest;
    }

    // ---- summary

    private MockResponse summary(JsonObject body) {
        String sessionId = body.has("cslSession") ? text(body.getAsJsonObject("cslSession"), "sessionId") : "";
        Search search = searches.get(sessionId);
        int recommendationId = body.has("recommendationId") ? body.get("recommendationId").getAsInt() : -1;
        if (search == null) {
            return MslResponses.error("SESSION_TIMEOUT_FAILURE", "Session expired", "The search session has ended. Please search again.");
        }
        BigDecimal adultFare = search.adultFares.get(recommendationId);
        if (adultFare == null) {
            return MslResponses.error("FLT002", "Fare not available", "The fare chosen is no longer available.");
        }
        JsonObject fare = routeFare(search.origin, search.destination);
        int legs = body.getAsJsonArray("flights").size();
        JsonArray chosen = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("flights")) {
            JsonObject flight = search.flights.get(element.getAsJsonObject().get("flightId").getAsInt());
            if (flight != null) {
                flight = flight.deepCopy();
                flight.addProperty("cabinClass", search.cabin);
                chosen.add(flight);
            }
        }
        synchronized (CHOSEN) {
            CHOSEN.put(sessionId, chosen);
        }

        JsonArray costBreakdown = new JsonArray();
        BigDecimal totalFare = BigDecimal.ZERO;
        BigDecimal totalTax = BigDecimal.ZERO;
        Object[][] types = {{"ADULT", search.adults, BigDecimal.ONE}, {"CHILD", search.children, CHILD}, {"INFANT", search.infants, INFANT}};
        for (Object[] type : types) {
            int count = (Integer) type[1];
            if (count <= 0) {
                continue;
            }
            BigDecimal fareAmount = money(adultFare.multiply((BigDecimal) type[2]));
            JsonArray taxes = new JsonArray();
            BigDecimal taxAmount = BigDecimal.ZERO;
            for (JsonElement element : fare.getAsJsonArray("taxes")) {
                JsonObject tax = element.getAsJsonObject();
                BigDecimal amount = "INFANT".equals(type[0]) ? BigDecimal.ZERO.setScale(2)
                        : money(tax.get("amount").getAsBigDecimal().multiply(BigDecimal.valueOf(legs)));
                JsonObject taxItem = new JsonObject();
                taxItem.addProperty("description", text(tax, "description"));
                taxItem.addProperty("code", text(tax, "code"));
                taxItem.addProperty("amount", amount);
                taxes.add(taxItem);
                taxAmount = taxAmount.add(amount);
            }
            JsonObject breakdown = new JsonObject();
            breakdown.addProperty("travellerType", (String) type[0]);
            breakdown.addProperty("gbMinor", false);
            breakdown.addProperty("fareAmount", fareAmount);
            breakdown.addProperty("totalAmount", fareAmount.add(taxAmount));
            breakdown.add("taxList", taxes);
            costBreakdown.add(breakdown);
            totalFare = totalFare.add(fareAmount.multiply(BigDecimal.valueOf(count)));
            totalTax = totalTax.add(taxAmount.multiply(BigDecimal.valueOf(count)));
        }
        JsonObject currency = data().getAsJsonObject("currency").deepCopy();
        currency.addProperty("name", "Singapore Dollar");
        JsonObject fareDetails = new JsonObject();
        fareDetails.addProperty("totalAmount", totalFare.add(totalTax));
        fareDetails.addProperty("fareAmount", totalFare);
        fareDetails.addProperty("taxAmount", totalTax);
        fareDetails.add("currency", currency);
        fareDetails.add("costBreakdown", costBreakdown);

        JsonArray fareConditions = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("flights")) {
            String code = text(element.getAsJsonObject(), "fareFamilyCode");
            JsonObject condition = new JsonObject();
            condition.addProperty("fareFamilyCode", code);
            JsonArray conditions = new JsonArray();
            for (Map.Entry<String, JsonElement> entry : conditionsOf(code).entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("type", entry.getKey());
                item.addProperty("value", entry.getValue().getAsString());
                item.addProperty("isPartnerAirline", false);
                item.addProperty("isMixedFare", false);
                conditions.add(item);
            }
            condition.add("conditions", conditions);
            fareConditions.add(condition);
        }

        JsonObject response = new JsonObject();
        response.add("cslSession", session(sessionId));
        response.add("fareConditions", fareConditions);
        response.add("fareDetails", fareDetails);
        return MslResponses.ok(response);
    }

    // ---- fare conditions

    private MockResponse fareConditions(JsonObject body) {
        JsonArray fareConditions = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("fareFamilies")) {
            String code = text(element.getAsJsonObject(), "fareFamilyCode");
            JsonArray conditions = new JsonArray();
            for (Map.Entry<String, JsonElement> entry : conditionsOf(code).entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("type", entry.getKey());
                item.addProperty("value", entry.getValue().getAsString());
                conditions.add(item);
            }
            JsonObject condition = new JsonObject();
            condition.addProperty("fareFamilyCode", code);
            condition.add("conditions", conditions);
            fareConditions.add(condition);
        }
        JsonObject response = new JsonObject();
        response.add("fareConditions", fareConditions);
        return MslResponses.ok(response);
    }

    private MockResponse fullFareConditions(JsonObject body) {
        JsonArray full = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("flightDetails")) {
            JsonObject detail = element.getAsJsonObject();
            String code = text(detail, "fareFamilyCode");
            JsonArray conditions = new JsonArray();
            conditions.add(fullCondition("FARE_FAMILY", code, null));
            conditions.add(fullCondition("FARE_BASIS_CODE", text(detail, "sellingClass") + code, null));
            String applies = "Applies to each passenger for the journey from " + text(detail, "originAirportCode")
                    + " to " + text(detail, "destinationAirportCode") + ".";
            JsonObject summary = conditionsOf(code);
            for (Map.Entry<String, JsonElement> entry : summary.entrySet()) {
                if (FULL_KEYS.containsKey(entry.getKey())) {
                    conditions.add(fullCondition(FULL_KEYS.get(entry.getKey()), entry.getValue().getAsString(), applies));
                }
            }
            conditions.add(fullCondition("ADDITIONAL_CONDITIONS", "Baggage allowance: " + text(summary, "BAGGAGE")
                    + ". Seat selection at booking: " + text(summary, "SEAT_SELECTION_AT_BOOKING") + ".", applies));
            JsonObject condition = new JsonObject();
            condition.addProperty("originAirportCode", text(detail, "originAirportCode"));
            condition.addProperty("originCityName", cityName(text(detail, "originAirportCode")));
            condition.addProperty("destinationAirportCode", text(detail, "destinationAirportCode"));
            condition.addProperty("destinationCityName", cityName(text(detail, "destinationAirportCode")));
            condition.add("conditions", conditions);
            full.add(condition);
        }
        JsonObject response = new JsonObject();
        response.add("fullFareConditions", full);
        return MslResponses.ok(response);
    }

    private JsonObject fullCondition(String key, String value, String description) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("value", value);
        if (description != null) {
            item.addProperty("description", description);
        }
        return item;
    }

    private JsonObject conditionsOf(String fareFamilyCode) {
        JsonObject conditions = data().getAsJsonObject("conditions");
        return conditions.has(fareFamilyCode) ? conditions.getAsJsonObject(fareFamilyCode) : new JsonObject();
    }

    // ---- data

    private JsonObject routeFare(String origin, String destination) {
        for (JsonElement element : data().getAsJsonArray("routeFares")) {
            JsonObject fare = element.getAsJsonObject();
            JsonArray between = fare.getAsJsonArray("between");
            String a = between.get(0).getAsString();
            String b = between.get(1).getAsString();
            if ((a.equals(origin) && b.equals(destination)) || (a.equals(destination) && b.equals(origin))) {
                return fare;
            }
        }
        return null;
    }

    private JsonObject airport(String code) {
        JsonObject known = airports().has(code) ? airports().getAsJsonObject(code) : new JsonObject();
        JsonObject airport = new JsonObject();
        airport.addProperty("airportCode", code);
        airport.addProperty("cityName", known.has("cityName") ? text(known, "cityName") : code);
        airport.addProperty("countryCode", known.has("countryCode") ? text(known, "countryCode") : "");
        return airport;
    }

    private JsonObject legAirport(String code) {
        JsonObject airport = airport(code);
        JsonObject known = airports().has(code) ? airports().getAsJsonObject(code) : new JsonObject();
        JsonObject terminals = data().getAsJsonObject("terminals");
        airport.addProperty("airportName", known.has("airportName") ? text(known, "airportName") : code);
        airport.addProperty("airportTerminal", terminals.has(code) ? terminals.get(code).getAsString() : "");
        return airport;
    }

    private String cityName(String code) {
        return text(airport(code), "cityName");
    }

    String airlineName(String code) {
        return airlineName(data(), code);
    }

    /** The airline's name in flights.json (the data given), else its code. */
    static String airlineName(JsonObject flights, String code) {
        JsonObject airlines = flights.getAsJsonObject("airlines");
        return airlines.has(code) ? airlines.get(code).getAsString() : code;
    }

    ZoneId zone(String airport) {
        return ZoneId.of(data().getAsJsonObject("zones").get(airport).getAsString());
    }

    private static String iso(ZonedDateTime time) {
        return ISO.format(time.toLocalDateTime());
    }

    private static JsonObject session(String sessionId) {
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", sessionId);
        session.addProperty("pageTicket", "1");
        return session;
    }

    private static BigDecimal money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private JsonObject data() {
        if (data == null) {
            data = MslData.read("booking", "flights.json").getAsJsonObject();
        }
        return data;
    }

    private JsonObject airports() {
        if (airports == null) {
            airports = new JsonObject();
            for (JsonElement element : MslData.read("airport", "airports.json").getAsJsonArray()) {
                JsonObject airport = element.getAsJsonObject();
                airports.add(text(airport, "airportCode"), airport);
            }
        }
        return airports;
    }
}
