// Stand-in for the airline backend ("MSL"): the eLibrary's download condition (com.quavalor.elibrary.msl).
package com.quavalor.stub.msl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import okhttp3.mockwebserver.MockResponse;

/**
 * POST elibrary/getDownloadCondition: whether a member of the given tier may download now, for
 * the next flight in the request. KrisFlyer members ("KF") may from a week before departure,
 * guests ("GUEST") from 48 hours before, until the flight's arrival; other tiers are not decided
 * here (the app lets PPS members download). Times are local times of the departure's time zone.
 */
final class ELibraryRoutes implements Routes {

    @Override
    public MockResponse answer(MslRequest request) {
        if (!request.is("POST", "elibrary/getDownloadCondition")) {
            return null;
        }
        JsonObject body = request.json();
        JsonObject answer = new JsonObject();
        answer.addProperty("userDownloadPolicy", mayDownload(body, ZonedDateTime.now()));
        return MslResponses.ok(answer);
    }

    static boolean mayDownload(JsonObject request, ZonedDateTime now) {
        long windowHours;
        switch (text(request, "kfTier")) {
            case "KF":
                windowHours = 7 * 24;
                break;
            case "GUEST":
                windowHours = 48;
                break;
            default:
                return false;
        }
        ZoneId zone = zone(text(request, "departureTimeZone"));
        ZonedDateTime departure = time(text(request, "departureTime"), zone);
        if (departure == null) {
            return false;
        }
        ZonedDateTime arrival = time(text(request, "arrivalTime"), zone);
        ZonedDateTime end = arrival != null && arrival.isAfter(departure) ? arrival : departure;
        return !now.isBefore(departure.minusHours(windowHours)) && !now.isAfter(end);
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request == null ? null : request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static ZoneId zone(String name) {
        try {
            return name.isEmpty() ? ZoneOffset.UTC : ZoneId.of(name);
        } catch (DateTimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private static ZonedDateTime time(String localTime, ZoneId zone) {
        try {
            return localTime.isEmpty() ? null : LocalDateTime.parse(localTime).atZone(zone);
        } catch (DateTimeException e) {
            return null;
        }
    }
}
