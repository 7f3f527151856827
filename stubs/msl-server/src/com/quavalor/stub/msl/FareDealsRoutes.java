// Stand-in for the airline backend ("MSL"): the fare deals (faredeals.FareDealsService).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * GET specialoffers/deals?originAirportCode=&locale=: the deals of data/faredeals/deals.json from
 * that origin, one group per destination and cabin (its lowest fare first), and the destinations
 * they fly to; an origin with no deal gets empty lists. GET specialoffers/deals/{id}: one deal's
 * details. Deal dates are counted in days from today. A deal's fare (round trip, per adult, taxes
 * in) is what the flight search offers for its route, cabin and dates (BookingRoutes, lowestFare).
 */
final class FareDealsRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "specialoffers/deals")) {
            return MslResponses.ok(deals(request.query("originAirportCode")));
        }
        String id = request.after("GET", "specialoffers/deals/");
        if (id != null) {
            for (JsonElement element : MslData.read("faredeals", "deals.json").getAsJsonArray()) {
                JsonObject deal = element.getAsJsonObject();
                if (String.valueOf(deal.get("fareDealId").getAsInt()).equals(id)) {
                    return MslResponses.ok(details(deal));
                }
            }
            return MslResponses.error("FD404", "Fare deal not found", "There is no fare deal " + id + ".");
        }
        return null;
    }

    /**
     * The lowest fare of the deals for a round trip from origin to destination in the cabin, leaving
     * in one of a deal's outbound periods and coming back in one of its inbound periods (without
     * any, by its travel completion), for at least its minimum of travellers; null for none.
     */
    static BigDecimal lowestFare(String origin, String destination, String cabin, LocalDate out, LocalDate back, int travellers) {
        BigDecimal lowest = null;
        for (JsonElement element : MslData.read("faredeals", "deals.json").getAsJsonArray()) {
            JsonObject deal = element.getAsJsonObject();
            JsonArray inbound = deal.getAsJsonArray("inboundPeriods");
            boolean backIn = inbound.size() == 0 ? within(back, 0, deal.get("travelCompletion").getAsInt()) : within(back, inbound);
            if (deal.get("origin").getAsString().equals(origin) && deal.get("destination").getAsString().equals(destination)
                    && deal.get("cabinClassCode").getAsString().equals(cabin) && travellers >= deal.get("minimumPax").getAsInt()
                    && within(out, deal.getAsJsonArray("outboundPeriods")) && backIn) {
                BigDecimal fare = deal.get("fare").getAsBigDecimal();
                lowest = lowest == null || fare.compareTo(lowest) < 0 ? fare : lowest;
            }
        }
        return lowest;
    }

    private static boolean within(LocalDate date, JsonArray periods) {
        for (JsonElement period : periods) {
            if (within(date, period.getAsJsonArray().get(0).getAsInt(), period.getAsJsonArray().get(1).getAsInt())) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(LocalDate date, int fromDay, int toDay) {
        return !date.isBefore(LocalDate.now().plusDays(fromDay)) && !date.isAfter(LocalDate.now().plusDays(toDay));
    }

    private static JsonObject deals(String origin) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        Map<String, JsonObject> destinations = new LinkedHashMap<>();
        for (JsonElement element : MslData.read("faredeals", "deals.json").getAsJsonArray()) {
            JsonObject deal = element.getAsJsonObject();
            if (!deal.get("origin").getAsString().equalsIgnoreCase(String.valueOf(origin))) {
                continue;
            }
            JsonObject airport = airport(deal.get("destination").getAsString());
            String key = deal.get("destination").getAsString() + "/" + deal.get("cabinClassCode").getAsString();
            JsonObject group = groups.get(key);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("cityName", airport.get("cityName").getAsString());
                group.addProperty("cabinClassCode", deal.get("cabinClassCode").getAsString());
                group.addProperty("currencyCode", deal.get("currencyCode").getAsString());
                group.addProperty("fromFare", deal.get("fare").getAsInt());
                group.addProperty("appExclusive", false);
                group.addProperty("priority", false);
                group.add("fareDeals", new JsonArray());
                groups.put(key, group);
            }
            group.addProperty("fromFare", Math.min(group.get("fromFare").getAsInt(), deal.get("fare").getAsInt()));
            group.addProperty("appExclusive", group.get("appExclusive").getAsBoolean() || deal.get("appExclusive").getAsBoolean());
            group.addProperty("priority", group.get("priority").getAsBoolean() || deal.get("priority").getAsBoolean());
            group.getAsJsonArray("fareDeals").add(summary(deal));
            if (!destinations.containsKey(airport.get("airportCode").getAsString())) {
                JsonObject destination = new JsonObject();
                for (String field : new String[] {"airportCode", "airportName", "cityName", "countryName"}) {
                    destination.add(field, airport.get(field));
                }
                destinations.put(airport.get("airportCode").getAsString(), destination);
            }
        }
        JsonObject body = new JsonObject();
        JsonArray groupList = new JsonArray();
        groups.values().forEach(groupList::add);
        JsonArray destinationList = new JsonArray();
        destinations.values().forEach(destinationList::add);
        body.add("fareDealGroups", groupList);
        body.add("destinations", destinationList);
        return body;
    }

    private static JsonObject summary(JsonObject deal) {
        JsonObject fareDeal = new JsonObject();
        fareDeal.addProperty("fareDealId", deal.get("fareDealId").getAsInt());
        fareDeal.addProperty("fare", deal.get("fare").getAsInt());
        fareDeal.addProperty("appExclusive", deal.get("appExclusive").getAsBoolean());
        fareDeal.addProperty("priority", deal.get("priority").getAsBoolean());
        fareDeal.addProperty("minimumPax", deal.get("minimumPax").getAsInt());
        fareDeal.addProperty("advancePurchase", deal.get("advancePurchase").getAsInt());
        fareDeal.addProperty("bookByDate", day(deal.get("bookBy").getAsInt()));
        fareDeal.add("outboundPeriods", periods(deal.getAsJsonArray("outboundPeriods")));
        return fareDeal;
    }

    private static JsonObject details(JsonObject deal) {
        JsonObject airport = airport(deal.get("destination").getAsString());
        JsonObject body = new JsonObject();
        body.addProperty("fareDealId", deal.get("fareDealId").getAsInt());
        body.addProperty("tripType", "R");
        body.addProperty("originAirportCode", deal.get("origin").getAsString());
        body.addProperty("destinationAirportCode", deal.get("destination").getAsString());
        body.addProperty("cityName", airport.get("cityName").getAsString());
        body.addProperty("cabinClassCode", deal.get("cabinClassCode").getAsString());
        body.addProperty("currencyCode", deal.get("currencyCode").getAsString());
        body.addProperty("fromFare", deal.get("fare").getAsInt());
        JsonObject travelDates = new JsonObject();
        travelDates.add("outboundPeriods", periods(deal.getAsJsonArray("outboundPeriods")));
        travelDates.add("inboundPeriods", periods(deal.getAsJsonArray("inboundPeriods")));
        travelDates.addProperty("travelCompletionDate", day(deal.get("travelCompletion").getAsInt()));
        travelDates.addProperty("bookByDate", day(deal.get("bookBy").getAsInt()));
        body.add("travelDates", travelDates);
        JsonObject conditions = new JsonObject();
        conditions.addProperty("minimumPax", deal.get("minimumPax").getAsInt());
        conditions.add("itineraryChange", deal.get("itineraryChange"));
        conditions.add("cancellationRefund", deal.get("cancellationRefund"));
        conditions.add("minimumStay", deal.get("minimumStay"));
        conditions.add("maximumStay", deal.get("maximumStay"));
        conditions.addProperty("advancePurchase", String.valueOf(deal.get("advancePurchase").getAsInt()));
        body.add("fareConditions", conditions);
        JsonObject krisFlyer = new JsonObject();
        krisFlyer.add("earnKFMiles", deal.get("earnKFMiles"));
        krisFlyer.add("upgradeWithKFMiles", deal.get("upgradeWithKFMiles"));
        body.add("krisFlyer", krisFlyer);
        body.add("validInboundFlights", deal.get("validInboundFlights"));
        body.add("validOutboundFlights", deal.get("validOutboundFlights"));
        body.add("itineraryChange", deal.get("itineraryChange"));
        body.add("cancellationRefund", deal.get("cancellationRefund"));
        body.add("otherConditions", deal.get("otherConditions"));
        return body;
    }

    private static JsonArray periods(JsonArray offsets) {
        JsonArray periods = new JsonArray();
        for (JsonElement element : offsets) {
            JsonObject period = new JsonObject();
            period.addProperty("fromDate", day(element.getAsJsonArray().get(0).getAsInt()));
            period.addProperty("toDate", day(element.getAsJsonArray().get(1).getAsInt()));
            periods.add(period);
        }
        return periods;
    }

    private static String day(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).toString();
    }

    private static JsonObject airport(String code) {
        for (JsonElement element : MslData.read("airport", "airports.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("airportCode").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("deals.json names an airport airports.json lacks: " + code);
    }
}
