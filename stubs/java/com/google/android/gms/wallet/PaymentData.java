// Stand-in for Google Pay's payment result: the payment data JSON the payment sheet gave, carried in the activity's result intent.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    private static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** The payment data that AutoResolveHelper put into the result intent; null if it holds none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA, json);
    }

    public String toJson() {
        return json;
    }
}
