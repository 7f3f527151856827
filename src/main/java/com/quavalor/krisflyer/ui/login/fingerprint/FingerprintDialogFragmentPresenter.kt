/*
 * Runs the fingerprint login dialog. Biometric listening starts only when an encrypted KrisFlyer
 * PIN is stored. As the helper's authentication callback, the presenter turns a recognised
 * fingerprint into a full login using that PIN and the last logged-in number. The complex-password
 * flag decides whether the view uses PIN or password wording.
 */
package com.quavalor.krisflyer.ui.login.fingerprint

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.KrisFlyerProvider
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.store.TripRefreshProvider
import com.quavalor.reauthentication.BiometricHelper
import com.quavalor.reauthentication.BiometricHelperInterface
import com.quavalor.reauthentication.KfPinEncryptionHelper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FingerprintDialogFragmentPresenter @Inject constructor(private val persistentStorage: KrisFlyerPersistentStorage,
                                                             private val biometricHelper: BiometricHelperInterface,
                                                             private val kfPinEncryptionHelper: KfPinEncryptionHelper,
                                                             private val krisFlyerProvider: KrisFlyerProvider,
                                                             private val disposables: CompositeDisposable,
                                                             private val tripRefreshProvider: TripRefreshProvider,
                                                             private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag)
    : FingerprintDialogFragmentContract.Presenter,
        BiometricHelper.AuthenticationCallback {

    override fun onCreateDialog() {
        view.setEnableComplexPassword(krisFlyerFeatureFlag.enableComplexPassword())
    }

    /**
     * Set through setView, which must be called before onCreateDialog or any biometric callback,
     * because reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var view: FingerprintDialogFragmentContract.View

    override fun setView(view: FingerprintDialogFragmentContract.View) {
        this.view = view
    }

    override fun onError(count: Int) {
        // Counts 1 and 2 show a retry message. At 3 or more, listening stops and the lockout error
        // is shown.
        if (count >= 3) {
            stopListening()
            view.showExceededError(krisFlyerFeatureFlag.enableComplexPassword())
        } else {
            view.showAttemptError()
        }
    }

    override fun onSuccess() {
        // Decrypts the PIN saved for the last KrisFlyer number. startListening arms the sensor
        // only when this encrypted value exists.
        val kfPin = kfPinEncryptionHelper.decrypt(persistentStorage.encryptedKfPin)
        val krisFlyerNumber = persistentStorage.lastLoggedInKfNumber
        // flatMap fetches the profile only after login succeeds. The spinner appears on subscribe
        // and is hidden in every outcome.
        disposables.add(krisFlyerProvider.login(krisFlyerNumber, kfPin)
                .flatMap { krisFlyerProvider.profile }
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe({ krisFlyerProfileResponse ->
                    if (krisFlyerProfileResponse.krisFlyerProfile != null) {
                        persistentStorage.saveProfileData(krisFlyerProfileResponse)
                        tripRefreshProvider.setForceRefreshFlag(true)
                        view.showLoginSuccess()
                        view.hideLoadingSpinner()
                    } else {
                        view.showError()
                        view.hideLoadingSpinner()
                    }
                }, { error ->
                    view.showError()
                    view.hideLoadingSpinner()
                }))
    }

    override fun startListening() {
        if (persistentStorage.encryptedKfPin != null) {
            biometricHelper.startListening(this)
        }
    }

    override fun stopListening() {
        biometricHelper.stopListening()
    }
}
