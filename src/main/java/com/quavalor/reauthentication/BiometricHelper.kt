/*
 * Runs one fingerprint scan bound to the decrypt cipher from KfPinEncryptionHelper and reports
 * each failure, with a running count, or success through AuthenticationCallback. startListening
 * returns silently below API 23 or when no fingerprints are enrolled. Otherwise it creates a fresh
 * CancellationSignal, resets the count and registers a system callback. That callback ignores
 * events once its signal is canceled. stopListening cancels the current signal.
 */
package com.quavalor.reauthentication

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import javax.crypto.AEADBadTagException

@SuppressLint("NewApi")
@Suppress("DEPRECATION")
class BiometricHelper(private val kfPinEncryptionHelper: KfPinEncryptionHelper,
                      private val context: Context) : BiometricHelperInterface {

    private lateinit var fingerprintManager: FingerprintManager
    private var cancellationSignal: CancellationSignal? = null
    private var selfCancelled: Boolean = false
    /**
     * Counts failed or errored tries in the current session and is reset by startListening. Each
     * increment happens before onError, so the first failure reports 1.
     */
    private var countTry: Int = 0

    override fun startListening(authenticationCallback: AuthenticationCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        fingerprintManager = context.getSystemService(FingerprintManager::class.java)!!

        if (!fingerprintManager.hasEnrolledFingerprints()) {
            return
        }

        // Create a new CancellationSignal in case the previous one was canceled.
        val signal = CancellationSignal()
        cancellationSignal = signal
        selfCancelled = false

        countTry = 0
        // getCipherAndInit reads the IV stored by an earlier KfPinEncryptionHelper.encrypt, so
        // encrypt must have run before listening starts.
        fingerprintManager.authenticate(FingerprintManager.CryptoObject(kfPinEncryptionHelper.getCipherAndInit()),
                cancellationSignal,
                0 /* flags */,
                object : FingerprintManager.AuthenticationCallback() {
                    override fun onAuthenticationError(errMsgId: Int,
                                                       errString: CharSequence) {
                        // Checks the signal captured for this call rather than the field, so
                        // events from an older canceled session are still dropped after a new
                        // session has started.
                        if (signal.isCanceled) return

                        countTry++

                        authenticationCallback.onError(countTry)
                    }

                    override fun onAuthenticationHelp(helpMsgId: Int,
                                                      helpString: CharSequence) {
                        // Do nothing by default.
                    }

                    override fun onAuthenticationSucceeded(
                            result: FingerprintManager.AuthenticationResult) {
                        if (signal.isCanceled) return

                        // An AEADBadTagException thrown by the caller's onSuccess does not
                        // propagate; it is counted as one more failed try and reported through
                        // onError.
                        try {
                            authenticationCallback.onSuccess()
                        } catch (e: AEADBadTagException) {
                            countTry++
                            authenticationCallback.onError(countTry)
                        }
                    }

                    override fun onAuthenticationFailed() {
                        if (signal.isCanceled) return

                        countTry++

                        authenticationCallback.onError(countTry)
                    }
                },
                null)
    }

    /**
     * Does nothing if startListening never created a signal. Otherwise every reporting callback
     * above returns early for that session from then on.
     */
    override fun stopListening() {
        if (cancellationSignal != null) {
            selfCancelled = true
            cancellationSignal!!.cancel()
        }
    }

    /**
     * onError receives the running count from this session, and onSuccess runs when a scan is
     * accepted.
     */
    interface AuthenticationCallback {
        fun onError(count: Int)
        fun onSuccess()
    }

    companion object {
        const val MAX_TRYING = 3
    }
}
