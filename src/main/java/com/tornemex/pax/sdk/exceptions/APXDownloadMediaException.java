package com.tornemex.pax.sdk.exceptions;

/**
 * A media download cannot start: the item has no media, or it is already being downloaded.
 */
public class APXDownloadMediaException extends Exception {

    private static final long serialVersionUID = 4021938715290518734L;

    public APXDownloadMediaException(final String message) {
        super(message);
    }
}
