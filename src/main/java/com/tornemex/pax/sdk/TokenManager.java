package com.tornemex.pax.sdk;

/**
 * Holds the session token given by the content server at sign-in; null while signed out.
 */
class TokenManager {

    String token;

    static final class Singleton extends TokenManager {

        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }
}
