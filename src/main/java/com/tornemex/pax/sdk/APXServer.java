package com.tornemex.pax.sdk;

import java.net.URL;

/**
 * A content server and the key of the catalogue it serves to this application.
 */
public class APXServer {

    final URL url;
    final String catalogKey;

    public APXServer(final URL url, final String catalogKey) {
        this.url = url;
        this.catalogKey = catalogKey;
    }
}
