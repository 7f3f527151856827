package com.quavalor.krisworld.ife.panasonic;

/**
 * An error reported by a Panasonic IFE service, with its message.
 */
public class PanasonicException extends Exception {

    public PanasonicException(String message) {
        super(message);
    }
}
