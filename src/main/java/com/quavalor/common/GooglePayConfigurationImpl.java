package com.quavalor.common;

import com.google.android.gms.wallet.WalletConstants;
import com.quavalor.BuildConfig;
import com.quavalor.googlepay.GooglePayConfiguration;

/**
 * Only the production flavour pays for real; every other flavour uses the test environment.
 */
public class GooglePayConfigurationImpl implements GooglePayConfiguration {

    @Override
    public int getEnvironment() {
        return "prd".equals(BuildConfig.FLAVOR) ? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST;
    }
}
