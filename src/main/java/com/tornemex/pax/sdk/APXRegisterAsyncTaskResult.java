package com.tornemex.pax.sdk;

/**
 * What a sign-in or sign-up task hands to its listener.
 */
public class APXRegisterAsyncTaskResult {

    public boolean success;
    public Exception exception;
    public APXRegisterResult registerResult;
}
