/*
 * Pairs the home screen's view and presenter interfaces. The presenter drives loading, fetching
 * and re-authentication, and calls back into the screen only through the View methods, which take
 * display-ready strings and resource ids.
 */
package com.quavalor.foundation.home;

import android.support.annotation.ColorRes;

public class HomeFragmentContract {

    public interface View {
        public void showError(String message);
        public void showLoadingSpinner();
        public void hideLoadingSpinner();
        public void updateProfileBarName(String title, String firstName, String lastName);
        public void updateProfileBarKfNumber(String kfNumber);
        public void updateProfileBarKfMiles(String kfMiles);
        public void updateProfileBarKfTier(String kfTier);
        public void updateProfileBarOnLoggedOut();
        /**
         * HomeFragment reads this id as a drawable resource, whereas updateProfileBarTextColor
         * takes a colour resource.
         */
        public void updateProfileBarColor(int colorId);
        public void updateProfileBarTextColor(@ColorRes int colorId);
        public void showFingerprintPrompt();
        public void updateAvatarIcon();
    }

    public interface Presenter {
        public void setView(View view);
        public void onViewResumed();
        public void onViewPaused();
        public void updateProfileBar();
        public boolean isNativeDashBoardEnabled();
        void onLoginSuccess();
    }

}
