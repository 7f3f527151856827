package com.tornemex.pax.sdk;

/**
 * Hears the end of a sign-in or sign-up, on the main thread.
 */
public interface APXRegisterListener {

    void onRegister(APXRegisterAsyncTaskResult result);
}
