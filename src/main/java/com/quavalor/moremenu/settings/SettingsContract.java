/*
 * Pairs the settings screen's view and presenter interfaces. The presenter receives user events
 * and lifecycle calls from the view and drives it back through show, hide and proceed calls.
 * Switch toggles reach the presenter as Observable<Boolean> streams rather than callbacks, so the
 * presenter decides when to subscribe to them.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.support.preferences.Preferences;

import io.reactivex.Observable;

import java.util.List;

public class SettingsContract {

    public interface View {
        void showLoginButton();

        void showLogoutButton();

        void hideLoginButton();

        void hideLogoutButton();

        void hideLoadingSpinner();

        void proceedToLogin();

        void updateLoginStatusAndSecuritySwitch();

        void showConfirmationDialog();

        void showLoadingSpinner();

        /**
         * The fragment's implementation names these parameters flightAlerts, marketing and
         * reminder, and sets the matching switches in that order.
         */
        void setNotification(boolean isChecked, boolean isMarketingEnabled, boolean isReminderEnabled);

        void showDeviceSettingsDialog();

        void showErrorMessage();

        void showFingerprintPrompt();

        void showPreferences(Preferences preferences);

        void showSecuritySwitch(boolean isVisible);

        void showEnableSecuritySwitch(boolean isVisible);

        void showVerificationActivity();

        void showLocationName(String location);

        void showCityName(String city);

        void showLocaleList(List<DropdownViewModel<String>> locales);

        void showLocaleName(String locale);

        void showNoFingerprintEnableError();

        void proceedToCityPicker(String city);

        void restartForLocale();

        void setSecuritySwitchDescription(boolean usesPassword);
    }

    public interface Presenter {
        void onLoginButtonClicked();

        void onLogoutButtonClicked();

        /**
         * The fragment builds the three observables from the flight alert, marketing and reminder
         * switches, in that order. The boolean is the device-level notification setting for the
         * app.
         */
        void onViewCreated(boolean isDeviceNotificationEnabled,
                           Observable<Boolean> flightAlertsChanges,
                           Observable<Boolean> marketingChanges,
                           Observable<Boolean> reminderChanges);

        void onDestroyedView();

        void checkLoginStatus();

        void logout();

        void setupPreferences();

        void checkSecuritySwitchVisible();

        void onSecuritySwitchUpdated(Observable<Boolean> checkedChangeObservable);

        /**
         * The fragment calls this before any other presenter method in its onViewCreated.
         */
        void setView(View view);

        void checkEnableFingerprint();

        void setupFingerprintDescription();

        void setLocationPreference(SaaLocale saaLocale);

        void setCityPreference(String cityName, String airportCode);

        void getLocaleForLocation();

        void setLocalePreference(String localeId, String localeName);

        void onCityPickerClicked();
    }
}
