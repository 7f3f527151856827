package com.tornemex.pax.sdk.exceptions;

import org.json.JSONException;

/**
 * Error raised by the SDK, with the cause that tells callers what went wrong. It is a kind of
 * JSONException, since most of them come from reading the catalogue JSON.
 */
public class APXException extends JSONException {

    private static final long serialVersionUID = 6513781204498012217L;

    /**
     * What made the SDK fail.
     */
    public enum APXCause {
        UNKNOWN_ITEM_TYPE,
        UNMANAGED_ITEM_TYPE,
        ITEM_FORMAT_ISSUE,
        NOT_SETUP,
        NOT_REGISTERED,
        NETWORK_ISSUE,
        ITEM_NOT_DOWNLOADED,
        CANCELED
    }

    private final APXCause cause;

    public APXException(final String message, final APXCause cause) {
        super(message);
        this.cause = cause;
    }

    public APXCause getAPXCause() {
        return this.cause;
    }
}
