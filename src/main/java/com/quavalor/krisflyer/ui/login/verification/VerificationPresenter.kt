/*
 * Drives the KrisFlyer re-verification screen. It checks the entered password against the
 * complex-password rules, logs in with the last stored membership number, then loads the profile.
 * On success it stores the profile and the encrypted PIN. It also builds the complex-password and
 * reset-password links. Every subscription goes into one CompositeDisposable, which is cleared
 * when the view pauses. setView must be called before any method that touches the view.
 */
package com.quavalor.krisflyer.ui.login.verification

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.KrisFlyerProfileResult
import com.quavalor.krisflyer.KrisFlyerProvider
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.ui.login.AuthenticationExceptionMessageHelper
import com.quavalor.network.AuthenticationMslException
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.reauthentication.KfPinEncryptionHelper
import com.quavalor.support.preferences.SettingsPreferencesStore

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class VerificationPresenter @Inject constructor(private val krisFlyerProvider: KrisFlyerProvider,
                                                private val persistentStorage: KrisFlyerPersistentStorage,
                                                private val kfPinEncryptionHelper: KfPinEncryptionHelper,
                                                private val disposables: CompositeDisposable,
                                                private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
                                                private val mslApiConfiguration: MslApiConfiguration,
                                                private val authenticationExceptionMessageHelper: AuthenticationExceptionMessageHelper,
                                                private val preferencesStore: SettingsPreferencesStore) : VerificationContract.Presenter {

    /**
     * Accessing this before setView throws UninitializedPropertyAccessException, since every view
     * callback goes through it.
     */
    lateinit var mView: VerificationContract.View

    override fun setView(view: VerificationContract.View) {
        mView = view
    }

    override fun isComplexPasswordEnabled() = krisFlyerFeatureFlag.enableComplexPassword()

    /**
     * onErrorComplete turns a failed logout into completion, so doOnTerminate always runs: the
     * spinner is hidden and the activity finishes whether or not logout succeeded.
     */
    override fun logoutUser() {
        disposables.add(
                krisFlyerProvider.logout()
                        .onErrorComplete()
                        .doOnSubscribe { mView.showLoadingSpinner() }
                        .doOnTerminate {
                            mView.hideLoadingSpinner()
                            mView.finishActivity()
                        }
                        .subscribe()
        )
    }

    /**
     * Does nothing when the flag is off. For example, with locale "en" and a null country code,
     * the link is apiHost + "en/sg/ppsclub-krisflyer/pw/".
     */
    override fun showComplexPasswordUIOrNot() {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            val apiHost = mslApiConfiguration.apiHostForComplexPassword
            val language = preferencesStore.locale + "/"
            val country = preferencesStore.countryCode?.toLowerCase() ?: "sg"
            mView.showComplexPasswordUI(apiHost + language + country + "/ppsclub-krisflyer/pw/")
        }
    }

    /**
     * Login uses persistentStorage.lastLoggedInKfNumber and the typed value, and the profile
     * request starts only after login succeeds. The spinner is hidden on every path: profile
     * present, profile null, or error.
     */
    override fun onProceedClick(kfPin: String) {
        if (!isComplexPasswordError(kfPin)) {
            disposables.add(
                    krisFlyerProvider.login(persistentStorage.lastLoggedInKfNumber, kfPin)
                            .flatMap { krisFlyerProvider.profile }
                            .doOnSubscribe { mView.showLoadingSpinner() }
                            .subscribe({ result: KrisFlyerProfileResult ->
                                if (result.krisFlyerProfile != null) {
                                    persistentStorage.saveProfileData(result)
                                    // The PIN is stored only in encrypted form, and only after the
                                    // profile has loaded.
                                    persistentStorage.encryptedKfPin = kfPinEncryptionHelper.encrypt(kfPin)
                                    mView.showReAuthenticationSuccessful()
                                    mView.hideLoadingSpinner()
                                } else {
                                    mView.showError()
                                    mView.hideLoadingSpinner()
                                }
                            }, { error: Throwable ->
                                if (error is AuthenticationMslException) {
                                    val errorMessage = authenticationExceptionMessageHelper.getErrorMessage(error.message)
                                    mView.showErrorLogin(errorMessage, krisFlyerFeatureFlag.enableComplexPassword())
                                } else {
                                    mView.showError()
                                }

                                mView.hideLoadingSpinner()
                            })
            )
        }
    }

    /**
     * Walks the string by code point, stepping over surrogate pairs with charCount, so a
     * supplementary digit counts as one character. An empty string returns true.
     */
    private fun isDigitsOnly(str: CharSequence): Boolean {
        var i = 0
        val len = str.length
        while (i < len) {
            if (!Character.isDigit(Character.codePointAt(str, i))) {
                return false
            }
            i += Character.charCount(Character.codePointAt(str, i))
        }
        return true
    }

    /**
     * clear() disposes pending login, profile or logout work, so no callback reaches the view
     * after a pause. The container stays usable for later calls.
     */
    override fun onViewPaused() {
        disposables.clear()
    }

    override fun setResetPasswordLink() {
        val apiHost = mslApiConfiguration.apiHostForResetPassword
        mView.updateResetPasswordLink(apiHost + "kfResetPIN-flow.form")
    }

    /**
     * Returns false at once when the flag is off. With the flag on, "123456" gets the
     * PIN-no-longer-supported error, "abc12" gets the enter-valid-password error, and "12345678"
     * passes because it is 8 long. The error is cleared only on a pass.
     */
    private fun isComplexPasswordError(password: String): Boolean {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            if (password.length == 6 && isDigitsOnly(password)) {
                mView.showErrorPinNoLongerSupported()
                return true
            }

            if (password.length < 8) {
                mView.showErrorEnterValidPassword()
                return true
            } else {
                mView.clearError()
            }
        }

        return false
    }
}
