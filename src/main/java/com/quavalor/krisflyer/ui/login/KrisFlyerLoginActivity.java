/*
 * Runs the KrisFlyer login screen as a thin view. onCreate wires the fields and taps to the
 * injected presenter, and the presenter answers through the View callbacks below, which toggle the
 * spinner, set field errors, show toasts and open links in the browser. The membership-card extra
 * picks which presenter login method the button calls. The fingerprint checkbox feeds its state
 * into a BehaviorSubject that the presenter observes. A successful login sets RESULT_OK and closes
 * the screen, so only callers that started it for a result learn of it.
 */
package com.quavalor.krisflyer.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.SqLoadingDialog;
import com.quavalor.baseui.BrowserHelper;

import dagger.android.AndroidInjection;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * The KrisFlyer login screen: membership number and PIN (or password). The caller gets RESULT_OK
 * once the member is logged in.
 */
public class KrisFlyerLoginActivity extends BaseActivity implements KrisFlyerLoginContract.View {

    /**
     * Handed to presenter.getDeepLinkUrl when the registration link is tapped; setDeepLinkUrl
     * opens any URL the presenter passes back.
     */
    private static final String REGISTRATION_PATH = "ppsclub-krisflyer/registration/";
    /**
     * Read in onCreate with false as the default, so a start without it takes the plain login
     * path.
     */
    private static final String EXTRA_FOR_MEMBERSHIP_CARD = "for_membership_card";

    /**
     * Set by AndroidInjection.inject in onCreate; KrisFlyerUiModule binds it to
     * KrisFlyerLoginPresenter.
     */
    @Inject
    KrisFlyerLoginContract.Presenter presenter;

    private EditText kfNumberField;
    private EditText pinField;
    private CheckBox fingerprintCheckBox;
    private TextView registrationLink;
    /**
     * One dialog lasts for the activity's life; showLoadingSpinner checks isVisible so repeated
     * calls do not show it twice.
     */
    private final SqLoadingDialog loadingDialog = SqLoadingDialog.newInstance();
    /**
     * Holds the latest checkbox state, so the presenter gets the current value as soon as it
     * subscribes and every change after that.
     */
    private final BehaviorSubject<Boolean> fingerprintChecked = BehaviorSubject.create();

