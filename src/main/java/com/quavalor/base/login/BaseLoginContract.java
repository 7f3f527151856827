/*
 * Pairs a presenter interface with a view interface for the login avatar. The presenter receives
 * lifecycle and click events and decides what should happen. The view carries out the result: it
 * updates the avatar, opens the login screen, shows a fingerprint prompt or opens the dashboard.
 */
package com.quavalor.base.login;

import android.content.Context;

public class BaseLoginContract {

    public interface Presenter {
        void onPrepareLoginMenu();

        void onViewDestroy();

        void onOptionsMenuAvatarItemClicked();

        void setView(View view);

        void onClickKrisFlyerDashboard(Context context);
    }

    public interface View {
        void updateLoginAvatar(boolean isLoggedIn);

        void proceedToLoginScreen();

        void proceedToKFDashBoard(String postParams, String kfDashBoardUrl, String cookieType);

        void showFingerprintPrompt();

        void openKrisFlyerDashboard();
    }
}
