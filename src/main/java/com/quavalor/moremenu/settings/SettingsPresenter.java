/*
 * Drives the settings screen: it reads login, push, fingerprint and preference state from the
 * injected providers and pushes the results into the view given to setView, which must be called
 * before any method that reaches the view. Switch changes arrive as Observables; onViewCreated
 * wires the three notification switches and onSecuritySwitchUpdated wires the security switch.
 * Every subscription except the one in setLocalePreference goes into one CompositeDisposable,
 * which onDestroyedView clears, so a recreated view must be wired again through both methods.
 * Location and locale changes end in restartForLocale, which sets the global locale-changed flag
 * and asks the view to restart.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.foundation.LocaleHook;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.saa.locale.SaaSupportLocale;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.status.PushStatus;
import com.quavalor.support.push.status.PushStatusResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SettingsPresenter implements SettingsContract.Presenter {

    /**
     * Collaborators are all set once by the constructor and never replaced.
     */
    private final KrisFlyerProvider krisFlyerProvider;
    private final PushProvider pushProvider;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private final MoreMenuFeatureFlag moreMenuFeatureFlag;
    private final FingerprintManagerInterface fingerprintManager;
    private final LocaleViewModelFactory localeViewModelFactory;

    private final SettingsPreferenceProvider settingsPreferenceProvider;
    private final TripRefreshProvider tripRefreshProvider;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;

    /**
     * While true, switch changes in onNotificationUpdated only re-read push status and send no
     * subscription. It starts true and becomes false only after onViewCreated sees push enabled and
     * the status fetch ends. It is set true again for the length of each subscribePush request.
     */
    private boolean skipPushSubscription = true;
    /**
     * Null until setView runs.
     */
    private SettingsContract.View view;
    /**
     * Cleared rather than disposed in onDestroyedView, so the same presenter can take
     * subscriptions for a later view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Makes onSecuritySwitchUpdated subscribe to the switch at most once per created view.
     */
    private boolean initToggleSecurity = false;

    /**
     * Only stores the dependencies; no subscription starts until the view calls in.
     */
    @Inject
    public SettingsPresenter(
            KrisFlyerProvider krisFlyerProvider,
            PushProvider pushProvider,
            KrisFlyerLoginHelper krisFlyerLoginHelper,
            MoreMenuFeatureFlag moreMenuFeatureFlag,
            FingerprintManagerInterface fingerprintManager,
            LocaleViewModelFactory localeViewModelFactory,
            KrisFlyerPersistentStorage krisFlyerPersistentStorage,
            SettingsPreferenceProvider settingsPreferenceProvider,
            TripRefreshProvider tripRefreshProvider,
            KrisFlyerFeatureFlag krisFlyerFeatureFlag) {

        this.krisFlyerProvider = krisFlyerProvider;
        this.pushProvider = pushProvider;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.moreMenuFeatureFlag = moreMenuFeatureFlag;
        this.fingerprintManager = fingerprintManager;
        this.localeViewModelFactory = localeViewModelFactory;
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
        this.tripRefreshProvider = tripRefreshProvider;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
    }

    @Override
    public void setView(SettingsContract.View view) {
        this.view = view;
    }

    /**
     * With push enabled on the device, the switches drive push subscriptions once the current
     * status is shown. With it disabled, the switches are forced off and turning any one on opens
     * the device settings dialog.
     */
    @Override
    public void onViewCreated(boolean pushEnabled, Observable<Boolean> flightAlertsObservable, Observable<Boolean> marketingObservable,
                              Observable<Boolean> remindersObservable) {
        if (pushEnabled) {
            // Subscribed while skipPushSubscription is true. Switch values emitted at subscription
            // time therefore send no push subscription. The flag opens only after the current
            // status is fetched.
            skipPushSubscription = true;
            onNotificationUpdated(flightAlertsObservable, marketingObservable, remindersObservable);
            // Both the success and the error path open the flag, so a failed status fetch still
            // lets later switch changes send subscriptions.
            Disposable fetchNotificationDisposable = pushProvider.getPushStatus()
                                                                 .subscribe(result -> {
                                                                     setNotificationStatus(((PushStatusResult.Status) result).getPushStatus());
                                                                     skipPushSubscription = false;
                                                                 }, e -> skipPushSubscription = false);
            compositeDisposable.add(fetchNotificationDisposable);
        } else {
            // Kept closed so nothing wired from this branch can send a subscription.
            skipPushSubscription = true;
            // Switches start off; onNotificationDisabled then pushes them back off whenever one is
            // turned on.
            view.setNotification(false, false, false);
            onNotificationDisabled(flightAlertsObservable, marketingObservable, remindersObservable);
        }
    }

    /**
     * The security switch is shown only when the device supports fingerprints, the
     * re-authentication flag is on and the user is logged in. For a logged-in user,
     * showEnableSecuritySwitch gets true exactly when an encrypted PIN is stored, and it is called
     * before showSecuritySwitch.
     */
    @Override
    public void checkSecuritySwitchVisible() {
        if (fingerprintManager.isFingerprintSupport() && krisFlyerFeatureFlag.enableReAuthentication()) {
           Disposable disposable = krisFlyerProvider.isLoggedIn().subscribe(loginUser -> {
               if (loginUser) {
                   view.showEnableSecuritySwitch(krisFlyerPersistentStorage.getEncryptedKfPin() != null);
               }
               view.showSecuritySwitch(loginUser);
           });

           compositeDisposable.add(disposable);
        } else {
            view.showSecuritySwitch(false);
        }
    }

    /**
     * Turning the switch off clears the stored encrypted PIN. Turning it on with no enrolled
     * fingerprint shows an error, and with fingerprints but no stored PIN starts verification;
     * with a stored PIN nothing more happens.
     */
    @Override
    public void onSecuritySwitchUpdated(Observable<Boolean> securitySwitchObservable) {
        if (!initToggleSecurity) {
            compositeDisposable.add(securitySwitchObservable.subscribe(checked -> {
                if (!checked) {
                    krisFlyerPersistentStorage.clearEncryptedKfPin();
                } else {
                    boolean hasEnrolledFingerprint = fingerprintManager.hasEnrolledFingerprints();
                    if (!hasEnrolledFingerprint) {
                        view.showNoFingerprintEnableError();
                    } else if (!krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
                        // Verification needed to enable Biometric
                        view.showVerificationActivity();
                    }
                }
            }));
            // Set after subscribing; repeated calls for the same view then add no second handler
            // until onDestroyedView resets it.
            initToggleSecurity = true;
        }
    }

    @Override
    public void onDestroyedView() {
        // Also drops the security switch handler, which is why the flag below is reset.
        compositeDisposable.clear();
        initToggleSecurity = false;
    }

    /**
     * Shows exactly one of the login and logout buttons, updated on each value isLoggedIn emits.
     */
    @Override
    public void checkLoginStatus() {
        Disposable logInStatusDisposable = krisFlyerProvider.isLoggedIn().subscribe(isLoggedIn -> {
            if (isLoggedIn) {
                view.showLogoutButton();
                view.hideLoginButton();
            } else {
                view.showLoginButton();
                view.hideLogoutButton();
            }
        });

        compositeDisposable.add(logInStatusDisposable);
    }

    /**
     * The helper decides the flow; any action other than the two handled cases does nothing.
     */
    @Override
    public void onLoginButtonClicked() {
        Disposable disposable = krisFlyerLoginHelper.getLoginAction().subscribe(loginAction -> {
            switch (loginAction) {
                case SHOW_FINGERPRINT_PROMPT:
                    view.showFingerprintPrompt();
                    break;
                case SHOW_LOGIN:
                    view.proceedToLogin();
                    break;
            }
        });

        compositeDisposable.add(disposable);
    }

    @Override
    public void onLogoutButtonClicked() {
        // Only asks for confirmation; the sign-out itself is logout().
        view.showConfirmationDialog();
    }

    /**
     * onErrorComplete turns a failed logout into completion, so the same follow-up runs either
     * way. doAfterTerminate runs after the completion callback, so the spinner is hidden first,
     * then trips are flagged for forced refresh and the view refreshes its login status and
     * security switch.
     */
    @Override
    public void logout() {
        Disposable logoutDisposable = krisFlyerProvider.logout().onErrorComplete()
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doAfterTerminate(() -> {
                    tripRefreshProvider.setForceRefreshFlag(true);
                    view.updateLoginStatusAndSecuritySwitch();
                })
                .subscribe(view::hideLoadingSpinner);

        compositeDisposable.add(logoutDisposable);
    }

    @Override
    public void setupPreferences() {
        // With the feature flag off, no preferences are loaded or shown.
        if (moreMenuFeatureFlag.enableSettingsPreferences()) {
            Disposable preferenceDisposable = settingsPreferenceProvider.getPreferencesStore().subscribe(preferences ->
                    view.showPreferences(preferences));

            compositeDisposable.add(preferenceDisposable);
        }
    }

    /**
     * If the stored locale is not among those the new location supports, the locale is first reset
     * to the default. Example: a stored locale matching neither of a location's two supported
     * locales makes isLocaleChanged true, so setDefaultLocale runs before the store update. On
     * success the new preferences are shown and the app restarts for the locale.
     */
    @Override
    public void setLocationPreference(SaaLocale saaLocale) {
        if (isLocaleChanged(saaLocale, settingsPreferenceProvider.getLocale())) {
            settingsPreferenceProvider.setDefaultLocale();
        }

        Disposable preferenceDisposable = settingsPreferenceProvider.updatePreferenceStore(saaLocale).subscribe(preferences -> {
            view.showPreferences(preferences);

            restartForLocale();
        }, e -> {
            // A failed airport lookup leaves the location as it was.
        });

        compositeDisposable.add(preferenceDisposable);
    }

    @Override
    public void setCityPreference(String cityName, String countryCode) {
        // The name is shown before the provider stores it; nothing waits on the store.
        view.showCityName(cityName);
        settingsPreferenceProvider.updateCityName(cityName, countryCode);
    }

    @Override
    public void getLocaleForLocation() {
        // Built synchronously from the factory; no subscription is made.
        List<DropdownViewModel<String>> viewModels = localeViewModelFactory.getViewModels();
        view.showLocaleList(viewModels);
    }

    @Override
    public void setLocalePreference(String localeCode, String localeName) {

        // Not added to compositeDisposable, so onDestroyedView does not cancel it, and its outcome
        // does not gate the update below.
        settingsPreferenceProvider.updateLocaleMsl(localeCode).subscribe();

        // doOnTerminate hides the spinner before the success callback runs. On success the locale
        // name is shown, every stored trip detail is deleted with the force-refresh flag set, and
        // the app restarts for the locale.
        Disposable preferenceDisposable = settingsPreferenceProvider.updateLocale(localeCode, localeName)
                                                                    .doOnSubscribe(disposable -> view.showLoadingSpinner())
                                                                    .doOnTerminate(() -> view.hideLoadingSpinner())
                                                                    .subscribe(success -> {
                                                                        view.showLocaleName(localeName);
                                                                        tripRefreshProvider.setForceRefreshFlag(true);
                                                                        tripRefreshProvider.deleteAllTripDetails();

                                                                        restartForLocale();
                                                                    }, e -> {
                                                                        // The spinner is hidden by doOnTerminate.
                                                                    });

        compositeDisposable.add(preferenceDisposable);
    }

    @Override
    public void onCityPickerClicked() {
        // Opens the city picker with the country code held in the preference store.
        Disposable preferenceDisposable = settingsPreferenceProvider.getPreferencesStore().subscribe(preferences ->
                view.proceedToCityPicker(preferences.getCountryCode()));

        compositeDisposable.add(preferenceDisposable);
    }

    @Override
    public void checkEnableFingerprint() {
        // Without enrolled fingerprints nothing happens.
        if (fingerprintManager.hasEnrolledFingerprints()) {
            view.showVerificationActivity();
        }
    }

    @Override
    public void setupFingerprintDescription() {
        // Passes whether complex passwords are enabled, and only when fingerprints are enrolled
        // and re-authentication is on.
        if (fingerprintManager.hasEnrolledFingerprints() && krisFlyerFeatureFlag.enableReAuthentication()) {
            view.setSecuritySwitchDescription(krisFlyerFeatureFlag.enableComplexPassword());
        }
    }

    /**
     * combineLatest emits only after each switch has emitted once, then on every change, as
     * whether any switch is on. Example: flight alerts on with the other two off gives true, so
     * all three are set back to off and the device settings dialog opens.
     */
    private void onNotificationDisabled(Observable<Boolean> flightAlertsObservable, Observable<Boolean> marketingObservable,
                                        Observable<Boolean> remindersObservable) {
        Disposable pushDisposable = Observable.combineLatest(flightAlertsObservable, marketingObservable, remindersObservable,
                (flightAlertsOn, marketingOn, remindersOn) -> (flightAlertsOn || marketingOn || remindersOn))
                                              .subscribe(enabled -> {
                                                  if (enabled) {
                                                      view.setNotification(false, false, false);
                                                      view.showDeviceSettingsDialog();
                                                  }
                                              });
        compositeDisposable.add(pushDisposable);
    }

    /**
     * Each combined value, once all three switches have emitted, is checked against
     * skipPushSubscription. With the flag open the three values are sent to subscribePush and the
     * switches are then set from the returned status; with it closed no request is sent.
     */
    private void onNotificationUpdated(Observable<Boolean> flightAlertsObservable, Observable<Boolean> marketingObservable, Observable<Boolean>
            remindersObservable) {

        // The flag is set true before each request, so switch changes during the request send no
        // second one. It is reset to false on success or error. On error, the switches are
        // restored from the current status, read again.
        Disposable pushDisposable = Observable.combineLatest(flightAlertsObservable, marketingObservable, remindersObservable,
                (flightAlertsOn, marketingOn, remindersOn) -> {
                    if (!skipPushSubscription) {
                        skipPushSubscription = true;
                        // Example: turning marketing on while flight alerts are on and reminders
                        // off sends subscribePush(true, true, false).
                        Disposable subscribeDisposable = pushProvider.subscribePush(flightAlertsOn, marketingOn, remindersOn)
                                           .subscribe(result -> {
                                               setNotificationStatus(((PushStatusResult.Status) result).getPushStatus());
                                               skipPushSubscription = false;
                                           }, e -> {
                                               view.showErrorMessage();
                                               compositeDisposable.add(pushProvider.getPushStatus().subscribe(status -> {
                                                   setNotificationStatus(((PushStatusResult.Status) status).getPushStatus());
                                                   skipPushSubscription = false;
                                               }, error -> skipPushSubscription = false));
                                           });
                        compositeDisposable.add(subscribeDisposable);
                        // The outer subscribe ignores this value; the request runs through its own
                        // subscription above.
                        return subscribeDisposable;
                    } else {
                        return pushProvider.getPushStatus();
                    }
                }
        ).subscribe();

        compositeDisposable.add(pushDisposable);
    }

    /**
     * Argument order is flight alerts, marketing, reminders, matching every other setNotification
     * call here.
     */
    private void setNotificationStatus(PushStatus pushStatus) {
        view.setNotification(pushStatus.isFlightAlerts(), pushStatus.isMarketing(), pushStatus.isReminders());
    }

    /**
     * Checks whether the given locale is missing from the location's supported locales
     *
     * @param locale       The location whose supported locales are checked
     * @param inputLocale  The currently stored locale
     */
    private boolean isLocaleChanged(SaaLocale locale, String inputLocale) {
        // Exact string match in a linear scan. An empty supported list gives true, and so does a
        // null inputLocale, since equals(null) is false.
        for (SaaSupportLocale saaSupportLocale : locale.getSupportLocale()) {
            if (saaSupportLocale.getLocale().equals(inputLocale)) {
                return false;
            }
        }
        return true;
    }

    private void restartForLocale() {
        // Set before the view restarts, so the flag is already in place when the restart happens.
        LocaleHook.setIsLocaleChanged(true);

        view.restartForLocale();
    }


}
