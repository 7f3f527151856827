/*
 * Builds a TLS socket factory whose trust decisions come from the single X509 trust manager passed
 * in. It returns null if the TLS context cannot be obtained or initialised.
 */
package com.quavalor.network.sslsocket;

import android.support.annotation.Nullable;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactoryProvider {

    @Inject
    public SslSocketFactoryProvider() {
    }

    @Nullable
    public SSLSocketFactory provide(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null for the key managers and the random source leaves both to the platform
            // defaults; only the trust manager is supplied.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        // Reached only after a caught failure, so callers must handle a null factory.
        return null;
    }

}
