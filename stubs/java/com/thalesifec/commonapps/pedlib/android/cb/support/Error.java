// Stand-in for the Thales PED library's content-browsing error codes (no vendor build is available).
package com.thalesifec.commonapps.pedlib.android.cb.support;

public enum Error {
    CONTENT_BROWSING_NOT_INITIATED,
    DATABASE_ERROR,
    TECHNICAL_FAILURE
}
