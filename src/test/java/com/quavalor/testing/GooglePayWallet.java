// Test-side switch of the Google Pay stand-in: a phone with Play services whose Google Pay wallet holds a Visa card.
package com.quavalor.testing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app and the start keep the stand-in's "never ready to pay"; a test switches Google Pay on with
 * {@code @Config(shadows = {GooglePayWallet.PlayServices.class, GooglePayWallet.Wallet.class,
 * GooglePayWallet.PendingResults.class})}. The wallet is ready for a request that allows Visa, and its payment
 * sheet pays with the card: payment data in Google Pay's API 2.0 shape whose DIRECT token carries the card in its
 * signed message, unencrypted (no Google keys here), with the card holder's billing address.
 */
public final class GooglePayWallet {
    private static final String CARD_NUMBER = "4111111111111111";
    private static final String CARD_HOLDER = "KAI TAN";

    private GooglePayWallet() {
    }

    /** Play services are installed. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * The activity manager's pending results, which Robolectric lacks (its createPendingResult gives null): a result
     * sent through the activity's pending result reaches its onActivityResult, as Google Pay's results do.
     */
    @Implements(Activity.class)
    public static class PendingResults extends ShadowActivity {
        @Implementation
        protected PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
            Context context = realActivity.getApplicationContext();
            String action = "pending-result." + System.identityHashCode(realActivity) + "." + requestCode;
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    context.unregisterReceiver(this);
                    callOnActivityResult(requestCode, getResultCode(), data);
                }
            }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            return PendingIntent.getBroadcast(context, requestCode, new Intent(action).setPackage(context.getPackageName()),
                    flags | PendingIntent.FLAG_IMMUTABLE);
        }
    }

    /** The wallet holds a Visa card. */
    @Implements(PaymentsClient.class)
    public static class Wallet {
        @Implementation
        protected Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
            return Tasks.forResult(request.toJson().contains("\"VISA\""));
        }

        @Implementation
        protected Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
            JsonObject card = new JsonObject();
            card.addProperty("pan", CARD_NUMBER);
            card.addProperty("expirationMonth", 12);
            card.addProperty("expirationYear", java.time.Year.now().getValue() + 2);
            JsonObject message = new JsonObject();
            message.addProperty("paymentMethod", "CARD");
            message.add("paymentMethodDetails", card);
            JsonObject token = new JsonObject();
            token.addProperty("protocolVersion", "ECv1");
            token.addProperty("signedMessage", message.toString());

            JsonObject address = new JsonObject();
            address.addProperty("name", CARD_HOLDER);
            address.addProperty("address1", "1 Airport Boulevard");
            address.addProperty("locality", "Singapore");
            address.addProperty("countryCode", "SG");
            address.addProperty("postalCode", "819663");
            JsonObject info = new JsonObject();
            info.addProperty("cardNetwork", "VISA");
            info.addProperty("cardDetails", CARD_NUMBER.substring(12));
            info.add("billingAddress", address);
            JsonObject tokenization = new JsonObject();
            tokenization.addProperty("type", "DIRECT");
            tokenization.addProperty("token", token.toString());
            JsonObject method = new JsonObject();
            method.addProperty("type", "CARD");
            method.add("info", info);
            method.add("tokenizationData", tokenization);
            JsonObject data = new JsonObject();
            data.addProperty("apiVersion", 2);
            data.addProperty("apiVersionMinor", 0);
            data.add("paymentMethodData", method);
            return Tasks.forResult(PaymentData.fromJson(data.toString()));
        }
    }
}
