/*
 * Shows the settings screen as the passive view of SettingsContract and forwards its events to an
 * injected presenter. When the view is created, it hands the presenter itself, the device
 * notification state and change streams for three switches, then asks it to set up preferences.
 * onResume rechecks the security switch each time. Login, verification, the pickers and the device
 * security settings are started for a result, and onActivityResult routes each request code back
 * to the presenter. Dialogs come from injected factories, and a chosen locale, city or location
 * reaches the presenter as plain values.
 */
package com.quavalor.moremenu.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqMaterialSwitch;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;
import com.quavalor.saa.locale.SaaLocale;
import com.quavalor.support.preferences.Preferences;
import com.quavalor.ui.ArrayAdapterFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsContract.View {

    @Inject
    SettingsContract.Presenter presenter;

    @BindView(R.id.settings_login_button)
    TextView loginButton;

    @BindView(R.id.settings_logout_button)
    TextView logoutButton;

    @BindView(R.id.settings_flight_alerts_switch)
    SqMaterialSwitch flightAlertsSwitch;

    @BindView(R.id.settings_marketing_switch)
    SqMaterialSwitch marketingSwitch;

    @BindView(R.id.settings_reminder_switch)
    SqMaterialSwitch reminderSwitch;

    @BindView(R.id.settings_preferences_container)
    View preferencesContainer;

    @BindView(R.id.settings_preferences_location)
    TextView locationPreference;

    @BindView(R.id.settings_preferences_city)
    TextView cityPreference;

    @BindView(R.id.settings_preferences_language)
    TextView languagePreference;

    @BindView(R.id.settings_security_switch_root)
    View securityView;

    @BindView(R.id.settings_security_switch)
    SqMaterialSwitch securitySwitch;

    @BindView(R.id.settings_version)
    TextView versionText;

    @Inject
    ArrayAdapterFactory adapterFactory;

    @Inject
    AlertDialogFactory alertDialogFactory;

    /**
     * Filled from the same provider as alertDialogFactory. Only showNoFingerprintEnableError uses
     * this field.
     */
    @Inject
    AlertDialogFactory dialogFactory;

    public static Fragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the security switch's checked state before the presenter is attached; the method
        // sets the state, not the visibility.
        showEnableSecuritySwitch(false);
        // setView comes before every other presenter call, so the later calls have a view to
        // update.
        presenter.setView(this);
        presenter.checkLoginStatus();
        showVersion();
        // The streams are passed over unsubscribed. RxBinding's checkedChanges emits the switch's
        // current state as soon as something subscribes, and then each toggle.
        presenter.onViewCreated(
                isDeviceNotificationEnabled(),
                RxCompoundButton.checkedChanges(flightAlertsSwitch.getSwitchCompat()),
                RxCompoundButton.checkedChanges(marketingSwitch.getSwitchCompat()),
                RxCompoundButton.checkedChanges(reminderSwitch.getSwitchCompat())
        );
        presenter.setupPreferences();
        presenter.setupFingerprintDescription();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another activity rechecks whether the security
        // switch should show.
        presenter.checkSecuritySwitchVisible();
    }

    private void showVersion() {
        String version = "1.7.0";
        String buildNumber = String.valueOf(1904042037);
        // The settings_version string receives the version text as its first argument and the
        // build number as its second.
        versionText.setText(getString(R.string.settings_version, version, buildNumber));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyedView();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter and the factories are set before
        // any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LOGIN reacts only to RESULT_OK. VERIFICATION rechecks login on any result, then checks
        // the security switch on RESULT_OK and unchecks it otherwise.
        if (requestCode == RequestCodes.LOGIN && resultCode == Activity.RESULT_OK) {
            presenter.checkLoginStatus();
        } else if (requestCode == RequestCodes.VERIFICATION) {
            presenter.checkLoginStatus();
            if (resultCode == Activity.RESULT_OK) {
                securitySwitch.setSwitchState(true);
            } else {
                securitySwitch.setSwitchState(false);
            }
        } else if (requestCode == RequestCodes.LOCATION_PICKER && resultCode == Activity.RESULT_OK) {
            // The location picker returns the chosen SaaLocale as a Parcelable extra under
            // selectedSaaLocale. Only RESULT_OK gets here.
            SaaLocale saaLocale = data.getParcelableExtra("selectedSaaLocale");
            presenter.setLocationPreference(saaLocale);
        } else if (requestCode == RequestCodes.CITY_PICKER && resultCode == Activity.RESULT_OK) {
            String selectedAirportName = data.getStringExtra("cityName");
            String selectedAirportCode = data.getStringExtra("airportCode");
            // The city name goes first and the airport code second, matching
            // setCityPreference(cityName, airportCode).
            presenter.setCityPreference(selectedAirportName, selectedAirportCode);
        } else if (requestCode == 9999) {
            // returning from the device security settings opened by showNoFingerprintEnableError
            presenter.checkEnableFingerprint();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @OnClick(R.id.settings_login_button)
    public void loginButtonClicked() {
        presenter.onLoginButtonClicked();
    }

    @OnClick(R.id.settings_logout_button)
    public void logoutButtonClicked() {
        presenter.onLogoutButtonClicked();
    }

    @OnClick(R.id.settings_preferences_location_container)
    public void onClickLocationPickerContainer() {
        // The location picker is started here directly, while city and language clicks go to the
        // presenter first.
        SettingsLocationPickerActivity.startInstanceForResult(this, RequestCodes.LOCATION_PICKER);
    }

    @OnClick(R.id.settings_preferences_language_container)
    public void onClickLanguageDropdownContainer() {
        presenter.getLocaleForLocation();
    }

    @OnClick(R.id.settings_preferences_city_container)
    public void onClickCityPickerContainer() {
        presenter.onCityPickerClicked();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.settings_page_title;
    }

    @Override
    public void showLoginButton() {
        loginButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogoutButton() {
        logoutButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoginButton() {
        loginButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLogoutButton() {
        logoutButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void proceedToLogin() {
        KrisFlyerLoginActivity.startInstanceForResult(this, RequestCodes.LOGIN);
    }

    @Override
    public void updateLoginStatusAndSecuritySwitch() {
        // Rechecks login before security switch visibility, the same order the fingerprint
        // prompt's first callback uses.
        presenter.checkLoginStatus();
        presenter.checkSecuritySwitchVisible();
    }

    @Override
    public void showConfirmationDialog() {
        // Logout runs only from this dialog's confirm button.
        DialogInterface.OnClickListener onConfirm = (DialogInterface dialog, int which) -> presenter.logout();
        alertDialogFactory.getLogoutConfirmation(getContext(), R.string.settings_logout_popup_message, onConfirm)
                .show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void setNotification(boolean flightAlerts, boolean marketing, boolean reminder) {
        // Each switch is null-checked, so a switch that isn't bound is skipped while the others
        // are still set.
        if (flightAlertsSwitch != null) {
            flightAlertsSwitch.setSwitchState(flightAlerts);
        }
        if (marketingSwitch != null) {
            marketingSwitch.setSwitchState(marketing);
        }
        if (reminderSwitch != null) {
            reminderSwitch.setSwitchState(reminder);
        }
    }

    @Override
    public void showDeviceSettingsDialog() {
        // Only the positive button has a handler. It opens the system notification settings for
        // this app.
        alertDialogFactory.getAlertDialog(
                getActivity(),
                R.string.settings_notifications_popup_title,
                R.string.settings_notifications_popup_message,
                R.string.turn_on,
                R.string.back,
                (dialog, which) -> {
                    final String appPackage = getActivity().getPackageName();
                    final Intent intent = new Intent();

                    // Older Android versions read app_package and app_uid, while newer ones read
                    // android.provider.extra.APP_PACKAGE, so all three extras are set.
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", appPackage);
                    intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", appPackage);

                    // Finishes the host activity first, so it is no longer in the back stack when
                    // the system screen opens.
                    getActivity().finish();
                    startActivity(intent);
                }
        ).show();
    }

    @Override
    public void showErrorMessage() {
        // Skipped when the fragment isn't added, because getActivity() then returns no activity to
        // build the dialog on.
        if (!isAdded()) {
            return;
        }
        alertDialogFactory
                .getOkDialog(
                        getActivity(),
                        R.string.generic_error_popup_title,
                        R.string.generic_error_popup_message
                ).show();
    }

    @Override
    public void showFingerprintPrompt() {
        // The first callback receives the DialogInterface and rechecks login and the security
        // switch. The second starts the login screen for a result under LOGIN.
        FingerprintDialogFragment.Companion.show(getActivity(),
                (DialogInterface dialogInterface) -> {
                    presenter.checkLoginStatus();
                    presenter.checkSecuritySwitchVisible();
                }, () -> {
                    proceedToLogin();
                });
    }

    @Override
    public void showPreferences(Preferences preferences) {
        preferencesContainer.setVisibility(View.VISIBLE);

        locationPreference.setText(preferences.getLocation());
        cityPreference.setText(preferences.getCity());
        languagePreference.setText(preferences.getLanguage());
    }

    @Override
    public void showSecuritySwitch(boolean isVisible) {
        if (isVisible) {
            securityView.setVisibility(View.VISIBLE);
            // Passes a fresh checked-change stream on every call with true. Hiding the switch
            // passes no stream.
            presenter.onSecuritySwitchUpdated(RxCompoundButton.checkedChanges(securitySwitch.getSwitchCompat()));
        } else {
            securityView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEnableSecuritySwitch(boolean isVisible) {
        // The boolean becomes the switch's on or off state; visibility is not touched.
        securitySwitch.setSwitchState(isVisible);
    }

    @Override
    public void showVerificationActivity() {
        VerificationActivity.Companion.startActivityForResult(this, RequestCodes.VERIFICATION);
    }

    @Override
    public void showLocationName(String location) {
        locationPreference.setText(location);
    }

    @Override
    public void showCityName(String city) {
        cityPreference.setText(city);
    }

    @Override
    public void showLocaleList(List<DropdownViewModel<String>> locales) {
        final DropdownAdapter dropdownAdapter = adapterFactory.getDropdownAdapter(getActivity(), locales);
        alertDialogFactory.getDialog(getActivity(), dropdownAdapter, (dialog, which) -> {
            // The tapped position indexes the same adapter, and the selected item's id and text go
            // to the presenter as the locale id and name. The cast relies on the adapter holding
            // DropdownViewModel<String> items.
            DropdownViewModel<String> selected = (DropdownViewModel<String>) dropdownAdapter.getItem(which);
            presenter.setLocalePreference(selected.getItemId(), selected.getItemText());
        }).show();
    }

    @Override
    public void showLocaleName(String locale) {
        languagePreference.setText(locale);
    }

    @Override
    public void showNoFingerprintEnableError() {
        // Enable opens the device security settings for a result under 9999, which
        // onActivityResult handles. Back only rechecks whether the security switch should show.
        dialogFactory.getAlertDialog(getActivity(),
                R.string.krisflyer_login_fingerprint_authentication_disabled_popup_title,
                R.string.krisflyer_login_fingerprint_authentication_disabled_popup_message,
                R.string.enable,
                R.string.back,
                (DialogInterface dialog, int which) -> {
                    Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    startActivityForResult(intent, 9999);
                },
                (DialogInterface dialog, int which) -> {
                    presenter.checkSecuritySwitchVisible();
                },
                false
        ).show();
    }

    @Override
    public void proceedToCityPicker(String locationId) {
        SettingsCityPickerActivity.startInstanceForResult(this, locationId, RequestCodes.CITY_PICKER);
    }

    @Override
    public void restartForLocale() {
        ((FoundationOverflowActivity) getActivity()).recreateActivity();
    }

    @Override
    public void setSecuritySwitchDescription(boolean secretKeyPasswordIsSet) {
        String subtitle;

        // When a password is set, the subtitle is the variant that mentions a password; otherwise
        // it is the plain fingerprint message.
        if (secretKeyPasswordIsSet) {
            subtitle = getString(R.string.krisflyer_login_enable_fingerprint_authentication_info_message_password);
        } else {
            subtitle = getString(R.string.krisflyer_login_enable_fingerprint_authentication_info_message);
        }
        securitySwitch.setSubTitle(subtitle);
    }

    @NonNull
    private boolean isDeviceNotificationEnabled() {
        // Reads whether notifications are enabled for this app. It is read only once, when the
        // view is created.
        return NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
    }

    /**
     * Request codes for the activities started for a result. The security settings request uses
     * the literal 9999 instead of a constant here.
     */
    static class RequestCodes {
        static final int LOGIN = 301;
        static final int VERIFICATION = 302;
        static final int LOCATION_PICKER = 400;
        static final int CITY_PICKER = 401;
    }
}
