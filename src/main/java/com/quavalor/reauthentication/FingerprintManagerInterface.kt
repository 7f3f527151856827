package com.quavalor.reauthentication

/**
 * What the device offers for biometric re-login.
 */
interface FingerprintManagerInterface {
    fun isFingerprintSupport(): Boolean
    fun hasEnrolledFingerprints(): Boolean
    fun hasSetupFingerprintsOrLockScreen(): Boolean
}
