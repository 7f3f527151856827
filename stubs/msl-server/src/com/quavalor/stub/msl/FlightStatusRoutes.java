// Stand-in for the airline backend ("MSL"): flight status by route and by flight number (msl/flightstatus).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * The flights are those that a booking holds (data/mytrips/bookings.json and the bookings made here, at the times,
 * aircraft and terminals that My Trips gives them), those that the booking search sells (data/booking/flights.json,
 * as a search gives them) on days when no booking holds that flight at other times, and the flight status data
 * set's own (data/flightstatus/flights.json: each flies daily or on its ISO daysOfWeek, its legs in local times at
 * each airport). A disruption of that data set (delay, cancellation, new schedule) falls on a day counted from today
 * at the flight's first airport. Times already past are actual (departed, landed), so the
 * statuses follow the clock. Both calls answer the v2 shape (FlightStatusResponse):
 * POST flightstatus/number {airlineCode, flightNumber, flightType "D"|"A", scheduledDepartureDate yyyy-MM-dd}:
 * one flight per leg of that number departing ("D") or arriving ("A") on that local date;
 * POST flightstatus/route {originAirportCode, destinationAirportCode, scheduledDepartureDate, flightType}:
 * every flight whose legs lead from origin to destination (connections included) departing or arriving
 * on that date, earliest first. Nothing found that day gets the backend's error.
 */
