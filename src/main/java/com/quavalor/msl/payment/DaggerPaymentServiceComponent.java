/*
 * Wires the payment component, which needs exactly one PaymentServiceModule. The module is set on
 * the Builder, which is obtained through builder(), and build() copies it into the component.
 * paymentService() then delegates to a static factory proxy with that module.
 */
package com.quavalor.msl.payment;

import dagger.internal.Preconditions;

public final class DaggerPaymentServiceComponent implements PaymentServiceComponent {
    private PaymentServiceModule paymentServiceModule;

    private DaggerPaymentServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.paymentServiceModule = builder.paymentServiceModule;
    }

    @Override
    public PaymentService paymentService() {
        // There is no field caching the result, so each call goes through the proxy again.
        return PaymentServiceModule_ProvidesPaymentServiceFactory.proxyProvidesPaymentService(
                paymentServiceModule);
    }

    public static final class Builder {
        private PaymentServiceModule paymentServiceModule;

        private Builder() {
        }

        public PaymentServiceComponent build() {
            // build() fails with an exception unless paymentServiceModule() was called first, and
            // passing null to that setter throws immediately.
            Preconditions.checkBuilderRequirement(paymentServiceModule, PaymentServiceModule.class);
            return new DaggerPaymentServiceComponent(this);
        }

        public Builder paymentServiceModule(PaymentServiceModule paymentServiceModule) {
            this.paymentServiceModule = Preconditions.checkNotNull(paymentServiceModule);
            return this;
        }
    }
}