    public static void startInstance(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), KrisFlyerLoginActivity.class));
    }

    /**
     * RESULT_OK from showLoginSuccess reaches the caller only through this start or the
     * membership-card one; startInstance discards it.
     */
    public static void startInstanceForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), KrisFlyerLoginActivity.class), requestCode);
    }

    /** The login for the membership card: it also fetches the member's e-card and keeps it for offline use. */
    public static void startInstanceForMembershipCard(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), KrisFlyerLoginActivity.class)
                .putExtra(EXTRA_FOR_MEMBERSHIP_CARD, true), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because presenter stays null until it runs, and the next lines
        // call it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The view is attached before the presenter calls below, whose answers arrive through the
        // View callbacks.
        presenter.setView(this);
        kfNumberField = findViewById(R.id.krisflyer_login_number_field);
        pinField = findViewById(R.id.krisflyer_login_pin_field);
        fingerprintCheckBox = findViewById(R.id.krisflyer_login_fingerprint_checkbox);
        registrationLink = findViewById(R.id.krisflyer_login_registration_link);
        kfNumberField.setText(presenter.getLastLoggedInKfNumber());
        // Registered before checkEnableFingerprint runs, so a state the presenter sets with
        // setChecked also reaches the subject whenever it changes the box.
        fingerprintCheckBox.setOnCheckedChangeListener((button, isChecked) -> fingerprintChecked.onNext(isChecked));
        presenter.enableCheckedListener(fingerprintChecked);
        Button loginButton = findViewById(R.id.krisflyer_login_button);
        boolean forMembershipCard = getIntent().getBooleanExtra(EXTRA_FOR_MEMBERSHIP_CARD, false);
        // Field text is read at tap time, and the checkbox state goes in as keepMeLoggedInOn.
        loginButton.setOnClickListener(v -> {
            if (forMembershipCard) {
                presenter.onLoginECardClicked(kfNumberField.getText().toString(), pinField.getText().toString(), fingerprintCheckBox.isChecked());
            } else {
                presenter.onLoginClicked(kfNumberField.getText().toString(), pinField.getText().toString(), fingerprintCheckBox.isChecked());
            }
        });
        findViewById(R.id.krisflyer_login_reset_password).setOnClickListener(v -> presenter.setResetPasswordLink());
        registrationLink.setOnClickListener(v -> presenter.getDeepLinkUrl(REGISTRATION_PATH));
        // These calls set the initial state: the registration link's visibility, the fingerprint
        // box's visibility and checked state, and the PIN or password hint.
        presenter.checkRegistrationLink();
        presenter.showFingerprintOption();
        presenter.checkEnableFingerprint();
        presenter.showComplexPasswordOrNot();
    }

    @Override
    protected void onPause() {
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisflyer_login;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisflyer_login_screen_title;
    }

    @Override
    public void showRegistrationLink(boolean show) {
        registrationLink.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadingSpinner() {
        if (!loadingDialog.isVisible()) {
            loadingDialog.show(this);
        }
    }

    @Override
    public void hideLoadingSpinner() {
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showLoginSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showLoginError(AuthenticationExceptionMessageHelper.ErrorLoginCode errorLoginCode, boolean isComplexPasswordEnabled) {
        // INVALID_CREDENTIALS shows the invalid-details text; LAST_TRY and ACCOUNT_LOCKED both
        // show the locked text.
        int message = errorLoginCode == AuthenticationExceptionMessageHelper.ErrorLoginCode.INVALID_CREDENTIALS
                ? R.string.krisflyer_login_screen_invalid_error : R.string.krisflyer_login_screen_locked_error;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(boolean isComplexPasswordEnabled) {
        Toast.makeText(this, R.string.krisflyer_login_screen_generic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onECardError() {
        Toast.makeText(this, R.string.krisflyer_login_screen_generic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNoFingerprintEnableError() {
        Toast.makeText(this, R.string.krisflyer_login_fingerprint_authentication_disabled_popup_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void checkEnableFingerprint(boolean checked) {
        // setChecked fires the listener from onCreate when the state changes, so the presenter
        // also sees this value through fingerprintChecked.
        fingerprintCheckBox.setChecked(checked);
    }

    @Override
    public void setDeepLinkUrl(String url) {
        BrowserHelper.openUrl(this, url);
    }

    @Override
    public void showFingerprintOption(boolean show) {
        // Both conditions must hold: show true with re-authentication off, or show false with it
        // on, gives GONE.
        fingerprintCheckBox.setVisibility(show && presenter.isReAuthenticationEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showComplexPasswordUI(String deepLink) {
        pinField.setHint(R.string.krisflyer_login_password_textfield);
    }

    @Override
    public void showErrorPinNoLongerSupported() {
        pinField.setError(getString(R.string.account_verification_password_textfield_six_digit_error));
    }

    @Override
    public void showErrorEnterValidPassword() {
        pinField.setError(getString(R.string.account_verification_password_textfield_invalid_error));
    }

    @Override
    public void clearError() {
        pinField.setError(null);
    }

    @Override
    public void showToolTipDialog(boolean isComplexPasswordEnabled) {
        // The tooltip names the credential the field expects: password when complex passwords are
        // on, else PIN.
        Toast.makeText(this, isComplexPasswordEnabled ? R.string.krisflyer_login_password_textfield
                : R.string.krisflyer_login_pin_textfield, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateResetPasswordLink(String resetPasswordLink) {
        BrowserHelper.openUrl(this, resetPasswordLink);
    }
}
