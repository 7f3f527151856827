/*
 * Holds one price, read from a JSON object with "amount" and "currency" keys.
 */
package com.tornemex.pax.sdk;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A price of an item in one currency.
 */
public class APXPrice implements Serializable {

    private static final long serialVersionUID = -3996436791640512276L;

    private final double amount;
    private final String currency;

    APXPrice(final JSONObject json) {
        // A missing or non-numeric "amount" gives 0 and a missing "currency" gives an empty
        // string, so {"amount":4.99} yields 4.99 with currency "".
        this.amount = json.optDouble("amount", 0d);
        this.currency = json.optString("currency", "");
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
