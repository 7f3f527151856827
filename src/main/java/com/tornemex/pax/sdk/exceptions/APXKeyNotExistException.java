package com.tornemex.pax.sdk.exceptions;

/**
 * A key the SDK needs is not in the JSON it reads.
 */
public class APXKeyNotExistException extends APXException {

    private static final long serialVersionUID = -2370564815617374096L;

    public APXKeyNotExistException(final String message) {
        super(message, APXCause.ITEM_FORMAT_ISSUE);
    }
}
