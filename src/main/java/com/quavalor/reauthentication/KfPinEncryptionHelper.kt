/*
 * Encrypts and decrypts a PIN string with an AES-GCM key kept in the Android keystore, creating
 * the key at construction on API 23 and later. encrypt lets the cipher pick an IV and stores it
 * Base64-encoded in private shared preferences. decrypt and getCipherAndInit read that IV back to
 * set up decryption. All three methods share one Cipher and reinitialise it on each call, so the
 * latest init wins. Only one IV is kept, so decryption works only on data from the most recent
 * encrypt.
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

class KfPinEncryptionHelper(private val context: Context) : EncryptionHelper {

    private val keyStore = KeyStore.getInstance("AndroidKeyStore")
    private val kfPinCipher: Cipher = Cipher.getInstance(AuthenticationKey.ALGORITHM_TRANSFORMATION.toString())

    init {
        // getSecretKey returns null when nothing is stored under the alias, so a key is generated
        // only in that case, and later constructions reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getSecretKey() == null) {
            keyStore.load(null)
            KeyGenerator.getInstance("AES", "AndroidKeyStore").apply {
                init(KeyGenParameterSpec.Builder(AuthenticationKey.PIN_SECRET.toString(),
                        KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build())
            }.generateKey()
        }
    }

    override fun encrypt(textToEncrypt: String): ByteArray {
        kfPinCipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        // Without an IV supplied, GCM generates one. It must be saved before doFinal because
        // decryption needs the same IV.
        kfPinCipher.iv.also { saveDecryptedIvBytes(it) }
        return kfPinCipher.doFinal(textToEncrypt.toByteArray(Charset.forName("UTF-8")))
    }

    override fun decrypt(encryptedData: ByteArray): String =
            kfPinCipher
                    .apply {
                        // 128 is the GCM authentication tag length in bits.
                        val spec = GCMParameterSpec(128, getDecryptedIvBytes())
                        init(Cipher.DECRYPT_MODE, getSecretKey(), spec)
                    }
                    .doFinal(encryptedData)
                    .let { String(it) }

    override fun getCipherAndInit(): Cipher {
        val spec = GCMParameterSpec(128, getDecryptedIvBytes())
        kfPinCipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec)
        return kfPinCipher
    }

    /**
     * Any failure yields null instead of throwing, including a missing entry, where casting the
     * null result fails.
     */
    private fun getSecretKey(): SecretKey? = try {
        keyStore.load(null)
        val keyEntry = keyStore.getEntry(AuthenticationKey.PIN_SECRET.toString(), null) as
                KeyStore.SecretKeyEntry
        keyEntry.secretKey
    } catch (e: Exception) {
        null
    }

    private fun saveDecryptedIvBytes(decryptIvBytes: ByteArray) {
        val editor = context.getSharedPreferences(AuthenticationKey.ENCRYPTION_PREF.toString(),
                Context.MODE_PRIVATE).edit()
        editor.putString(AuthenticationKey.DECRYPTED_IV_BYTES.toString(),
                Base64.encodeToString(decryptIvBytes, Base64.DEFAULT))
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // later decrypt in the same process reads the new IV.
        editor.apply()
    }

    private fun getDecryptedIvBytes(): ByteArray = Base64.decode(
            context.getSharedPreferences(AuthenticationKey.ENCRYPTION_PREF.toString(),
                    Context.MODE_PRIVATE).getString(AuthenticationKey.DECRYPTED_IV_BYTES.toString(), null),
            Base64.DEFAULT)
}
