// Stand-in for Google Pay's client: there is no Google Pay here, so it is never ready to pay and its payment sheet always fails (only a test's shadow under src/test switches it on).
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public int getEnvironment() {
        return environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available"));
    }
}
