// Stand-in for the airline backend ("MSL"): the KrisFlyer member's profile and e-card (msl/krisflyer).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;

/**
 * GET kf/profile (bearer): the profile of the token's member from data/krisflyer/members.json;
 * nominees only with the v2 Accept header. GET kf/ecard (bearer): the member's card, with the
 * tier texts of data/krisflyer/tiers.json. No or a revoked token: 401.
 */
final class KrisFlyerRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        boolean profile = request.is("GET", "kf/profile");
        boolean ecard = request.is("GET", "kf/ecard");
        if (!profile && !ecard) {
            return null;
        }
        JsonObject member = AuthenticationRoutes.memberOf(request.bearer());
        if (member == null) {
            return MslResponses.unauthorized(request);
        }
        return MslResponses.ok(profile ? profileOf(member, request.version()) : ecardOf(member));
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

    private static JsonObject ecardOf(JsonObject member) {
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
        ecard.addProperty("tierImageUrlSmall", "");
        ecard.addProperty("tierImageUrlMedium", "");
        ecard.addProperty("tierImageUrlLarge", "");
        ecard.addProperty("qrCodeData", kfNumber + "/" + profile.get("lastName").getAsString().toUpperCase() + "/" + tierCode);
        ecard.addProperty("tierValue", tier.get("tierValue").getAsLong());
        ecard.addProperty("tierValueDescription", tier.get("name").getAsString());
        ecard.addProperty("tierAboutDescription", tier.get("description").getAsString());
        JsonArray services = new JsonArray();
        JsonObject service = new JsonObject();
        service.addProperty("name", "KrisFlyer service centre");
        service.addProperty("contact", "+65 6000 0000");
        services.add(service);
        ecard.add("kfServices", services);
        ecard.addProperty("ppsConnectDescription", "");
        ecard.addProperty("contactUsUrl", "https://www.airline.example/contact-us");
        ecard.addProperty("tierDisclaimer", "The card is valid until " + member.get("tierExpiryDate").getAsString() + ".");
        return ecard;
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
