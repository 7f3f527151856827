// Stand-in for the airline backend ("MSL"): seat maps and seat choices of booked flights (msl/seatmap).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Seat maps are built from the cabin layouts of data/seatmap/cabins.json for the segments of the
 * bookings in data/mytrips/bookings.json; a seat is taken when another passenger holds it or by a
 * fixed pattern over rows and columns. Zones: P preferred, F forward, S standard, priced per
 * cabins.json. A cabin's first row is an exit row; an Economy cabin's second, behind it, holds
 * its bassinet positions. A cabin is described as cabins.json names its class, or by its own description
 * (the A380's First is "Suites"). Its seats' equipment (cabinAmenities: power, screen, bed, seat) is
 * that of the cabin in cabins.json. An infant (named by its adult's infantPassengerId) is that
 * adult's infant, without a seat of its own.
 * POST seats/details {bookingReference, lastName}: the map of each unflown segment.
 * POST seats/update {bookingReference, segments: [{segmentId, seatDetail: {passengers}}]}: takes
 * each free seat asked for and reports seatStatus per passenger; none free: UPDATE_SEAT_FAILURE.
 * POST seats/status {bookingReference, segments: [{segmentId, passengers}]}: whether each passenger
 * holds that seat.
 * POST check-in/seat/getseat {flightNumber, origin, flightIds, ...}: the map of that flight in the booking whose
 * passengers the flight ids name.
 * POST check-in/seat/updateseat {paxSeatAssociations: [{flightId, seatNumber}], ...}: moves each
 * checked-in passenger to a free seat (204), else the backend's error. Check-in gives a passenger
 * without a seat the first free one of his cabin (assign).
 */
final class SeatMapRoutes implements Routes {
    /** "<booking>/<segmentId>/<passengerId>" to the seat held. */
    private static final Map<String, String> SEATS = new HashMap<>();

    @Override
    public void reset() {
        synchronized (SEATS) {
            SEATS.clear();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "seats/details")) {
            JsonObject body = request.json();
            JsonObject booking = TripsRoutes.booking(text(body, "bookingReference"), text(body, "lastName"));
            if (booking == null) {
                return MslResponses.error("SEAT001", "Booking not found", "No booking " + text(body, "bookingReference"));
            }
            JsonArray segments = new JsonArray();
            JsonArray source = booking.getAsJsonArray("segments");
            for (int i = 0; i < source.size(); i++) {
                if (ZonedDateTime.now().isBefore(TripsRoutes.time(booking, source.get(i).getAsJsonObject().getAsJsonObject("origin")))) {
                    segments.add(seatMap(booking, i));
                }
            }
            return MslResponses.ok(answer(booking, segments));
        }
        if (request.is("POST", "seats/update")) {
            return update(request.json());
        }
        if (request.is("POST", "seats/status")) {
            return status(request.json());
        }
        if (request.is("POST", "check-in/seat/getseat")) {
            JsonObject body = request.json();
            for (JsonElement element : TripsRoutes.bookings()) {
                JsonObject booking = element.getAsJsonObject();
                JsonArray source = booking.getAsJsonArray("segments");
                for (int i = 0; i < source.size(); i++) {
                    JsonObject segment = source.get(i).getAsJsonObject();
                    if (sameFlight(segment, text(body, "flightNumber"))
                            && segment.getAsJsonObject("origin").get("airportCode").getAsString().equals(text(body, "origin"))
                            && holds(segment, array(body, "flightIds"))) {
                        JsonArray segments = new JsonArray();
                        segments.add(seatMap(booking, i));
                        return MslResponses.ok(answer(booking, segments));
                    }
                }
            }
            return MslResponses.error("SEAT002", "Flight not found", "No booked flight " + text(body, "flightNumber"));
        }
        if (request.is("POST", "check-in/seat/updateseat")) {
            return checkInUpdate(request.json());
        }
        return null;
    }

    private MockResponse update(JsonObject body) {
        String reference = text(body, "bookingReference");
        JsonObject booking = TripsRoutes.booking(reference, null);
        if (booking == null) {
            return MslResponses.error("SEAT001", "Booking not found", "No booking " + reference);
        }
        JsonArray segments = new JsonArray();
        int seated = 0;
        for (JsonElement element : array(body, "segments")) {
            JsonObject segment = element.getAsJsonObject();
            int segmentId = segment.get("segmentId").getAsInt();
            JsonArray passengers = new JsonArray();
            JsonElement seatDetail = segment.get("seatDetail");
            if (seatDetail != null && seatDetail.isJsonObject()) {
                for (JsonElement passenger : array(seatDetail.getAsJsonObject(), "passengers")) {
                    String passengerId = passenger.getAsJsonObject().get("passengerId").getAsString();
                    String seat = text(passenger.getAsJsonObject(), "seatNumber");
                    boolean taken = take(booking, segmentId, passengerId, seat);
                    seated += taken ? 1 : 0;
                    passengers.add(seatStatus(passengerId, seat, taken));
                }
            }
            segments.add(statusSegment(segmentId, passengers));
        }
        if (seated == 0) {
            return MslResponses.error("UPDATE_SEAT_FAILURE", "Seats not available", "None of the seats asked for is free");
        }
        return MslResponses.ok(answer(booking, segments));
    }

    private MockResponse status(JsonObject body) {
        String reference = text(body, "bookingReference");
        JsonObject booking = TripsRoutes.booking(reference, null);
        if (booking == null) {
            return MslResponses.error("SEAT001", "Booking not found", "No booking " + reference);
        }
        JsonArray segments = new JsonArray();
        for (JsonElement element : array(body, "segments")) {
            JsonObject segment = element.getAsJsonObject();
            int segmentId = segment.get("segmentId").getAsInt();
            JsonArray passengers = new JsonArray();
            for (JsonElement passenger : array(segment, "passengers")) {
                String passengerId = passenger.getAsJsonObject().get("passengerId").getAsString();
                String seat = text(passenger.getAsJsonObject(), "seatNumber");
                passengers.add(seatStatus(passengerId, seat, seat != null && seat.equals(held(booking, segmentId, passengerId))));
            }
            segments.add(statusSegment(segmentId, passengers));
        }
        return MslResponses.ok(answer(booking, segments));
    }

    private MockResponse checkInUpdate(JsonObject body) {
        for (JsonElement element : array(body, "paxSeatAssociations")) {
            String flightId = text(element.getAsJsonObject(), "flightId");
            String seat = text(element.getAsJsonObject(), "seatNumber");
            boolean taken = false;
            for (JsonElement bookingElement : TripsRoutes.bookings()) {
                JsonObject booking = bookingElement.getAsJsonObject();
                JsonArray source = booking.getAsJsonArray("segments");
                for (int i = 0; i < source.size(); i++) {
                    for (JsonElement passenger : source.get(i).getAsJsonObject().getAsJsonArray("passengers")) {
                        if (passenger.getAsJsonObject().get("flightId").getAsString().equals(flightId)) {
                            taken = take(booking, i + 1, passenger.getAsJsonObject().get("passengerId").getAsString(), seat);
                        }
                    }
                }
            }
            if (!taken) {
                return MslResponses.error("SEAT003", "Seat not available", "Seat " + seat + " cannot be given to " + flightId);
            }
        }
        return MslResponses.noContent();
    }

    /** The seat map of segment index i of the booking; its flightId (segment id) is i + 1. */
    private static JsonObject seatMap(JsonObject booking, int i) {
        JsonObject segment = booking.getAsJsonArray("segments").get(i).getAsJsonObject();
        JsonObject data = MslData.read("seatmap", "cabins.json").getAsJsonObject();
        JsonObject aircraft = data.getAsJsonObject("aircraft").getAsJsonObject(segment.get("aircraft").getAsString());
        String cabinClass = segment.get("cabinClass").getAsString();
        JsonObject cabin = aircraft.getAsJsonObject("cabins").getAsJsonObject(cabinClass);
        int startRow = cabin.get("startRow").getAsInt();
        int endRow = cabin.get("endRow").getAsInt();

        JsonArray columns = new JsonArray();
        for (JsonElement column : cabin.getAsJsonArray("columns")) {
            JsonObject value = new JsonObject();
            value.addProperty("designator", column.getAsJsonArray().get(0).getAsString());
            value.addProperty("characteristics", column.getAsJsonArray().get(1).getAsString());
            value.addProperty("alignment", column.getAsJsonArray().get(2).getAsString());
            columns.add(value);
        }
        JsonObject compartment = new JsonObject();
        compartment.addProperty("designator", cabinClass);
        compartment.addProperty("location", cabin.has("location") ? cabin.get("location").getAsString() : "M");
        compartment.addProperty("startRow", startRow);
        compartment.addProperty("endRow", endRow);
        compartment.add("columns", columns);
        JsonArray compartments = new JsonArray();
        compartments.add(compartment);

        JsonArray rows = new JsonArray();
        for (int row = startRow; row <= endRow; row++) {
            JsonArray facilities = new JsonArray();
            if (row == startRow) {
                facilities.add(facility("L", "E"));
                facilities.add(facility("R", "E"));
            }
            JsonArray seats = new JsonArray();
            for (int c = 0; c < columns.size(); c++) {
                JsonObject column = columns.get(c).getAsJsonObject();
                String seatNumber = row + column.get("designator").getAsString();
                JsonObject seat = new JsonObject();
                seat.addProperty("alignment", column.get("alignment").getAsString());
                // The first row of a cabin is an exit row: its seats carry "E"; an Economy cabin's
                // bassinet positions are in the row behind, its seats carrying "B".
                seat.addProperty("characteristics", column.get("characteristics").getAsString() + (row == startRow ? "E" : "")
                        + (bassinetRow(cabinClass, startRow) == row ? "B" : ""));
                seat.addProperty("column", column.get("designator").getAsString());
                seat.addProperty("occupied", occupied(booking, i + 1, seatNumber, null));
                seat.addProperty("zone", zone(cabin, row));
                seats.add(seat);
            }
            JsonObject value = new JsonObject();
            value.add("facilities", facilities);
            value.addProperty("number", row);
            value.add("seats", seats);
            rows.add(value);
        }

        JsonArray passengers = new JsonArray();
        for (JsonElement element : segment.getAsJsonArray("passengers")) {
            JsonObject source = element.getAsJsonObject();
            String passengerId = source.get("passengerId").getAsString();
            if (infant(segment, passengerId) != null) {
                // an infant sits on its adult's lap: no seat of its own
                continue;
            }
            JsonObject passenger = person(source);
            String infantId = text(source, "infantPassengerId");
            passenger.add("infant", infantId == null ? JsonNull.INSTANCE : person(infant(segment, infantId)));
            String seatNumber = held(booking, i + 1, passengerId);
            if (seatNumber == null || seatNumber.isEmpty()) {
                passenger.add("seatSelected", JsonNull.INSTANCE);
            } else {
                String zone = zone(cabin, Integer.parseInt(seatNumber.replaceAll("[A-Z]", "")));
                JsonObject seatSelected = new JsonObject();
                seatSelected.addProperty("seatNumber", seatNumber);
                seatSelected.addProperty("chargeable", data.getAsJsonObject("zonePrices").get(zone).getAsInt() > 0);
                seatSelected.addProperty("complimentary", false);
                seatSelected.addProperty("zone", zone);
                seatSelected.addProperty("bassinet", bassinetRow(cabinClass, startRow) == Integer.parseInt(seatNumber.replaceAll("[A-Z]", "")));
                passenger.add("seatSelected", seatSelected);
            }
            JsonArray legend = new JsonArray();
            for (String zone : new String[] {"P", "F", "S"}) {
                JsonObject price = new JsonObject();
                price.addProperty("zone", zone);
                price.addProperty("currency", data.getAsJsonObject("zonePrices").get("currency").getAsString());
                price.addProperty("amount", data.getAsJsonObject("zonePrices").get(zone).getAsBigDecimal());
                legend.add(price);
            }
            passenger.add("seatPriceLegend", legend);
            passengers.add(passenger);
        }

        JsonObject equipment = new JsonObject();
        for (String field : new String[] {"acv", "aircraft", "cabinCapacity", "wingStartRow", "wingEndRow"}) {
            equipment.add(field, aircraft.get(field));
        }
        JsonObject flight = new JsonObject();
        flight.addProperty("flightId", i + 1);
        String airline = segment.get("airlineCode").getAsString();
        String airlineName = BookingRoutes.airlineName(MslData.read("booking", "flights.json").getAsJsonObject(), airline);
        flight.addProperty("flightNumber", segment.get("flightNumber").getAsString());
        flight.addProperty("operatingAirlingCode", airline);
        flight.addProperty("operatingAirlineName", airlineName);
        flight.addProperty("marketingAirlineCode", airline);
        flight.addProperty("marketingAirlineName", airlineName);
        flight.addProperty("sellingClass", cabinClass);
        flight.addProperty("cabinClass", cabinClass);
        flight.addProperty("cabinDescription", cabin.has("description") ? cabin.get("description").getAsString()
                : data.getAsJsonObject("cabinDescriptions").get(cabinClass).getAsString());
        flight.add("origin", airport(segment.getAsJsonObject("origin")));
        flight.add("destination", airport(segment.getAsJsonObject("destination")));
        flight.add("equipment", equipment);
        flight.add("cabinAmenities", cabin.has("amenities") ? cabin.get("amenities") : JsonNull.INSTANCE);

        JsonObject value = new JsonObject();
        value.add("compartments", compartments);
        value.add("flight", flight);
        value.add("rows", rows);
        value.add("passengers", passengers);
        return value;
    }

    /** The booked passenger's id, title and names as the seat map gives a passenger or an infant. */
    private static JsonObject person(JsonObject booked) {
        String[] name = booked.get("name").getAsString().split(" ");
        JsonObject person = new JsonObject();
        person.addProperty("passengerId", Integer.parseInt(booked.get("passengerId").getAsString()));
        person.addProperty("firstName", name.length > 2 ? name[1] : "");
        person.addProperty("lastName", name[name.length - 1]);
        person.addProperty("title", name[0]);
        return person;
    }

    /** The segment's passenger with this id whom an adult of the segment names as its infant, or null. */
    private static JsonObject infant(JsonObject segment, String passengerId) {
        JsonObject infant = null;
        boolean named = false;
        for (JsonElement element : segment.getAsJsonArray("passengers")) {
            JsonObject passenger = element.getAsJsonObject();
            named |= passengerId.equals(text(passenger, "infantPassengerId"));
            infant = passengerId.equals(text(passenger, "passengerId")) ? passenger : infant;
        }
        return named ? infant : null;
    }

    /** Checked in without a seat, a passenger (an infant aside) is given the first free seat of his cabin. */
    static void assign(JsonObject booking, int segmentId, String passengerId) {
        JsonObject segment = booking.getAsJsonArray("segments").get(segmentId - 1).getAsJsonObject();
        String held = held(booking, segmentId, passengerId);
        if ((held != null && !held.isEmpty()) || infant(segment, passengerId) != null) {
            return;
        }
        JsonObject cabin = MslData.read("seatmap", "cabins.json").getAsJsonObject().getAsJsonObject("aircraft")
                .getAsJsonObject(segment.get("aircraft").getAsString()).getAsJsonObject("cabins")
                .getAsJsonObject(segment.get("cabinClass").getAsString());
        for (int row = cabin.get("startRow").getAsInt(); row <= cabin.get("endRow").getAsInt(); row++) {
            for (JsonElement column : cabin.getAsJsonArray("columns")) {
                if (take(booking, segmentId, passengerId, row + column.getAsJsonArray().get(0).getAsString())) {
                    return;
                }
            }
        }
    }

    /** Gives the seat to the passenger if it lies in the cabin and nobody else holds it. */
    private static boolean take(JsonObject booking, int segmentId, String passengerId, String seat) {
        JsonArray segments = booking.getAsJsonArray("segments");
        if (seat == null || segmentId < 1 || segmentId > segments.size()) {
            return false;
        }
        JsonObject segment = segments.get(segmentId - 1).getAsJsonObject();
        JsonObject cabin = MslData.read("seatmap", "cabins.json").getAsJsonObject().getAsJsonObject("aircraft")
                .getAsJsonObject(segment.get("aircraft").getAsString()).getAsJsonObject("cabins")
                .getAsJsonObject(segment.get("cabinClass").getAsString());
        String rowText = seat.replaceAll("[A-Z]+$", "");
        String column = seat.substring(rowText.length());
        boolean inCabin = false;
        for (JsonElement element : cabin.getAsJsonArray("columns")) {
            inCabin |= element.getAsJsonArray().get(0).getAsString().equals(column);
        }
        if (!inCabin || !rowText.matches("\\d+") || Integer.parseInt(rowText) < cabin.get("startRow").getAsInt()
                || Integer.parseInt(rowText) > cabin.get("endRow").getAsInt()) {
            return false;
        }
        synchronized (SEATS) {
            if (occupied(booking, segmentId, seat, passengerId)) {
                return false;
            }
            SEATS.put(key(booking, segmentId, passengerId), seat);
            return true;
        }
    }

    /**
     * Held by another passenger of the booking (any of them count as the booking's own when no
     * passenger is given), else taken by the fixed pattern.
     */
    private static boolean occupied(JsonObject booking, int segmentId, String seat, String passengerId) {
        JsonObject segment = booking.getAsJsonArray("segments").get(segmentId - 1).getAsJsonObject();
        for (JsonElement passenger : segment.getAsJsonArray("passengers")) {
            String holder = passenger.getAsJsonObject().get("passengerId").getAsString();
            if (seat.equals(held(booking, segmentId, holder))) {
                return passengerId != null && !holder.equals(passengerId);
            }
        }
        int row = Integer.parseInt(seat.replaceAll("[A-Z]+$", ""));
        int column = seat.charAt(seat.length() - 1);
        return (row * 31 + column * 17) % 4 == 0;
    }

    /** The seat the passenger holds: the one taken here, else the one booked. */
    static String held(JsonObject booking, int segmentId, String passengerId) {
        synchronized (SEATS) {
            String seat = SEATS.get(key(booking, segmentId, passengerId));
            if (seat != null) {
                return seat;
            }
        }
        JsonArray segments = booking.getAsJsonArray("segments");
        if (segmentId < 1 || segmentId > segments.size()) {
            return null;
        }
        for (JsonElement passenger : segments.get(segmentId - 1).getAsJsonObject().getAsJsonArray("passengers")) {
            if (passenger.getAsJsonObject().get("passengerId").getAsString().equals(passengerId)) {
                return text(passenger.getAsJsonObject(), "seatNumber");
            }
        }
        return null;
    }

    /** An Economy cabin's bassinet row, behind its exit row (where no infant may sit); other cabins none (-1). */
    private static int bassinetRow(String cabinClass, int startRow) {
        return "Y".equals(cabinClass) ? startRow + 1 : -1;
    }

    private static String zone(JsonObject cabin, int row) {
        int index = row - cabin.get("startRow").getAsInt();
        return index < cabin.get("preferredRows").getAsInt() ? "P" : index < cabin.get("forwardRows").getAsInt() ? "F" : "S";
    }

    /** Whether one of the flight ids is a passenger's on this segment. */
    private static boolean holds(JsonObject segment, JsonArray flightIds) {
        for (JsonElement passenger : segment.getAsJsonArray("passengers")) {
            if (flightIds.contains(passenger.getAsJsonObject().get("flightId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameFlight(JsonObject segment, String flightNumber) {
        String number = segment.get("flightNumber").getAsString();
        return number.equals(flightNumber) || (segment.get("airlineCode").getAsString() + number).equals(flightNumber);
    }

    private static JsonObject airport(JsonObject end) {
        JsonObject known = AirportRoutes.find(end.get("airportCode").getAsString());
        JsonObject airport = new JsonObject();
        airport.addProperty("airportCode", end.get("airportCode").getAsString());
        airport.addProperty("airportName", known == null ? "" : known.get("airportName").getAsString());
        airport.addProperty("cityName", known == null ? "" : known.get("cityName").getAsString());
        airport.addProperty("airportTerminal", end.get("airportTerminal").getAsString());
        return airport;
    }

    private static JsonObject facility(String location, String type) {
        JsonObject facility = new JsonObject();
        facility.addProperty("location", location);
        facility.addProperty("column", "");
        facility.addProperty("type", type);
        return facility;
    }

    private static JsonObject seatStatus(String passengerId, String seat, boolean confirmed) {
        JsonObject passenger = new JsonObject();
        passenger.addProperty("passengerId", Integer.parseInt(passengerId));
        passenger.addProperty("seatNumber", seat);
        passenger.addProperty("seatStatus", confirmed);
        return passenger;
    }

    private static JsonObject statusSegment(int segmentId, JsonArray passengers) {
        JsonObject seatDetail = new JsonObject();
        seatDetail.add("passengers", passengers);
        JsonObject segment = new JsonObject();
        segment.addProperty("segmentId", segmentId);
        segment.add("seatDetail", seatDetail);
        return segment;
    }

    private static JsonObject answer(JsonObject booking, JsonArray segments) {
        JsonObject body = new JsonObject();
        body.addProperty("bookingReference", booking.get("bookingReference").getAsString());
        body.add("segments", segments);
        return body;
    }

    private static String key(JsonObject booking, int segmentId, String passengerId) {
        return booking.get("bookingReference").getAsString() + "/" + segmentId + "/" + passengerId;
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
