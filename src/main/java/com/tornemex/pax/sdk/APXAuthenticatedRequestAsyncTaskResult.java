package com.tornemex.pax.sdk;

/**
 * Outcome of an authenticated request: the HTTP code and body, or the exception.
 */
public class APXAuthenticatedRequestAsyncTaskResult {

    public boolean success;
    public Exception exception;
    public int httpCode;
    public String responseContent;
}
