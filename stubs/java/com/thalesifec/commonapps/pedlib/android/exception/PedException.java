// Stand-in for the Thales PED library's seat-control exception (no vendor build is available).
package com.thalesifec.commonapps.pedlib.android.exception;

public class PedException extends Exception {

    public PedException(String message) {
        super(message);
    }
}