final class FlightStatusRoutes implements Routes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    private final BookingRoutes booking = new BookingRoutes();
    private JsonObject data;

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "flightstatus/number")) {
            return byNumber(request.json());
        }
        if (request.is("POST", "flightstatus/route")) {
            return byRoute(request.json());
        }
        return null;
    }

    private MockResponse byNumber(JsonObject body) {
        String airline = text(body, "airlineCode");
        String number = stripZeros(text(body, "flightNumber"));
        boolean arriving = "A".equals(text(body, "flightType"));
        LocalDate travelDate = LocalDate.parse(text(body, "scheduledDepartureDate"));

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject flight : flights(travelDate)) {
            if (!text(flight, "airline").equalsIgnoreCase(airline) || !text(flight, "number").equals(number)) {
                continue;
            }
            int legs = flight.getAsJsonArray("legs").size();
            for (int leg = 0; leg < legs; leg++) {
                JsonObject answer = journey(flight, leg, leg, travelDate, arriving);
                if (answer != null) {
                    found.add(answer);
                }
            }
        }
        if (found.isEmpty()) {
            return MslResponses.error("FLS001", "Flight not found",
                    "There is no flight " + airline + " " + number + " " + (arriving ? "arriving" : "departing")
                            + " on " + travelDate + ".");
        }
        sortByDeparture(found);
        JsonObject first = firstSegment(found.get(0));
        JsonObject last = lastSegment(found.get(found.size() - 1));
        return MslResponses.ok(response(city(text(first.getAsJsonObject("origin"), "airportCode")),
                city(text(last.getAsJsonObject("destination"), "airportCode")), arriving, travelDate, found));
    }

    private MockResponse byRoute(JsonObject body) {
        String origin = text(body, "originAirportCode");
        String destination = text(body, "destinationAirportCode");
        boolean arriving = "A".equals(text(body, "flightType"));
        LocalDate travelDate = LocalDate.parse(text(body, "scheduledDepartureDate"));

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject flight : flights(travelDate)) {
            JsonArray legs = flight.getAsJsonArray("legs");
            for (int from = 0; from < legs.size(); from++) {
                if (!text(legs.get(from).getAsJsonObject(), "from").equalsIgnoreCase(String.valueOf(origin))) {
                    continue;
                }
                for (int to = from; to < legs.size(); to++) {
                    if (!text(legs.get(to).getAsJsonObject(), "to").equalsIgnoreCase(String.valueOf(destination))) {
                        continue;
                    }
                    JsonObject answer = journey(flight, from, to, travelDate, arriving);
                    if (answer != null) {
                        found.add(answer);
                    }
                }
            }
        }
        if (found.isEmpty()) {
            return MslResponses.error("FLS002", "No flights found",
                    "There are no flights from " + origin + " to " + destination + " "
                            + (arriving ? "arriving" : "departing") + " on " + travelDate + ".");
        }
        sortByDeparture(found);
        return MslResponses.ok(response(city(origin), city(destination), arriving, travelDate, found));
    }

    /**
     * Legs from..to of a flight of one day (its legs at their times), as one Flight of the answer, or null
     * when it does not depart (arrive) on the travel date.
     */
    private JsonObject journey(JsonObject flight, int from, int to, LocalDate travelDate, boolean arriving) {
        JsonArray legs = flight.getAsJsonArray("legs");
        JsonObject disruption = disruption(flight);
        long shift = disruption == null || !disruption.has("delayMinutes") ? 0 : disruption.get("delayMinutes").getAsLong();
        String status = disruption == null ? null : text(disruption, "status");
        boolean rescheduled = "Rescheduled".equals(status);

        JsonArray segments = new JsonArray();
        JsonArray originalSegments = rescheduled ? new JsonArray() : null;
        for (int i = from; i <= to; i++) {
            JsonObject leg = legs.get(i).getAsJsonObject();
            ZonedDateTime departs = ZonedDateTime.parse(text(leg, "departs"));
            ZonedDateTime arrives = ZonedDateTime.parse(text(leg, "arrives"));
            if (rescheduled) {
                originalSegments.add(segment(flight, leg, departs, arrives, 0, null, null, travelDate, true));
                segments.add(segment(flight, leg, departs.plusMinutes(shift), arrives.plusMinutes(shift), 0,
                        status, disruption, travelDate, false));
            } else {
                segments.add(segment(flight, leg, departs, arrives, shift, status, disruption, travelDate, false));
            }
        }
        JsonObject first = segments.get(0).getAsJsonObject();
        JsonObject last = segments.get(segments.size() - 1).getAsJsonObject();
        String day0 = arriving ? text(last.getAsJsonObject("destination"), "scheduledTime")
                : text(first.getAsJsonObject("origin"), "scheduledTime");
        if (!day0.startsWith(travelDate.toString())) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("reasonBannerMessage", disruption == null ? null : text(disruption, "banner"));
        answer.add("segments", segments);
        answer.add("originalSegments", originalSegments);
        return answer;
    }

    /**
     * One leg as a Segment: a delay moves the estimated times; a time already past is actual.
     * A cancelled leg has neither, nor has a leg of the original (planned) itinerary, which has no status.
     */
    private JsonObject segment(JsonObject flight, JsonObject leg, ZonedDateTime departs, ZonedDateTime arrives,
            long delayMinutes, String status, JsonObject disruption, LocalDate travelDate, boolean planned) {
        boolean cancelled = "Cancelled".equals(status);
        ZonedDateTime now = Instant.now().atZone(departs.getZone());
        ZonedDateTime expectedDeparture = departs.plusMinutes(delayMinutes);
        ZonedDateTime expectedArrival = arrives.plusMinutes(delayMinutes);
        boolean departed = !cancelled && !planned && !now.isBefore(expectedDeparture);
        boolean landed = !cancelled && !planned && !now.isBefore(expectedArrival);

        String flightStatus;
        if (cancelled) {
            flightStatus = "Cancelled";
        } else if (landed) {
            flightStatus = "Arrived";
        } else if (status != null) {
            flightStatus = status;
        } else {
            flightStatus = "On schedule";
        }
        JsonObject segment = new JsonObject();
        segment.addProperty("airlineCode", text(flight, "airline"));
        segment.addProperty("flightNumber", text(flight, "number"));
        segment.addProperty("airlineName", airlineName(text(flight, "airline")));
        segment.addProperty("reasonMessage", disruption == null ? null : text(disruption, "reason"));
        segment.addProperty("aircraftType", text(flight, "aircraft"));
        segment.addProperty("flightStatus", planned ? null : flightStatus);
        segment.add("origin", odInfo(text(leg, "from"), text(leg, "fromTerminal"), departs,
                expectedDeparture, departed, delayMinutes > 0 && !cancelled, travelDate));
        segment.add("destination", odInfo(text(leg, "to"), text(leg, "toTerminal"), arrives,
                expectedArrival, landed, delayMinutes > 0 && !cancelled, travelDate));
        return segment;
    }

    private JsonObject odInfo(String code, String terminal, ZonedDateTime scheduled, ZonedDateTime expected,
            boolean past, boolean delayed, LocalDate travelDate) {
        JsonObject airport = data().getAsJsonObject("airports").getAsJsonObject(code);
        JsonObject known = AirportRoutes.find(code);
        JsonObject odInfo = new JsonObject();
        odInfo.addProperty("airportCode", code);
        odInfo.addProperty("airportName", airport != null ? text(airport, "name") : text(known, "airportName"));
        odInfo.addProperty("airportTerminal", terminal);
        odInfo.addProperty("cityName", airport != null ? text(airport, "city") : text(known, "cityName"));
        odInfo.addProperty("dateOffset", ChronoUnit.DAYS.between(travelDate, scheduled.toLocalDate()));
        odInfo.addProperty("actualTime", past ? TIME.format(expected) : null);
        odInfo.addProperty("scheduledTime", TIME.format(scheduled));
        odInfo.addProperty("estimatedTime", !past && delayed ? TIME.format(expected) : null);
        return odInfo;
    }

    /**
     * The flights of the days around the travel date, each of one day with its legs at their times: those that a
     * booking holds (as My Trips times them), those sold on days when no booking holds the same flight from the same
     * airport, and this data set's own.
     */
    private List<JsonObject> flights(LocalDate travelDate) {
        Map<String, JsonObject> held = new LinkedHashMap<>();
        for (JsonElement bookingElement : TripsRoutes.bookings()) {
            JsonObject trip = bookingElement.getAsJsonObject();
            for (JsonElement element : trip.getAsJsonArray("segments")) {
                JsonObject segment = element.getAsJsonObject();
                JsonObject origin = segment.getAsJsonObject("origin");
                JsonObject destination = segment.getAsJsonObject("destination");
                JsonObject flight = flight(text(segment, "airlineCode"), text(segment, "flightNumber"),
                        aircraftName(text(segment, "aircraft")), leg(origin, destination,
                                TripsRoutes.time(trip, origin), TripsRoutes.time(trip, destination)));
                held.putIfAbsent(dayKey(flight), flight); // once a day, however many bookings hold it: the first's times
            }
        }
        Set<String> heldDays = new HashSet<>();
        for (JsonObject flight : held.values()) {
            heldDays.add(dayKey(flight));
        }
        List<JsonObject> flights = new ArrayList<>(held.values());
        for (LocalDate day = travelDate.minusDays(2); !day.isAfter(travelDate); day = day.plusDays(1)) {
            for (JsonObject sold : booking.flightsOn(day)) {
                for (JsonElement element : sold.getAsJsonArray("flightSegments")) {
                    JsonObject segment = element.getAsJsonObject();
                    JsonArray legs = segment.getAsJsonArray("flightLegs");
                    JsonObject first = legs.get(0).getAsJsonObject();
                    JsonObject last = legs.get(legs.size() - 1).getAsJsonObject();
                    JsonObject from = first.getAsJsonObject("origin");
                    JsonObject to = last.getAsJsonObject("destination");
                    JsonObject marketing = segment.getAsJsonObject("marketingAirline");
                    JsonObject flight = flight(text(marketing, "airlineCode"), text(marketing, "flightNumber"),
                            text(segment, "aircraftName"), leg(from, to, local(first, "departureDateTime", from),
                                    local(last, "arrivalDateTime", to)));
                    if (!heldDays.contains(dayKey(flight))) {
                        flights.add(flight);
                    }
                }
            }
            for (JsonElement element : data().getAsJsonArray("flights")) {
                JsonObject own = element.getAsJsonObject();
                if (fliesOn(own, day)) {
                    JsonObject flight = flight(text(own, "airline"), text(own, "number"), text(own, "aircraft"));
                    for (JsonElement leg : own.getAsJsonArray("legs")) {
                        JsonObject legData = leg.getAsJsonObject().deepCopy();
                        legData.addProperty("departs", at(day, legData, "departs", "departsDays", "from").toString());
                        legData.addProperty("arrives", at(day, legData, "arrives", "arrivesDays", "to").toString());
                        flight.getAsJsonArray("legs").add(legData);
                    }
                    flights.add(flight);
                }
            }
        }
        return flights;
    }

    private static JsonObject flight(String airline, String number, String aircraft, JsonObject... legs) {
        JsonObject flight = new JsonObject();
        flight.addProperty("airline", airline);
        flight.addProperty("number", number);
        flight.addProperty("aircraft", aircraft);
        JsonArray legList = new JsonArray();
        for (JsonObject leg : legs) {
            legList.add(leg);
        }
        flight.add("legs", legList);
        return flight;
    }

    /** A leg between two ends that name their airportCode and airportTerminal, at the given times. */
    private static JsonObject leg(JsonObject origin, JsonObject destination, ZonedDateTime departs, ZonedDateTime arrives) {
        JsonObject leg = new JsonObject();
        leg.addProperty("from", text(origin, "airportCode"));
        leg.addProperty("to", text(destination, "airportCode"));
        leg.addProperty("fromTerminal", text(origin, "airportTerminal"));
        leg.addProperty("toTerminal", text(destination, "airportTerminal"));
        leg.addProperty("departs", departs.toString());
        leg.addProperty("arrives", arrives.toString());
        return leg;
    }

    /** A sold leg's time (local, as the search gives it) at the airport of the given end. */
    private ZonedDateTime local(JsonObject leg, String field, JsonObject end) {
        return LocalDateTime.parse(text(leg, field)).atZone(zone(text(end, "airportCode")));
    }

    /** One flight a day from an airport: its airline, number, first airport and departure date there. */
    private static String dayKey(JsonObject flight) {
        JsonObject first = flight.getAsJsonArray("legs").get(0).getAsJsonObject();
        return text(flight, "airline") + text(flight, "number") + " " + text(first, "from") + " "
                + ZonedDateTime.parse(text(first, "departs")).toLocalDate();
    }

    /** The aircraft as the booking search names it (data/seatmap/cabins.json), for the type a booking gives. */
    private static String aircraftName(String type) {
        JsonObject aircraft = MslData.read("seatmap", "cabins.json").getAsJsonObject().getAsJsonObject("aircraft");
        return aircraft.has(type) ? text(aircraft.getAsJsonObject(type), "aircraft") : type;
    }

    private JsonObject response(String originCity, String destinationCity, boolean arriving, LocalDate travelDate,
            List<JsonObject> flights) {
        JsonArray list = new JsonArray();
        for (JsonObject flight : flights) {
            list.add(flight);
        }
        JsonObject response = new JsonObject();
        response.addProperty("originCityName", originCity);
        response.addProperty("destinationCityName", destinationCity);
        response.addProperty("direction", arriving ? "A" : "D");
        response.addProperty("travelDate", travelDate.toString());
        response.add("flights", list);
        return response;
    }

    private boolean fliesOn(JsonObject flight, LocalDate day) {
        if (!flight.has("daysOfWeek")) {
            return true;
        }
        for (JsonElement weekday : flight.getAsJsonArray("daysOfWeek")) {
            if (weekday.getAsInt() == day.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    /** The disruption of this flight on its day (its departure date), counted from today at its first airport. */
    private JsonObject disruption(JsonObject flight) {
        String key = text(flight, "airline") + text(flight, "number");
        JsonObject firstLeg = flight.getAsJsonArray("legs").get(0).getAsJsonObject();
        ZonedDateTime departs = ZonedDateTime.parse(text(firstLeg, "departs"));
        long offset = ChronoUnit.DAYS.between(LocalDate.now(departs.getZone()), departs.toLocalDate());
        for (JsonElement element : data().getAsJsonArray("disruptions")) {
            JsonObject disruption = element.getAsJsonObject();
            if (key.equals(text(disruption, "flight")) && disruption.get("day").getAsLong() == offset) {
                return disruption;
            }
        }
        return null;
    }

    private ZonedDateTime at(LocalDate day, JsonObject leg, String time, String days, String airport) {
        long plusDays = leg.has(days) ? leg.get(days).getAsLong() : 0;
        return ZonedDateTime.of(day.plusDays(plusDays), LocalTime.parse(text(leg, time)), zone(text(leg, airport)));
    }

    /** The airport's zone in this data set, else as the booking search's data set gives it. */
    private ZoneId zone(String airportCode) {
        JsonObject airport = data().getAsJsonObject("airports").getAsJsonObject(airportCode);
        return airport != null ? ZoneId.of(text(airport, "zone")) : booking.zone(airportCode);
    }

    private String city(String airportCode) {
        String code = String.valueOf(airportCode).toUpperCase();
        JsonObject airport = data().getAsJsonObject("airports").getAsJsonObject(code);
        JsonObject known = AirportRoutes.find(code);
        return airport != null ? text(airport, "city") : known != null ? text(known, "cityName") : airportCode;
    }

    /** The airline's name in this data set, else as the booking search's data set gives it. */
    private String airlineName(String code) {
        JsonObject airlines = data().getAsJsonObject("airlines");
        return airlines.has(code) ? text(airlines, code) : booking.airlineName(code);
    }

    private void sortByDeparture(List<JsonObject> flights) {
        flights.sort(Comparator.comparing(flight -> {
            JsonObject origin = firstSegment(flight).getAsJsonObject("origin");
            return LocalDateTime.parse(text(origin, "scheduledTime"), TIME)
                    .atZone(zone(text(origin, "airportCode"))).toInstant();
        }));
    }

    private static JsonObject firstSegment(JsonObject flight) {
        return flight.getAsJsonArray("segments").get(0).getAsJsonObject();
    }

    private static JsonObject lastSegment(JsonObject flight) {
        JsonArray segments = flight.getAsJsonArray("segments");
        return segments.get(segments.size() - 1).getAsJsonObject();
    }

    private static String stripZeros(String number) {
        String trimmed = number == null ? "" : number.trim();
        int i = 0;
        while (i < trimmed.length() - 1 && trimmed.charAt(i) == '0') {
            i++;
        }
        return trimmed.substring(i);
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private synchronized JsonObject data() {
        if (data == null) {
            data = MslData.read("flightstatus", "flights.json").getAsJsonObject();
        }
        return data;
    }
}
