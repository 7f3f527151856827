package com.quavalor.googlepay;

/**
 * The Google Pay environment the payments client is built for (a WalletConstants value).
 */
public interface GooglePayConfiguration {
    int getEnvironment();
}
