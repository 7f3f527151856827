/*
 * Builds Google Pay request objects, serialises them to JSON with Gson, and hands them to the
 * PaymentsClient given at construction. isReadyToPay wraps the asynchronous Task in an Observable
 * that emits one value and then completes. loadPaymentData only starts the sheet and returns
 * nothing. isGooglePlayServiceAvailable is a separate check against Play services.
 */
package com.quavalor.googlepay;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Google Pay through the Play services PaymentsClient: whether the user can pay with one of the
 * given card networks, and the payment sheet, whose result arrives in the activity's
 * onActivityResult under the request code.
 */
public class GooglePayApi {
    private final PaymentsClient paymentsClient;
    private final Gson gson = new Gson();

    public GooglePayApi(PaymentsClient paymentsClient) {
        this.paymentsClient = paymentsClient;
    }

    /**
     * Emits false when Google Pay answers no or fails.
     */
    public Observable<Boolean> isReadyToPay(List<String> cardTypes) {
        // The model is turned into JSON and parsed back by fromJson, so its field names must match
        // the keys Google Pay reads.
        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(gson.toJson(PaymentClientRequest.Companion.build(cardTypes)));
        return Observable.create(emitter -> paymentsClient.isReadyToPay(request).addOnCompleteListener(task -> {
            // Short-circuiting means getResult is read only after a successful task. A null result
            // also yields false because of Boolean.TRUE.equals.
            emitter.onNext(task.isSuccessful() && Boolean.TRUE.equals(task.getResult()));
            emitter.onComplete();
        }));
    }

    public boolean isGooglePlayServiceAvailable(Activity activity) {
        // Only SUCCESS counts; every other status, such as missing or outdated services, gives
        // false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    public void loadPaymentData(Activity activity, int requestCode, List<String> cardTypes, BigDecimal totalPrice,
                                String currencyCode, List<String> allowedCountryCodes) {
        // This card method requires a full billing address and allows both PAN_ONLY and
        // CRYPTOGRAM_3DS authentication. It uses DIRECT tokenization with the ECv1 protocol.
        GooglePayDataRequest.AllowedPaymentMethods card = new GooglePayDataRequest.AllowedPaymentMethods(
                new GooglePayDataRequest.Parameter(cardTypes, new GooglePayDataRequest.BillingAddressParameters("FULL"), true,
                        Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS")),
                new GooglePayDataRequest.TokenizationSpecification(new GooglePayDataRequest.TokenParameter("ECv1", ""), "DIRECT"),
                "CARD");
        // toPlainString avoids exponent notation, so a total of 1.5E+3 is sent as 1500. The FINAL
        // status marks the amount as settled.
        GooglePayDataRequest request = new GooglePayDataRequest(
                new GooglePayDataRequest.MerchantInfo(null),
                Collections.singletonList(card),
                new GooglePayDataRequest.TransactionInfo(totalPrice.toPlainString(), currencyCode, "FINAL"),
                new GooglePayDataRequest.ShippingAddressParameters(allowedCountryCodes, false),
                true, 2, 0);
        // resolveTask shows the sheet when the task needs the user, and the result arrives under
        // requestCode.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(gson.toJson(request))),
                activity, requestCode);
    }
}
