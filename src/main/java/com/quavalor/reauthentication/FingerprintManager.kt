/*
 * Answers capability checks for fingerprint login through FingerprintManagerCompat and
 * KeyguardManager. Support requires API 23 or later plus detected hardware, and the enrolled check
 * also requires support. The lock-screen check reports whether the device is secure. It is false
 * below API 23 because the keyguard manager is then null.
 */
package com.quavalor.reauthentication

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat

class FingerprintManager(context: Context) : FingerprintManagerInterface {

    private val fingerprintManager = FingerprintManagerCompat.from(context)

    private val keyguardManager: KeyguardManager? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> context.getSystemService(KeyguardManager::class.java)
        else -> null
    }

    override fun isFingerprintSupport(): Boolean =
            isGreaterThanM() && fingerprintManager.isHardwareDetected

    override fun hasEnrolledFingerprints(): Boolean =
            isFingerprintSupport() && fingerprintManager.hasEnrolledFingerprints()

    @SuppressLint("NewApi")
    override fun hasSetupFingerprintsOrLockScreen(): Boolean = keyguardManager?.isDeviceSecure ?: false

    private fun isGreaterThanM() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
