/*
 * Presents the KrisFlyer login screen: it checks the typed password against the complex-password
 * rule, then runs one of two login chains. One is a plain login followed by a profile fetch; the
 * other is a membership-card login followed by profile and e-card fetches. On success it stores
 * the member number, the profile, an optional encrypted PIN and a trip-refresh flag, then tells
 * the view. Every method reports through the view given to setView, so setView must run first. All
 * Rx subscriptions share one CompositeDisposable, which onViewPaused clears.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.baseui.webview.LanguageUrlFormatter;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.ecard.KrisFlyerECardResult;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.store.TripRefreshProvider;
import com.quavalor.msl.authentication.AuthenticationResult;
import com.quavalor.network.AuthenticationMslException;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.reauthentication.KfPinEncryptionHelper;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class KrisFlyerLoginPresenter implements KrisFlyerLoginContract.Presenter {

    /**
     * Not final and not injected; it stays null until setView, so any method that touches the view
     * throws a NullPointerException before then.
     */
    private KrisFlyerLoginContract.View view;
    private final KrisFlyerPersistentStorage loginStorage;
    private final KrisFlyerProvider krisFlyerProvider;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final AppFeatureFlag appFeatureFlag;
    private final CompositeDisposable disposables;
    private final MslApiConfiguration mslApiConfiguration;
    private final FingerprintManagerInterface fingerprintManager;
    private final KfPinEncryptionHelper kfPinEncryptionHelper;
    private final MembershipCardCacheHelper membershipCardCacheHelper;
    private final LanguageUrlFormatter languageUrlFormatter;
    private final TripRefreshProvider tripRefreshProvider;
    private final AuthenticationExceptionMessageHelper authenticationExceptionMessageHelper;
    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public KrisFlyerLoginPresenter(KrisFlyerProvider krisFlyerProvider,
                                   KrisFlyerPersistentStorage loginStorage,
                                   KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                                   AppFeatureFlag appFeatureFlag,
                                   CompositeDisposable disposables,
                                   MslApiConfiguration mslApiConfiguration,
                                   FingerprintManagerInterface fingerprintManager,
                                   KfPinEncryptionHelper kfPinEncryptionHelper,
                                   MembershipCardCacheHelper membershipCardCacheHelper,
                                   LanguageUrlFormatter languageUrlFormatter,
                                   TripRefreshProvider tripRefreshProvider,
                                   AuthenticationExceptionMessageHelper authenticationExceptionMessageHelper,
                                   SettingsPreferencesStore preferencesStore) {
        this.loginStorage = loginStorage;
        this.krisFlyerProvider = krisFlyerProvider;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.appFeatureFlag = appFeatureFlag;
        this.disposables = disposables;
        this.mslApiConfiguration = mslApiConfiguration;
        this.fingerprintManager = fingerprintManager;
        this.kfPinEncryptionHelper = kfPinEncryptionHelper;
        this.membershipCardCacheHelper = membershipCardCacheHelper;
        this.languageUrlFormatter = languageUrlFormatter;
        this.tripRefreshProvider = tripRefreshProvider;
        this.authenticationExceptionMessageHelper = authenticationExceptionMessageHelper;
        this.preferencesStore = preferencesStore;
    }

    @Override
    public void setView(KrisFlyerLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void checkRegistrationLink() {
        view.showRegistrationLink(krisFlyerFeatureFlag.enableRegistrationDeepLink());
    }

    @Override
    public void onLoginClicked(String loginId, String inputPassword, boolean keepMeLoggedInOn) {
        // Returns before any network call when the password fails the complex-password check; that
        // check has already shown the matching error.
        if (isComplexPasswordError(inputPassword)) return;
        // The login result itself is ignored, and only the profile from the chained getProfile
        // decides success. The spinner shows on subscribe and hides after either success or error.
        disposables.add(krisFlyerProvider.login(loginId, inputPassword)
                .flatMap(krisFlyerLoginResult -> krisFlyerProvider.getProfile())
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doAfterTerminate(() -> view.hideLoadingSpinner())
                .subscribe(krisFlyerProfileResult -> {
                    // A result that is not logged in or has no profile leaves storage untouched
                    // and shows no message.
                    if (krisFlyerProfileResult.isLoggedIn() && krisFlyerProfileResult.getKrisFlyerProfile() != null) {
                        loginStorage.setSuccessfulKfNumber(loginId);
                        loginStorage.saveProfileData(krisFlyerProfileResult);
                        // The PIN is stored encrypted only when the user asked to stay logged in
                        // and re-authentication is enabled. Otherwise any PIN from an earlier
                        // login is cleared, so checkEnableFingerprint then reports none.
                        if (keepMeLoggedInOn && krisFlyerFeatureFlag.enableReAuthentication()) {
                            loginStorage.setEncryptedKfPin(kfPinEncryptionHelper.encrypt(inputPassword));
                        } else {
                            loginStorage.clearEncryptedKfPin();
                        }
                        tripRefreshProvider.setForceRefreshFlag(true);
                        view.showLoginSuccess();
                    }
                }, e -> {
                    // An authentication failure has its message mapped to a specific login error
                    // code; any other failure gets the generic error.
                    if (e instanceof AuthenticationMslException) {
                        view.showLoginError(authenticationExceptionMessageHelper.getErrorMessage(e.getMessage()), krisFlyerFeatureFlag.enableComplexPassword());
                    } else {
                        view.showError(krisFlyerFeatureFlag.enableComplexPassword());
                    }
                }));
    }

    @Override
    public void onLoginECardClicked(String loginId, String inputPassword, boolean keepMeLoggedInOn) {
        if (isComplexPasswordError(inputPassword)) return;
        // A one-element array lets the flatMap lambda record the authentication error code for the
        // later error handler, since a captured local must be effectively final.
        AuthenticationExceptionMessageHelper.ErrorLoginCode[] codes = {null};
        disposables.add(
            krisFlyerProvider
                .loginThroughMembershipCard(loginId, inputPassword)
                .flatMap(response -> {
                    // On success the profile is saved before the e-card request, so it stays
                    // stored even if getECardInfo then fails.
                    if (response instanceof AuthenticationResult.Success) {
                        return krisFlyerProvider
                            .getProfile()
                            .flatMap(result -> {
                                loginStorage.saveProfileData(result);
                                return krisFlyerProvider.getECardInfo();
                            });
                    } else {
                        // Any response that is not Success is treated as Failure.
                        Throwable throwable = ((AuthenticationResult.Failure) response).getThrowable();
                        if (throwable instanceof AuthenticationMslException) {
                            codes[0] = authenticationExceptionMessageHelper.getErrorMessage(throwable.getMessage());
                            // a null source fails the stream, so the error handler shows the stored code
                            return null;
                        }
                        // A failure other than an authentication error becomes a logged-out e-card
                        // result, which the success handler turns into the generic error, not the
                        // e-card error.
                        return Single.just(new KrisFlyerECardResult(false, null));
                    }
                })
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doAfterTerminate(() -> view.hideLoadingSpinner())
                .subscribe(krisFlyerECardResult -> {
                    if (krisFlyerECardResult.isLoggedIn()) {
                        loginStorage.setSuccessfulKfNumber(loginId);
                        // The e-card is cached for offline use only behind the app-level flag; the
                        // KF number is saved either way.
                        if (appFeatureFlag.enableECardOfflineStorage()) {
                            membershipCardCacheHelper.saveDataToCache(krisFlyerECardResult.getKrisFlyer());
                        }
                        if (keepMeLoggedInOn && krisFlyerFeatureFlag.enableReAuthentication()) {
                            loginStorage.setEncryptedKfPin(kfPinEncryptionHelper.encrypt(inputPassword));
                        } else {
                            loginStorage.clearEncryptedKfPin();
                        }
                        tripRefreshProvider.setForceRefreshFlag(true);
                        view.showLoginSuccess();
                    } else {
                        view.showError(krisFlyerFeatureFlag.enableComplexPassword());
                    }
                }, e -> {
                    // A recorded code means the login itself was rejected. Any other failure, such
                    // as one from the profile or e-card fetch, shows the e-card error.
                    if (codes[0] != null) {
                        view.showLoginError(codes[0], krisFlyerFeatureFlag.enableComplexPassword());
                    } else {
                        view.onECardError();
                    }
                }));
    }

    @Override
    public void onViewPaused() {
        // clear disposes every subscription but leaves the composite usable, so login can run
        // again after resume; results still pending at pause never reach the view.
        disposables.clear();
    }

    @Override
    public void enableCheckedListener(Observable<Boolean> checkedChangeObservable) {
        disposables.add(checkedChangeObservable.subscribe(isChecked -> {
            // Checking the box with re-authentication on but no enrolled fingerprint shows an
            // error and unchecks the toggle; the emitted value is still written to storage
            // afterwards.
            if (krisFlyerFeatureFlag.enableReAuthentication()
                    && !fingerprintManager.hasEnrolledFingerprints() && isChecked) {
                view.showNoFingerprintEnableError();
                view.checkEnableFingerprint(false);
            }
            loginStorage.setShouldPersistCredentials(isChecked);
        }));
    }

    @Override
    public String getLastLoggedInKfNumber() {
        return loginStorage.getLastLoggedInKfNumber();
    }

    @Override
    public void getDeepLinkUrl(String url) {
        // The path is appended to the deep-link host with no separator added, and the whole URL
        // then goes through the language formatter.
        view.setDeepLinkUrl(languageUrlFormatter.formatUrl(mslApiConfiguration.getApiHostForDeeplink() + url));
    }

    @Override
    public void showFingerprintOption() {
        view.showFingerprintOption(fingerprintManager.isFingerprintSupport());
    }

    @Override
    public boolean isReAuthenticationEnabled() {
        return krisFlyerFeatureFlag.enableReAuthentication();
    }

    @Override
    public void checkEnableFingerprint() {
        // The toggle is on exactly when an encrypted PIN is stored, which only a successful login
        // with keep-me-logged-in and re-authentication writes.
        view.checkEnableFingerprint(loginStorage.getEncryptedKfPin() != null);
    }

    @Override
    public void logoutUser() {
        // onErrorComplete turns a failed logout into completion, so no error reaches the
        // subscriber and the spinner is still hidden.
        disposables.add(krisFlyerProvider.logout()
                .onErrorComplete()
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doAfterTerminate(() -> view.hideLoadingSpinner())
                .subscribe());
    }

    @Override
    public void showComplexPasswordOrNot() {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            String hostUrl = mslApiConfiguration.getApiHostForComplexPassword();
            // Example: locale en and country code SG give host + en/sg/ppsclub-krisflyer/pw/. The
            // locale is used as returned, the country is lowercased, and a null country code falls
            // back to sg.
            String language = preferencesStore.getLocale() + "/";
            String country = preferencesStore.getCountryCode() != null ? preferencesStore.getCountryCode().toLowerCase() : "sg";
            view.showComplexPasswordUI(hostUrl + language + country + "/ppsclub-krisflyer/pw/");
        }
    }

    @Override
    public void checkComplexPasswordError(String password) {
        // Called only for what it shows or clears on the view; the boolean result is discarded.
        isComplexPasswordError(password);
    }

    @Override
    public void onToolTipClicked() {
        view.showToolTipDialog(krisFlyerFeatureFlag.enableComplexPassword());
    }

    @Override
    public void setResetPasswordLink() {
        String hostUrl = mslApiConfiguration.getApiHostForResetPassword();
        view.updateResetPasswordLink(hostUrl + "kfResetPIN-flow.form");
    }

    /**
     * Returns true to block login; with the complex-password flag off it returns false and touches
     * no view. Branch order matters: six digits such as 123456 hit the PIN-no-longer-supported
     * error first. Any other input under eight characters, such as abc12 or an empty string, asks
     * for a valid password, and abcdefgh or longer clears the error. A null password throws when
     * the flag is on.
     */
    private boolean isComplexPasswordError(String inputPassword) {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            if (inputPassword.length() == 6 && isDigitsOnly(inputPassword)) {
                view.showErrorPinNoLongerSupported();
                return true;
            } else if (inputPassword.length() < 8) {
                view.showErrorEnterValidPassword();
                return true;
            } else {
                view.clearError();
            }
        }
        return false;
    }

    /**
     * Steps by code point, so a surrogate pair counts as one character, and uses
     * Character.isDigit, so non-ASCII decimal digits also count. An empty sequence returns true,
     * but the caller checks the length first.
     */
    private boolean isDigitsOnly(CharSequence str) {
        final int len = str.length();
        for (int cp, i = 0; i < len; i += Character.charCount(cp)) {
            cp = Character.codePointAt(str, i);
            if (!Character.isDigit(cp)) {
                return false;
            }
        }
        return true;
    }
}
