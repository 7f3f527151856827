package com.quavalor.reauthentication

/**
 * Fingerprint authentication session that unlocks the stored KrisFlyer PIN.
 */
interface BiometricHelperInterface {
    fun startListening(authenticationCallback: BiometricHelper.AuthenticationCallback)
    fun stopListening()
}
