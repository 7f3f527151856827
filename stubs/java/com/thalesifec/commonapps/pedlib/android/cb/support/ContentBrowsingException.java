// Stand-in for the Thales PED library's content-browsing exception (no vendor build is available).
package com.thalesifec.commonapps.pedlib.android.cb.support;

public class ContentBrowsingException extends Exception {

    private final Error error;

    public ContentBrowsingException(Error error) {
        super(error == null ? null : error.name());
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
