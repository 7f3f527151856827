// Stand-in for the airline backend ("MSL"): the trips kept for a device or member (msl/mytrips).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * From data/mytrips/bookings.json and the PNRs made here (PassengerRoutes), whose flight days count
 * from the booking's today (at its first departure airport; local times at each airport), so
 * statuses follow the clock:
 * GET trips/upcoming: the bearer member's bookings plus those added for the device ("X-MSL-UID" header),
 * less flown ones, the earliest first; GET trips/details?bookingReference&lastName (v5): the booking with check-in
 * window, flight status, check-in message, cabin's name, seats held and destination's weather of each segment, and the CCV check
 * the payment asked for (PaymentRoutes); POST trips/add {bookingReference, lastName}: adds it
 * to the device (a group booking gets GROUP_BOOKING_FAILURE); POST trips/delete: removes it (204);
 * POST trips/clean {type: "TRIPSCLEAN"}: drops the device's flown bookings (204);
 * POST trips/baggagedetails {bagTagNumbers, ...}: where each bag is, from its flight's times.
 * An unknown booking gets the backend's error.
 */
final class TripsRoutes implements Routes {
    private static final Map<String, Set<String>> ADDED = new HashMap<>();
    private static final DateTimeFormatter MESSAGE_TIME = DateTimeFormatter.ofPattern("HH:mm 'on' d MMM", Locale.ENGLISH);

    @Override
    public void reset() {
        synchronized (ADDED) {
            ADDED.clear();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "trips/upcoming")) {
            return upcoming(request);
        }
        if (request.is("GET", "trips/details")) {
            JsonObject booking = booking(request.query("bookingReference"), request.query("lastName"));
            return booking == null ? notFound(request.query("bookingReference")) : MslResponses.ok(details(booking));
        }
        if (request.is("POST", "trips/add")) {
            JsonObject body = request.json();
            JsonObject booking = booking(text(body, "bookingReference"), text(body, "lastName"));
            if (booking == null) {
                return notFound(text(body, "bookingReference"));
            }
            if (booking.has("groupBooking") && booking.get("groupBooking").getAsBoolean()) {
                return MslResponses.error("GROUP_BOOKING_FAILURE", "Group booking", "Group bookings cannot be added");
            }
            synchronized (ADDED) {
                added(device(request)).add(reference(booking));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("bookingReference", reference(booking));
            return MslResponses.ok(answer);
        }
        if (request.is("POST", "trips/delete")) {
            JsonObject body = request.json();
            JsonObject booking = booking(text(body, "bookingReference"), text(body, "lastName"));
            if (booking == null) {
                return notFound(text(body, "bookingReference"));
            }
            synchronized (ADDED) {
                added(device(request)).remove(reference(booking));
            }
            return MslResponses.noContent();
        }
        if (request.is("POST", "trips/clean")) {
            if (!"TRIPSCLEAN".equals(text(request.json(), "type"))) {
                return MslResponses.error("TRP001", "Unknown request", "trips/clean expects type TRIPSCLEAN");
            }
            Set<String> added = added(device(request));
            synchronized (ADDED) {
                added.removeIf(reference -> booking(reference, null) == null || flown(booking(reference, null)));
            }
            return MslResponses.noContent();
        }
        if (request.is("POST", "trips/baggagedetails")) {
            return baggage(request.json());
        }
        return null;
    }

