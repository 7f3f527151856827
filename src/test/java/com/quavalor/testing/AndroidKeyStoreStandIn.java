// Stand-in for the device's Android Keystore (the "AndroidKeyStore" JCA provider the platform registers): keys held in memory.
package com.quavalor.testing;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The app's secrets (the stored PIN, the offline e-card) are encrypted with AES keys it creates in the Android Keystore.
 * On this host the keys are software AES keys kept per alias for the life of the JVM, as the device keeps them.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Static and shared by every Store and AesGenerator instance, so a key generated by one
     * instance is found by a later KeyStore.getInstance, as long as the JVM lives.
     * ConcurrentHashMap allows calls from background threads, and it rejects a null alias with a
     * NullPointerException.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        // The provider name "AndroidKeyStore" lets lookups such as
        // KeyStore.getInstance("AndroidKeyStore") and KeyGenerator.getInstance("AES",
        // "AndroidKeyStore") resolve to this provider.
        super("AndroidKeyStore", 1.0, "Android Keystore stand-in");
        // The JCA maps each "Type.Algorithm" entry to a class name and creates that class
        // reflectively. This is why Store and AesGenerator are public static classes with implicit
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Registers the provider once, as the platform does at start-up. */
    public static synchronized void install() {
        // The lookup by name makes repeated installs do nothing, and synchronized keeps two
        // threads from both adding the provider. An already registered provider with this name is
        // kept.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /**
     * Holds secret keys only. Certificate queries return null, and adding a certificate or encoded
     * key throws UnsupportedOperationException.
     */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = KEYS.get(alias);
            // Returns null for an unknown alias rather than throwing, so callers can test whether
            // a key exists.
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The password and chain are ignored. The cast throws ClassCastException for any key
            // that is not a SecretKey.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            // Removing an alias that is absent does nothing.
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates the live key set; ConcurrentHashMap iteration does not throw
            // ConcurrentModificationException if keys change meanwhile.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, so this matches engineContainsAlias, while
            // engineIsCertificateEntry is always false.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Nothing is read or written, because the keys live only in KEYS. KeyStore still requires
         * load(null) before its other methods can be used.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        /**
         * Set only by the spec-taking engineInit and read by engineGenerateKey. If it is still
         * null there, KEYS.put throws a NullPointerException.
         */
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
            // Inits without a spec are refused, so a generator can only be set up with a
            // KeyGenParameterSpec that names an alias.
            throw new IllegalStateException("The Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("The Android Keystore needs a KeyGenParameterSpec");
            }
            // Only the alias is taken from the spec; any key size, purposes or block modes in it
            // are ignored.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("The Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // SunJCE is named explicitly so that the lookup cannot resolve back to this
                // provider's own AES entry.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // Keys are always 256 bits, whatever the spec asked for.
                generator.init(256);
                SecretKey key = generator.generateKey();
                // Saving under the alias lets engineGetKey return the key later. Generating again
                // for the same alias replaces the earlier key.
                KEYS.put(alias, key);
                return key;
            } catch (GeneralSecurityException e) {
                // engineGenerateKey cannot throw checked exceptions, so any failure is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}
