/*
 * Hands the TLS layer a trust manager factory that trusts only the platform's default trusted
 * certificates, with no key store of its own; if the factory cannot be built, the cause is logged
 * and rethrown unchecked.
 */
package aero.panasonic.inflight.services.security;

import aero.panasonic.inflight.services.utils.Log;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManagerFactory;

/**
 * The trust the SDK's TLS connections to the cabin server use: the platform's trusted
 * certificates.
 */
public final class CertificateKeyManager {

    private CertificateKeyManager() {
    }

    public static TrustManagerFactory getTrustManagerFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory fall back to the system's default trust store.
            factory.init((KeyStore) null);
            return factory;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            Log.exception(e);
            throw new IllegalStateException(e);
        }
    }
}
