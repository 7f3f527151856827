// Stand-in for the airline backend ("MSL"): the KrisFlyer member's profile and e-card (msl/krisflyer).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;

import javax.imageio.ImageIO;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * GET kf/profile (bearer): the profile of the token's member from data/krisflyer/members.json;
 * nominees only with the v2 Accept header. GET kf/ecard (bearer): the member's card, with the
 * tier texts of data/krisflyer/tiers.json and the member's own value of the measure that the tier
 * counts (as the dynamic statement has it). GET kf/dynamicstatement/{tier} (bearer): the member's
 * progress towards the tiers reachable from {tier}, from the member's "statement" (elite miles, PPS
 * value, reserve values, expiring miles). No or a revoked token: 401.
 */
final class KrisFlyerRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        boolean profile = request.is("GET", "kf/profile");
        boolean ecard = request.is("GET", "kf/ecard");
        String statementTier = request.after("GET", "kf/dynamicstatement/");
        String imageTier = request.after("GET", "kf/tierimage/");
        if (imageTier != null) {
            return tierImage(imageTier);
        }
        if (!profile && !ecard && statementTier == null) {
            return null;
        }
        JsonObject member = AuthenticationRoutes.memberOf(request.bearer());
        if (member == null) {
            return MslResponses.unauthorized(request);
        }
        if (statementTier != null) {
            JsonObject statement = dynamicStatementOf(member, statementTier);
            return statement == null
                    ? MslResponses.error("KF-404", "Unknown tier", "No statement for tier " + statementTier)
                    : MslResponses.ok(statement);
        }
        return MslResponses.ok(profile ? profileOf(member, request.version()) : ecardOf(member, request));
    }

    private static JsonObject profileOf(JsonObject member, int version) {
        JsonObject profile = profile(member).deepCopy();
        String kfNumber = member.get("kfNumber").getAsString();
        profile.addProperty("encryptedKfNumber",
                Base64.getEncoder().encodeToString(kfNumber.getBytes(StandardCharsets.UTF_8)));
        if (version < 2) {
            profile.add("nominees", new JsonArray());
        }
        return profile;
    }

    private static JsonObject ecardOf(JsonObject member, MslRequest request) {
        JsonObject profile = profile(member);
        String kfNumber = member.get("kfNumber").getAsString();
        String tierCode = profile.get("kfTier").getAsString();
        JsonObject tier = MslData.read("krisflyer", "tiers.json").getAsJsonObject().getAsJsonObject(tierCode);

        JsonObject ecard = new JsonObject();
        ecard.addProperty("firstName", profile.get("firstName").getAsString());
        ecard.addProperty("lastName", profile.get("lastName").getAsString());
        ecard.addProperty("kfNumber", kfNumber);
        ecard.addProperty("kfMiles", profile.get("ffMiles").getAsLong());
        ecard.addProperty("tierExpiryDate", member.get("tierExpiryDate").getAsString());
        ecard.addProperty("tierCode", tierCode);
        String tierImageUrl = request.urlOf("kf/tierimage/" + tierCode);
        ecard.addProperty("tierImageUrlSmall", tierImageUrl);
        ecard.addProperty("tierImageUrlMedium", tierImageUrl);
        ecard.addProperty("tierImageUrlLarge", tierImageUrl);
        ecard.addProperty("qrCodeData", kfNumber + "/" + profile.get("lastName").getAsString().toUpperCase() + "/" + tierCode);
        ecard.addProperty("tierValue", member.getAsJsonObject("statement").get(measureOf(tierCode)).getAsLong());
        ecard.addProperty("tierValueDescription", tier.get("name").getAsString());
        // The app links the closing "Find out more" of the about text and the PPS Connect number in its text.
        ecard.addProperty("tierAboutDescription", tier.get("description").getAsString() + " Find out more");
        JsonArray services = new JsonArray();
        JsonObject service = new JsonObject();
        service.addProperty("name", "KrisFlyer service centre");
        service.addProperty("contact", "+65 6000 0000");
        services.add(service);
        ecard.add("kfServices", services);
        ecard.addProperty("ppsConnectDescription", "QTL".contains(tierCode)
                ? "PPS Connect answers PPS Club members day and night on +65 5550 0100" : "");
        ecard.addProperty("contactUsUrl", "https://www.airline.example/contact-us");
        ecard.addProperty("tierDisclaimer", "The card is valid until " + member.get("tierExpiryDate").getAsString() + ".");
        return ecard;
    }

    /** The tier's card artwork: a plain PNG in the tier's colour (data/krisflyer/tiers.json "colour"). */
    private static MockResponse tierImage(String tierCode) {
        JsonElement tier = MslData.read("krisflyer", "tiers.json").getAsJsonObject().get(tierCode);
        if (tier == null) {
            return MslResponses.error("KF-404", "Unknown tier", "No image for tier " + tierCode);
        }
        BufferedImage image = new BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.decode(tier.getAsJsonObject().get("colour").getAsString()));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        Buffer png = new Buffer();
        try {
            ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(png);
    }

    /** Elite tiers (K, S, G) count elite miles, PPS tiers (Q, T, L) count PPS value. Null for an unknown tier. */
    private static JsonObject dynamicStatementOf(JsonObject member, String tier) {
        JsonObject data = member.getAsJsonObject("statement");
        JsonObject statement = new JsonObject();
        switch (tier) {
            case "K":
                statement.add("eliteSilverDetails", progress(data, "Q", tier, 25000));
                break;
            case "S":
                statement.add("eliteSilverDetails", progress(data, "RQ", tier, 25000));
                statement.add("eliteGoldDetails", progress(data, "Q", tier, 50000));
                break;
            case "G":
                statement.add("eliteGoldDetails", progress(data, "RQ", tier, 50000));
                break;
            case "Q":
                statement.add("qppsDetails", progress(data, "RQ", tier, 25000));
                statement.add("tppsDetails", progress(data, "Q", tier, 50000));
                break;
            case "T":
                statement.add("tppsDetails", progress(data, "RQ", tier, 50000));
                break;
            case "L":
                statement.add("lppsDetails", progress(data, "L", tier, 0));
                break;
            default:
                return null;
        }
        if ("QTL".contains(tier) && data.has("reserveValues")) {
            JsonArray details = data.getAsJsonArray("reserveValues");
            long total = 0;
            for (JsonElement detail : details) {
                total += detail.getAsJsonObject().get("reserveValue").getAsLong();
            }
            JsonObject reserve = new JsonObject();
            reserve.addProperty("total", total);
            reserve.add("details", details);
            statement.add("ppsReserveValues", reserve);
        }
        if (data.has("expiringMiles")) {
            statement.add("expiringMiles", data.get("expiringMiles"));
        }
        return statement;
    }

    /** What the member's statement counts for a tier: PPS value for the PPS tiers (Q, T, L), elite miles for the others. */
    private static String measureOf(String tier) {
        return "QTL".contains(tier) ? "ppsValue" : "eliteMiles";
    }

    /** One tier's progress: what the member has of the tier's measure, the total the tier needs and what is still missing. */
    private static JsonObject progress(JsonObject data, String type, String tier, long total) {
        boolean pps = "ppsValue".equals(measureOf(tier));
        long have = data.get(measureOf(tier)).getAsLong();
        JsonObject details = new JsonObject();
        details.addProperty("type", type);
        details.addProperty(pps ? "values" : "miles", have);
        details.addProperty(pps ? "valuesNeeded" : "milesNeeded", Math.max(0, total - have));
        details.addProperty(pps ? "totalValues" : "totalMiles", total);
        if (pps) {
            details.addProperty("cumulativeValues", have);
        } else {
            details.addProperty("milesOnSQMI", data.get("milesOnOwnFlights").getAsLong());
        }
        details.addProperty("startDate", data.get("yearStart").getAsString());
        details.addProperty("byDate", data.get("yearEnd").getAsString());
        if (total > 0 && have >= total) {
            details.addProperty("achievedDate", data.get("lastActivity").getAsString());
        }
        return details;
    }

    /** The member with this KrisFlyer number, or null. */
    static JsonObject member(String kfNumber) {
        for (JsonElement element : MslData.read("krisflyer", "members.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("kfNumber").getAsString().equals(kfNumber)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject profile(JsonObject member) {
        return member.getAsJsonObject("profile");
    }
}
