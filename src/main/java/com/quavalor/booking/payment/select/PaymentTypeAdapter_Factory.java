/*
 * Supplies PaymentTypeAdapter to the Dagger graph. The adapter needs no dependencies, so one
 * shared factory creates a new adapter on every request.
 */
package com.quavalor.booking.payment.select;

import dagger.internal.Factory;

public final class PaymentTypeAdapter_Factory implements Factory<PaymentTypeAdapter> {
    /**
     * The factory holds no state, so one instance serves every create() call.
     */
    private static final PaymentTypeAdapter_Factory INSTANCE = new PaymentTypeAdapter_Factory();

    @Override
    public PaymentTypeAdapter get() {
        return provideInstance();
    }

    public static PaymentTypeAdapter provideInstance() {
        return new PaymentTypeAdapter();
    }

    public static PaymentTypeAdapter_Factory create() {
        return INSTANCE;
    }

    public static PaymentTypeAdapter newPaymentTypeAdapter() {
        return new PaymentTypeAdapter();
    }
}
