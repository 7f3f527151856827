// Stand-in for the Thales PED library's kinds of language track (no vendor build is available).
package com.thalesifec.commonapps.pedlib.android.cb.support;

public enum LanguageLocaleType {
    SUBTITLE,
    AUDIOTRACK,
    CLOSEDCAPTION,
    DVSTRACK
}
