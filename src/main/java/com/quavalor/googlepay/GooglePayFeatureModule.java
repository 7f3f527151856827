/*
 * Lets Dagger build a GooglePayApi from whatever PaymentsClient the graph supplies, making a new
 * one on each request.
 */
package com.quavalor.googlepay;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.Module;
import dagger.Provides;

@Module
public class GooglePayFeatureModule {

    @Provides
    static GooglePayApi providesGooglePayApi(PaymentsClient paymentsClient) {
        return new GooglePayApi(paymentsClient);
    }
}
