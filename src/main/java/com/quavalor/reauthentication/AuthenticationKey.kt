package com.quavalor.reauthentication

/**
 * Names used by the encryption helpers; toString gives the stored name itself.
 */
enum class AuthenticationKey(private val value: String) {
    ALGORITHM_TRANSFORMATION("AES/GCM/NoPadding"),
    PIN_SECRET("kf_pin_secret"),
    MEMBERSHIP_CARD_SECRET("membership_card_secret"),
    ENCRYPTION_PREF("encryption_pref"),
    DECRYPTED_IV_BYTES("decrypted_iv_bytes"),
    MEMBERSHIP_CARD_IV_BYTES("membership_card_iv_bytes");

    override fun toString() = value
}
