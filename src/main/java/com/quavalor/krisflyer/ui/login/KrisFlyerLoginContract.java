/*
 * Defines the two sides of the KrisFlyer login screen. The presenter takes user actions and
 * lookups, and it answers through View methods that show spinners, errors, toasts and links.
 * KrisFlyerLoginActivity attaches itself with setView before any other presenter call, so those
 * answers have a target.
 */
package com.quavalor.krisflyer.ui.login;

import io.reactivex.Observable;

/**
 * The KrisFlyer login screen (membership number and PIN or password) and its presenter.
 */
public class KrisFlyerLoginContract {

    public interface View {
        void showRegistrationLink(boolean show);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showLoginSuccess();

        void showLoginError(AuthenticationExceptionMessageHelper.ErrorLoginCode errorLoginCode, boolean isComplexPasswordEnabled);

        void showError(boolean isComplexPasswordEnabled);

        void onECardError();

        void showNoFingerprintEnableError();

        void checkEnableFingerprint(boolean checked);

        void setDeepLinkUrl(String url);

        void showFingerprintOption(boolean show);

        void showComplexPasswordUI(String deepLink);

        void showErrorPinNoLongerSupported();

        void showErrorEnterValidPassword();

        void clearError();

        void showToolTipDialog(boolean isComplexPasswordEnabled);

        void updateResetPasswordLink(String resetPasswordLink);
    }

    public interface Presenter {
        void setView(View view);

        void checkRegistrationLink();

        /**
         * onLoginClicked and onLoginECardClicked take the same three inputs; the activity picks
         * one by its membership-card extra.
         */
        void onLoginClicked(String loginId, String inputPassword, boolean keepMeLoggedInOn);

        void onLoginECardClicked(String loginId, String inputPassword, boolean keepMeLoggedInOn);

        void onViewPaused();

        /**
         * Takes an Observable of checkbox states rather than a single value, so the presenter
         * follows every later change.
         */
        void enableCheckedListener(Observable<Boolean> checkedChangeObservable);

        String getLastLoggedInKfNumber();

        void getDeepLinkUrl(String url);

        void showFingerprintOption();

        /**
         * The view queries this directly, unlike most calls here, which are void and answer
         * through View methods.
         */
        boolean isReAuthenticationEnabled();

        void checkEnableFingerprint();

        void logoutUser();

        void showComplexPasswordOrNot();

        void checkComplexPasswordError(String password);

        void onToolTipClicked();

        void setResetPasswordLink();
    }
}
