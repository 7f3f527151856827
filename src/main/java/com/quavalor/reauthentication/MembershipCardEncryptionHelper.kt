/*
 * Encrypts and decrypts the membership card number with AES-GCM under a key kept in the Android
 * Keystore. On Android M and later, the key is created at construction if none exists yet. Each
 * encrypt stores the new IV, Base64-encoded, in the encryption preferences, and each decrypt reads
 * that IV back, so only the latest ciphertext can be decrypted. All calls share one Cipher
 * instance, which is initialised again on every call.
 */
package com.quavalor.reauthentication

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

/**
 * Encrypts the membership card number the way KfPinEncryptionHelper encrypts the PIN, under its
 * own key and IV, so the two never overwrite each other.
 */
class MembershipCardEncryptionHelper @Inject constructor(private val context: Context) : EncryptionHelper {

    /**
     * The Keystore must be loaded with load(null) before its entries are read or keys are
     * generated.
     */
    private val keyStore = KeyStore.getInstance("AndroidKeyStore")
    private val cipher: Cipher = Cipher.getInstance(AuthenticationKey.ALGORITHM_TRANSFORMATION.toString())

    init {
        // Below M, no key is generated here, so getSecretKey keeps returning null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getSecretKey() == null) {
            keyStore.load(null)
            KeyGenerator.getInstance("AES", "AndroidKeyStore").apply {
                // The key may only be used with GCM and no padding, which matches the
                // transformation the cipher was created with.
                init(KeyGenParameterSpec.Builder(AuthenticationKey.MEMBERSHIP_CARD_SECRET.toString(),
                        KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build())
            }.generateKey()
        }
    }

    override fun encrypt(membershipCardNumber: String): ByteArray {
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        // GCM needs a new IV for each encryption. The cipher picks one at init, and it has to be
        // kept so the data can be decrypted later.
        saveIvBytes(cipher.iv)
        return cipher.doFinal(membershipCardNumber.toByteArray(Charset.forName("UTF-8")))
    }

    /**
     * The bytes are decoded with the platform default charset, which is UTF-8 on Android and
     * matches the charset encrypt uses.
     */
    override fun decrypt(encryptedPin: ByteArray): String = getCipherAndInit().doFinal(encryptedPin).let { String(it) }

    override fun getCipherAndInit(): Cipher {
        // 128 is the GCM tag length in bits. If no IV has been saved yet, decoding the null string
        // throws before init runs.
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), GCMParameterSpec(128, getIvBytes()))
        return cipher
    }

    /**
     * Any failure, including a missing entry whose null cast fails, gives null, which the init
     * block reads as "no key yet".
     */
    private fun getSecretKey(): SecretKey? = try {
        keyStore.load(null)
        (keyStore.getEntry(AuthenticationKey.MEMBERSHIP_CARD_SECRET.toString(), null) as KeyStore.SecretKeyEntry).secretKey
    } catch (e: Exception) {
        null
    }

    private fun saveIvBytes(ivBytes: ByteArray) {
        // apply writes to disk in the background, but it updates the in-memory preferences at
        // once, so a decrypt that follows sees the new IV.
        context.getSharedPreferences(AuthenticationKey.ENCRYPTION_PREF.toString(), Context.MODE_PRIVATE).edit()
                .putString(AuthenticationKey.MEMBERSHIP_CARD_IV_BYTES.toString(), Base64.encodeToString(ivBytes, Base64.DEFAULT))
                .apply()
    }

    private fun getIvBytes(): ByteArray = Base64.decode(
            context.getSharedPreferences(AuthenticationKey.ENCRYPTION_PREF.toString(), Context.MODE_PRIVATE)
                    .getString(AuthenticationKey.MEMBERSHIP_CARD_IV_BYTES.toString(), null),
            Base64.DEFAULT)
}
