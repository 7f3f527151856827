/*
 * Turns the configured certificate path into an X509 trust manager by delegating to
 * X509TrustManagerFactory. It returns null when no path is set or when loading fails with one of
 * the caught checked exceptions.
 */
package com.quavalor.network.sslsocket;

import android.support.annotation.Nullable;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.inject.Inject;
import javax.net.ssl.X509TrustManager;

public class TrustManagerProvider {

    private final String certPath;

    @Inject
    public TrustManagerProvider(MslApiConfiguration mslApiConfiguration) {
        // The path is captured once at construction time.
        certPath = mslApiConfiguration.getCertPath();
    }

    @Nullable
    public X509TrustManager provide() {
        // Both null and an empty string count as no certificate configured.
        if (certPath != null && !certPath.isEmpty()) {
            try {
                X509TrustManagerFactory trustManagerFactory = new X509TrustManagerFactory(certPath);
                // An IllegalStateException from the factory is unchecked and not caught here, so
                // it reaches the caller.
                return trustManagerFactory.getTrustManager();
            } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