    private MockResponse upcoming(MslRequest request) {
        JsonObject member = AuthenticationRoutes.memberOf(request.bearer());
        Set<String> references = new LinkedHashSet<>();
        for (JsonElement element : bookings()) {
            JsonObject booking = element.getAsJsonObject();
            if (member != null && booking.has("kfNumber")
                    && booking.get("kfNumber").getAsString().equals(member.get("kfNumber").getAsString())) {
                references.add(reference(booking));
            }
        }
        synchronized (ADDED) {
            references.addAll(added(device(request)));
        }
        List<JsonObject> upcoming = new ArrayList<>();
        for (String reference : references) {
            JsonObject booking = booking(reference, null);
            if (booking != null && !flown(booking)) {
                upcoming.add(booking);
            }
        }
        upcoming.sort(Comparator.comparing(booking -> time(booking, booking.getAsJsonArray("segments").get(0).getAsJsonObject()
                .getAsJsonObject("origin")).toInstant()));
        JsonArray trips = new JsonArray();
        for (JsonObject booking : upcoming) {
            String reference = reference(booking);
            JsonArray segments = booking.getAsJsonArray("segments");
            JsonObject first = segments.get(0).getAsJsonObject();
            JsonObject trip = new JsonObject();
            trip.addProperty("bookingReference", reference);
            trip.addProperty("origin", first.getAsJsonObject("origin").get("airportCode").getAsString());
            trip.addProperty("destination", first.getAsJsonObject("destination").get("airportCode").getAsString());
            trip.addProperty("tripStartsDate", time(booking, first.getAsJsonObject("origin")).toLocalDate().toString());
            trip.addProperty("lastName", booking.get("lastName").getAsString());
            // A booking with no picture has none (null), as an empty path is no image.
            String imageUrl = booking.get("imageUrl").getAsString();
            trip.addProperty("imageUrl", imageUrl.isEmpty() ? null : imageUrl);
            trip.addProperty("pnrDate", LocalDate.now().minusDays(booking.get("bookedDaysAgo").getAsInt()).toString());
            trips.add(trip);
        }
        JsonObject body = new JsonObject();
        body.add("trips", trips);
        return MslResponses.ok(body);
    }

    private static JsonObject details(JsonObject booking) {
        JsonArray segments = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("segments")) {
            JsonObject source = element.getAsJsonObject();
            ZonedDateTime departure = time(booking, source.getAsJsonObject("origin"));
            ZonedDateTime arrival = time(booking, source.getAsJsonObject("destination"));
            ZonedDateTime now = ZonedDateTime.now();
            String window = now.isBefore(departure.minusHours(48)) ? "NOTOPEN"
                    : now.isBefore(departure.minusHours(1)) ? "OPEN"
                    : now.isBefore(departure) ? "CLOSE" : "FLOWN";

            JsonObject segment = new JsonObject();
            segment.addProperty("bookingStatus", "Confirmed");
            segment.addProperty("airlineCode", source.get("airlineCode").getAsString());
            segment.addProperty("operatingAirlineCode", source.get("airlineCode").getAsString());
            segment.addProperty("flightNumber", source.get("flightNumber").getAsString());
            segment.addProperty("operatedBy", "");
            segment.addProperty("aircraft", source.get("aircraft").getAsString());
            segment.addProperty("duration", source.has("duration") ? source.get("duration").getAsString() : duration(departure, arrival));
            segment.addProperty("cabinClass", cabinName(source.get("cabinClass").getAsString()));
            segment.addProperty("flightStatus", now.isBefore(departure) ? "SCHEDULED" : now.isBefore(arrival) ? "DEPARTED" : "ARRIVED");
            segment.addProperty("checkInWindowStatus", window);
            segment.addProperty("checkInStatus", !"OPEN".equals(window) ? "UNAVAIL" : CheckInRoutes.checkedInPassengers(source).size() > 0 ? "CKINBP" : "CKIN");
            segment.addProperty("callToActionMsg1", checkInMessage(window, departure));
            segment.add("callToActionMsg2", JsonNull.INSTANCE);
            segment.add("origin", odInfo(source.getAsJsonObject("origin"), departure, now));
            segment.add("destination", odInfo(source.getAsJsonObject("destination"), arrival, now));
            JsonArray passengers = new JsonArray();
            for (JsonElement passenger : source.getAsJsonArray("passengers")) {
                JsonObject copy = passenger.getAsJsonObject().deepCopy();
                // the seat held now (one changed at check-in included), as check-in's seat map and boarding pass give it;
                // the segment's id is its place in the booking (those before it are in segments)
                copy.addProperty("seatNumber", SeatMapRoutes.held(booking, segments.size() + 1, copy.get("passengerId").getAsString()));
                copy.remove("passengerId");
                copy.remove("flightId");
                passengers.add(copy);
            }
            segment.add("passengers", passengers);
            segment.addProperty("shouldShowBaggageLink", hasBags(source));
            segment.add("checkedInPassengers", CheckInRoutes.checkedInPassengers(source));
            segment.add("exchangeRate", source.get("exchangeRate"));
            addWeather(segment, source.getAsJsonObject("destination"));
            segment.addProperty("weatherCurrencyMessage", "");
            segments.add(segment);
        }
        String reference = reference(booking);
        JsonObject manageBooking = new JsonObject();
        manageBooking.addProperty("webUrl", "https://www.airline.example/manage-booking");
        manageBooking.addProperty("params", "bookingReference=" + reference + "&lastName=" + booking.get("lastName").getAsString());
        manageBooking.addProperty("cookieType", "MB");

