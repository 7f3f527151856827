package com.tornemex.pax.sdk;

/**
 * Readers the application can include; APR is the PDF reader (com.tornemex.adr).
 */
public enum APXReader {

    APR("com.tornemex.adr.ADRSetupParameter");

    final String entryClass;

    APXReader(final String entryClass) {
        this.entryClass = entryClass;
    }
}
