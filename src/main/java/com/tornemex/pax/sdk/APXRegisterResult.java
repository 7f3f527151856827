/*
 * An immutable outcome of a sign-in or sign-up: a status plus an optional server message and
 * exception, all fixed at construction.
 */
package com.tornemex.pax.sdk;

/**
 * Outcome of a sign-in or sign-up on the content server.
 */
public class APXRegisterResult {

    /**
     * The sign-in task counts only REGISTERED as success; REFUSED and FAILED both reach its
     * listener as failure.
     */
    public enum APXRegisterStatus {
        REGISTERED,
        REFUSED,
        FAILED
    }

    private final APXRegisterStatus status;
    private final String errorMessage;
    private final Exception exception;

    APXRegisterResult(final APXRegisterStatus status, final String errorMessage, final Exception exception) {
        this.status = status;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    public APXRegisterStatus getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Exception getException() {
        return exception;
    }
}
