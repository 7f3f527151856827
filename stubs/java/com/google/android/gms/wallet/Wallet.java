// Stand-in for Google Pay's Wallet entry point: hands out a PaymentsClient that answers "not available".
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        // The context is ignored and the client only keeps the environment, unlike Google Pay's
        // client, which works through Play services.
        return new PaymentsClient(options.getEnvironment());
    }

    public static final class WalletOptions {
        private final int environment;

        private WalletOptions(Builder builder) {
            environment = builder.environment;
        }

        public int getEnvironment() {
            return environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