        JsonObject body = new JsonObject();
        body.addProperty("bookingReference", reference);
        body.addProperty("ccvError", PaymentRoutes.ccvRequired(reference));
        body.add("manageBooking", manageBooking);
        body.add("segments", segments);
        return body;
    }

    /** The flying time of a segment that names none (one booked in the app), as the data write it: "7h 30m". */
    private static String duration(ZonedDateTime departure, ZonedDateTime arrival) {
        long minutes = Duration.between(departure, arrival).toMinutes();
        return String.format(Locale.ROOT, "%dh %02dm", minutes / 60, minutes % 60);
    }

    /** The cabin's name as the booking screens give it (data/seatmap/cabins.json), for its code. */
    private static String cabinName(String code) {
        JsonElement name = MslData.read("seatmap", "cabins.json").getAsJsonObject().getAsJsonObject("cabinDescriptions").get(code);
        return name == null ? code : name.getAsString();
    }

    /** What the traveller can do about check-in in this window (times at the departure airport); none once flown. */
    private static String checkInMessage(String window, ZonedDateTime departure) {
        switch (window) {
            case "NOTOPEN":
                return "Online check-in opens at " + departure.minusHours(48).format(MESSAGE_TIME) + ", 48 hours before departure.";
            case "OPEN":
                return "Online check-in is open until " + departure.minusHours(1).format(MESSAGE_TIME) + ".";
            case "CLOSE":
                return "Online check-in has closed. Please check in at the airport.";
            default:
                return null;
        }
    }

    /**
     * The destination's current weather and its next six days from data/mytrips/weather.json, the days counted
     * from today at the destination; none for a city without weather.
     */
    private static void addWeather(JsonObject segment, JsonObject destination) {
        JsonElement weather = MslData.read("mytrips", "weather.json").getAsJsonObject().get(destination.get("airportCode").getAsString());
        JsonArray forecast = new JsonArray();
        if (weather == null) {
            segment.add("currentWeatherConditions", JsonNull.INSTANCE);
        } else {
            segment.add("currentWeatherConditions", weather.getAsJsonObject().get("current"));
            LocalDate today = LocalDate.now(ZoneId.of(destination.get("timeZoneName").getAsString()));
            JsonArray days = weather.getAsJsonObject().getAsJsonArray("days");
            for (int i = 0; i < days.size(); i++) {
                JsonObject day = days.get(i).getAsJsonObject().deepCopy();
                day.addProperty("date", today.plusDays(i + 1).atStartOfDay().toString());
                forecast.add(day);
            }
        }
        segment.add("nextWeekWeatherForecast", forecast);
    }

    private static JsonObject odInfo(JsonObject end, ZonedDateTime scheduled, ZonedDateTime now) {
        JsonObject airport = AirportRoutes.find(end.get("airportCode").getAsString());
        JsonObject odInfo = new JsonObject();
        odInfo.addProperty("airportCode", end.get("airportCode").getAsString());
        odInfo.addProperty("airportName", airport == null ? "" : airport.get("airportName").getAsString());
        odInfo.addProperty("airportTerminal", end.get("airportTerminal").getAsString());
        odInfo.addProperty("cityName", airport == null ? "" : airport.get("cityName").getAsString());
        odInfo.addProperty("scheduledTime", scheduled.toLocalDateTime().toString());
        odInfo.add("estimatedTime", JsonNull.INSTANCE);
        if (now.isAfter(scheduled)) {
            odInfo.addProperty("actualTime", scheduled.toLocalDateTime().toString());
        } else {
            odInfo.add("actualTime", JsonNull.INSTANCE);
        }
        odInfo.addProperty("timeZoneName", end.get("timeZoneName").getAsString());
        return odInfo;
    }

    private MockResponse baggage(JsonObject request) {
        JsonArray bagStatus = new JsonArray();
        JsonElement tags = request.get("bagTagNumbers");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement tag : tags.getAsJsonArray()) {
                bagStatus.add(bagStatus(tag.getAsString()));
            }
        }
        JsonObject body = new JsonObject();
        body.add("bagStatus", bagStatus);
        return MslResponses.ok(body);
    }

    private static JsonObject bagStatus(String tag) {
        JsonObject status = new JsonObject();
        status.addProperty("bagTagNumber", tag);
        status.addProperty("status", "UNKNOWN");
        status.addProperty("dateTime", "");
        for (JsonElement booking : bookings()) {
            for (JsonElement element : booking.getAsJsonObject().getAsJsonArray("segments")) {
                JsonObject segment = element.getAsJsonObject();
                for (JsonElement passenger : segment.getAsJsonArray("passengers")) {
                    for (JsonElement bagTag : passenger.getAsJsonObject().getAsJsonArray("bagTags")) {
                        if (bagTag.getAsString().equals(tag)) {
                            ZonedDateTime departure = time(booking.getAsJsonObject(), segment.getAsJsonObject("origin"));
                            ZonedDateTime arrival = time(booking.getAsJsonObject(), segment.getAsJsonObject("destination"));
                            ZonedDateTime now = ZonedDateTime.now();
                            status.addProperty("status", now.isBefore(departure) ? "CHECKED_IN" : now.isBefore(arrival) ? "LOADED" : "ARRIVED");
                            status.addProperty("dateTime", (now.isBefore(arrival) ? departure : arrival)
                                    .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().toString());
                        }
                    }
                }
            }
        }
        return status;
    }

    /** The booking with this reference (and last name, when given), or null; a PNR made here by the booking flow too. */
    static JsonObject booking(String reference, String lastName) {
        for (JsonElement element : bookings()) {
            JsonObject booking = element.getAsJsonObject();
            if (reference(booking).equalsIgnoreCase(String.valueOf(reference))
                    && (lastName == null || booking.get("lastName").getAsString().equalsIgnoreCase(lastName))) {
                return booking;
            }
        }
        return null;
    }

    private static boolean flown(JsonObject booking) {
        JsonArray segments = booking.getAsJsonArray("segments");
        return segments.size() == 0
                || ZonedDateTime.now().isAfter(time(booking, segments.get(segments.size() - 1).getAsJsonObject().getAsJsonObject("destination")));
    }

    private static boolean hasBags(JsonObject segment) {
        for (JsonElement passenger : segment.getAsJsonArray("passengers")) {
            if (passenger.getAsJsonObject().getAsJsonArray("bagTags").size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An end of one of the booking's segments: "day" days from the booking's today (the date at its first departure
     * airport, one today for all its ends) at "time", local to the end's airport.
     */
    static ZonedDateTime time(JsonObject booking, JsonObject end) {
        JsonObject first = booking.getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonObject("origin");
        LocalDate date = LocalDate.now(ZoneId.of(first.get("timeZoneName").getAsString())).plusDays(end.get("day").getAsInt());
        return ZonedDateTime.of(date, LocalTime.parse(end.get("time").getAsString()), ZoneId.of(end.get("timeZoneName").getAsString()));
    }

    private static String device(MslRequest request) {
        String uid = request.header("X-MSL-UID");
        return uid == null ? "anonymous" : uid;
    }

    private static Set<String> added(String device) {
        synchronized (ADDED) {
            Set<String> added = ADDED.get(device);
            if (added == null) {
                added = new LinkedHashSet<>();
                ADDED.put(device, added);
            }
            return added;
        }
    }

    /** The bookings of data/mytrips/bookings.json and the PNRs made here by the booking flow. */
    static JsonArray bookings() {
        JsonArray bookings = MslData.read("mytrips", "bookings.json").getAsJsonArray();
        bookings.addAll(PassengerRoutes.trips());
        return bookings;
    }

    private static String reference(JsonObject booking) {
        return booking.get("bookingReference").getAsString();
    }

    private static String text(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static MockResponse notFound(String reference) {
        return MslResponses.error("TRP002", "Booking not found", "No booking " + reference + " under that name");
    }
}
