/*
 * Encryption of a String to bytes, its reverse, and access to an initialised Cipher.
 */
package com.quavalor.reauthentication;

import javax.crypto.Cipher;

public interface EncryptionHelper {
    byte[] encrypt(String membershipCardNumber);

    String decrypt(byte[] encryptedPin);

    Cipher getCipherAndInit();
}
