/*
 * Parses the PaymentData JSON with Gson. It copies the token, the cardholder name and six billing
 * address fields into a GooglePayDataResponse, reading each one through the text helper.
 */
package com.quavalor.googlepay;

import com.google.android.gms.wallet.PaymentData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

/**
 * Reads the Google Pay API 2.0 answer: paymentMethodData.tokenizationData.token and
 * paymentMethodData.info.billingAddress. Missing text fields read as empty.
 */
public class GooglePayDataTransformer {

    @Inject
    public GooglePayDataTransformer() {
    }

    public GooglePayDataResponse transform(PaymentData paymentData) {
        JsonObject paymentMethodData = new JsonParser().parse(paymentData.toJson()).getAsJsonObject()
                .getAsJsonObject("paymentMethodData");
        // paymentMethodData and info must both be present or this chain throws. A missing
        // billingAddress gives a null address, which text turns into empty strings.
        JsonObject address = paymentMethodData.getAsJsonObject("info").getAsJsonObject("billingAddress");
        return new GooglePayDataResponse(
                text(paymentMethodData.getAsJsonObject("tokenizationData"), "token"),
                text(address, "name"),
                new GooglePayDataResponse.BillingAddress(
                        text(address, "address1"),
                        text(address, "address2"),
                        text(address, "countryCode"),
                        text(address, "locality"),
                        text(address, "administrativeArea"),
                        text(address, "postalCode")));
    }

    private String text(JsonObject object, String name) {
        // Returns an empty string for a null object, an absent key or a JSON null, so {"address2":
        // null} gives "". A nested object or array would make getAsString throw.
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? "" : object.get(name).getAsString();
    }
}
