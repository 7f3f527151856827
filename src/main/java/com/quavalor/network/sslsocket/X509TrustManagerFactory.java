/*
 * Builds a trust manager whose only trust anchor is one X.509 certificate read from a classpath
 * resource. getTrustManager runs the steps in a fixed order. It parses the certificate, places it
 * in a fresh key store, initialises a default-algorithm TrustManagerFactory with that store, then
 * checks that exactly one X509 trust manager came out.
 */
package com.quavalor.network.sslsocket;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class X509TrustManagerFactory {

    private final String certPath;

    X509TrustManagerFactory(String certPath) {
        this.certPath = certPath;
    }

    X509TrustManager getTrustManager() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException {
        Certificate certificate = loadCertificate(certPath);
        KeyStore keyStore = createKeyStore(certificate);
        TrustManagerFactory trustManagerFactory = getTrustManagerFactory(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

        // Guards the cast: the array must hold exactly one element, and that element must be an
        // X509TrustManager; otherwise the whole array is printed in the exception message.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust manager: " + Arrays.toString(trustManagers));
        } else {
            return  (X509TrustManager) trustManagers[0];
        }
    }

    private Certificate loadCertificate(String path) throws CertificateException, IOException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

        // Class.getResourceAsStream resolves a path without a leading slash relative to this
        // class's package, and one with a leading slash from the classpath root. The
        // try-with-resources closes the stream once parsing is done.
        try (InputStream resourceAsStream = getClass().getResourceAsStream(path)) {
            return certificateFactory.generateCertificate(resourceAsStream);
        }
    }

    private TrustManagerFactory getTrustManagerFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        // Initialising with the custom store makes that store, rather than the system certificate
        // set, the source of trust for the default algorithm.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        return trustManagerFactory;
    }

    private KeyStore createKeyStore(Certificate certificate) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

        // load(null, null) initialises an empty store; setCertificateEntry throws
        // KeyStoreException on a store that was never loaded.
        keyStore.load(null, null);
        // The alias is arbitrary here, since the store holds only this one entry.
        keyStore.setCertificateEntry("ca", certificate);

        return keyStore;
    }
}
