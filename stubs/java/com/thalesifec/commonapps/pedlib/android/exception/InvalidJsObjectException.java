// Stand-in for the Thales PED library's exception for an unreadable seat value (no vendor build is available).
package com.thalesifec.commonapps.pedlib.android.exception;

public class InvalidJsObjectException extends PedException {

    public InvalidJsObjectException(String message) {
        super(message);
    }
}
