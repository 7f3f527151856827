package com.tornemex.pax.sdk;

/**
 * Settings given at setup that the SDK's requests read.
 */
class APXConfigurationManager {

    String productId;
    String secret;
    String serverUrl;
    String catalogKey;

    static final class Singleton extends APXConfigurationManager {

        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }
}
