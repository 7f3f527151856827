package com.quavalor.krisflyer.ui.login.fingerprint

/**
 * Told when the user leaves the fingerprint prompt to log in with the PIN instead.
 */
interface FingerprintDialogClickListener {
    fun onUsePinClicked()
}
